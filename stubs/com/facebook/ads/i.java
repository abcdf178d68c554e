package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError (obfuscated name i): a code and a message.
 */
public class i {
    /** NO_FILL: the answer of every load that no test handed an ad to. */
    public static final i b = new i(1001, "No Fill");

    private final int code;
    private final String message;

    public i(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** getErrorCode */
    public int a() {
        return code;
    }

    /** getErrorMessage */
    public String b() {
        return message;
    }
}
