package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError: a code and a message.
 */
public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    /** The answer of every load that no test handed an ad to. */
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No Fill");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
