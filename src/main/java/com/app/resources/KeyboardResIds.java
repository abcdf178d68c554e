/*
 * Gives the keyboard XML resources int ids so code can name layouts, row sets, key styles,
 * preference screens and spell-checker settings. The class holds only public static final int
 * fields and a static initializer, with no methods or mutable state. Together the fields cover
 * every value from 2131099648 to 2131099835 once each. The ids rise in the ASCII order of the
 * field names, so an id seen at run time can be matched to its name by that order. Six fields get
 * their values in the static block rather than at declaration, and other classes see those
 * differently.
 */
package com.app.resources;

/**
 * XML resource ids: keyboard layouts, rows, key styles and preference screens.
 */
public final class KeyboardResIds {
    /**
     * This field and the five below it are blank finals assigned in the static block. Their values
     * are not compile-time constants, so other classes read them from this class at run time,
     * after its initializer has run. They cannot serve as switch case labels or annotation values.
     */
    static public final int additional_subtype_settings;
    static public final int kbd_suggestions_pane_template;
    public static final int keyboard_layout_set_qwerty;
    static public final int prefs;
    static public final int prefs_for_debug;
    static public final int spell_checker_settings;
    /**
     * Fields declared with a literal, from here on, are compile-time constants, and javac copies
     * their values into every class that reads them. If one of these numbers changes, the classes
     * using it must be recompiled as well, or they keep the old value.
     */
    public static final int font_prefs = 2131099649;
    /**
     * The kbd_ ids run from 2131099650 to 2131099680. The two gaps in this run, 2131099671 and
     * 2131099675, belong to kbd_qwerty and kbd_suggestions_pane_template, which are declared
     * further down.
     */
    public static final int kbd_10_10_7_symbols = 2131099650;
    public static final int kbd_10_10_7_symbols_shift = 2131099651;
    public static final int kbd_arabic = 2131099652;
    public static final int kbd_azerty = 2131099653;
    public static final int kbd_bulgarian = 2131099654;
    public static final int kbd_bulgarian_bds = 2131099655;
    public static final int kbd_colemak = 2131099656;
    public static final int kbd_dvorak = 2131099657;
    public static final int kbd_east_slavic = 2131099658;
    public static final int kbd_farsi = 2131099659;
    public static final int kbd_georgian = 2131099660;
    public static final int kbd_greek = 2131099661;
    public static final int kbd_hebrew = 2131099662;
    public static final int kbd_hindi = 2131099663;
    public static final int kbd_more_keys_keyboard_template = 2131099664;
    public static final int kbd_nordic = 2131099665;
    public static final int kbd_number = 2131099666;
    public static final int kbd_pcqwerty = 2131099667;
    public static final int kbd_pcqwerty_symbols = 2131099668;
    public static final int kbd_phone = 2131099669;
    public static final int kbd_phone_symbols = 2131099670;
    public static final int kbd_qwertz = 2131099672;
    public static final int kbd_south_slavic = 2131099673;
    public static final int kbd_spanish = 2131099674;
    public static final int kbd_symbols = 2131099676;
    public static final int kbd_symbols_shift = 2131099677;
    public static final int kbd_thai = 2131099678;
    public static final int kbd_thai_symbols = 2131099679;
    public static final int kbd_thai_symbols_shift = 2131099680;
    /**
     * The key_ ids are contiguous from 2131099681 to 2131099699, 19 values. key_ sorts before
     * keyboard_ because the underscore comes before the letter b in ASCII.
     */
    public static final int key_apostrophe = 2131099681;
    public static final int key_azerty_quote = 2131099682;
    public static final int key_colemak_colon = 2131099683;
    public static final int key_dash = 2131099684;
    public static final int key_f1 = 2131099685;
    public static final int key_f2 = 2131099686;
    public static final int key_greek_semicolon = 2131099687;
    public static final int key_question_exclamation = 2131099688;
    public static final int key_settings = 2131099689;
    public static final int key_shortcut = 2131099690;
    public static final int key_space = 2131099691;
    public static final int key_styles_common = 2131099692;
    public static final int key_styles_currency = 2131099693;
    public static final int key_styles_currency_dollar = 2131099694;
    public static final int key_styles_currency_euro = 2131099695;
    public static final int key_styles_enter = 2131099696;
    public static final int key_styles_f1 = 2131099697;
    public static final int key_styles_number = 2131099698;
    public static final int key_thai_kho_khuat = 2131099699;
    /**
     * The keyboard_layout_set_ ids span 2131099700 to 2131099718. The value 2131099714, between
     * pcqwerty and qwertz, is keyboard_layout_set_qwerty, assigned in the static block.
     */
    public static final int keyboard_layout_set_arabic = 2131099700;
    public static final int keyboard_layout_set_azerty = 2131099701;
    public static final int keyboard_layout_set_bulgarian = 2131099702;
    public static final int keyboard_layout_set_bulgarian_bds = 2131099703;
    public static final int keyboard_layout_set_colemak = 2131099704;
    public static final int keyboard_layout_set_dvorak = 2131099705;
    public static final int keyboard_layout_set_east_slavic = 2131099706;
    public static final int keyboard_layout_set_farsi = 2131099707;
    public static final int keyboard_layout_set_georgian = 2131099708;
    public static final int keyboard_layout_set_greek = 2131099709;
    public static final int keyboard_layout_set_hebrew = 2131099710;
    public static final int keyboard_layout_set_hindi = 2131099711;
    public static final int keyboard_layout_set_nordic = 2131099712;
    public static final int keyboard_layout_set_pcqwerty = 2131099713;
    public static final int keyboard_layout_set_qwertz = 2131099715;
    public static final int keyboard_layout_set_south_slavic = 2131099716;
    public static final int keyboard_layout_set_spanish = 2131099717;
    public static final int keyboard_layout_set_thai = 2131099718;
    /**
     * The keys_ ids are contiguous from 2131099719 to 2131099731, 13 values. keys_pcqwerty4_right3
     * precedes keys_pcqwerty_symbols1 because the digit 4 sorts before the underscore.
     */
    public static final int keys_comma_period = 2131099719;
    public static final int keys_curly_brackets = 2131099720;
    public static final int keys_dvorak_123 = 2131099721;
    public static final int keys_less_greater = 2131099722;
    public static final int keys_parentheses = 2131099723;
    public static final int keys_pcqwerty2_right3 = 2131099724;
    public static final int keys_pcqwerty3_right2 = 2131099725;
    public static final int keys_pcqwerty4_right3 = 2131099726;
    public static final int keys_pcqwerty_symbols1 = 2131099727;
    public static final int keys_pcqwerty_symbols2 = 2131099728;
    public static final int keys_pcqwerty_symbols3 = 2131099729;
    public static final int keys_pcqwerty_symbols4 = 2131099730;
    public static final int keys_square_brackets = 2131099731;
    /**
     * method has 2131099732 and is followed directly by prefs and prefs_for_debug at 2131099733
     * and 2131099734. The ascending order therefore holds across fields set in two different
     * places.
     */
    public static final int method = 2131099732;
    /**
     * The six row_ ids run from 2131099735 to 2131099740. row_ sorts before rowkeys_ because the
     * underscore comes before the letter k.
     */
    public static final int row_dvorak4 = 2131099735;
    public static final int row_hebrew4 = 2131099736;
    public static final int row_pcqwerty5 = 2131099737;
    public static final int row_qwerty4 = 2131099738;
    public static final int row_symbols4 = 2131099739;
    public static final int row_symbols_shift4 = 2131099740;
    /**
     * The rowkeys_ ids are contiguous from 2131099741 to 2131099802, 62 values. Layouts differ in
     * which rows have an entry here: nordic has rows 1 and 2, qwertz rows 1 and 3, spanish only
     * row 2, and pcqwerty and thai rows 1 to 4.
     */
    public static final int rowkeys_arabic1 = 2131099741;
    public static final int rowkeys_arabic2 = 2131099742;
    public static final int rowkeys_arabic3 = 2131099743;
    public static final int rowkeys_azerty1 = 2131099744;
    public static final int rowkeys_azerty2 = 2131099745;
    public static final int rowkeys_azerty3 = 2131099746;
    public static final int rowkeys_bulgarian1 = 2131099747;
    public static final int rowkeys_bulgarian2 = 2131099748;
    public static final int rowkeys_bulgarian3 = 2131099749;
    public static final int rowkeys_bulgarian_bds1 = 2131099750;
    public static final int rowkeys_bulgarian_bds2 = 2131099751;
    public static final int rowkeys_bulgarian_bds3 = 2131099752;
    public static final int rowkeys_colemak1 = 2131099753;
    public static final int rowkeys_colemak2 = 2131099754;
    public static final int rowkeys_colemak3 = 2131099755;
    public static final int rowkeys_dvorak1 = 2131099756;
    public static final int rowkeys_dvorak2 = 2131099757;
    public static final int rowkeys_dvorak3 = 2131099758;
    public static final int rowkeys_east_slavic1 = 2131099759;
    public static final int rowkeys_east_slavic2 = 2131099760;
    public static final int rowkeys_east_slavic3 = 2131099761;
    public static final int rowkeys_farsi1 = 2131099762;
    public static final int rowkeys_farsi2 = 2131099763;
    public static final int rowkeys_farsi3 = 2131099764;
    public static final int rowkeys_georgian1 = 2131099765;
    public static final int rowkeys_georgian2 = 2131099766;
    public static final int rowkeys_georgian3 = 2131099767;
    public static final int rowkeys_greek1 = 2131099768;
    public static final int rowkeys_greek2 = 2131099769;
    public static final int rowkeys_greek3 = 2131099770;
    public static final int rowkeys_hebrew1 = 2131099771;
    public static final int rowkeys_hebrew2 = 2131099772;
    public static final int rowkeys_hebrew3 = 2131099773;
    public static final int rowkeys_hindi1 = 2131099774;
    public static final int rowkeys_hindi2 = 2131099775;
    public static final int rowkeys_hindi3 = 2131099776;
    public static final int rowkeys_nordic1 = 2131099777;
    public static final int rowkeys_nordic2 = 2131099778;
    public static final int rowkeys_pcqwerty1 = 2131099779;
    public static final int rowkeys_pcqwerty2 = 2131099780;
    public static final int rowkeys_pcqwerty3 = 2131099781;
    public static final int rowkeys_pcqwerty4 = 2131099782;
    public static final int rowkeys_qwerty1 = 2131099783;
    public static final int rowkeys_qwerty2 = 2131099784;
    public static final int rowkeys_qwerty3 = 2131099785;
    public static final int rowkeys_qwertz1 = 2131099786;
    public static final int rowkeys_qwertz3 = 2131099787;
    public static final int rowkeys_south_slavic1 = 2131099788;
    public static final int rowkeys_south_slavic2 = 2131099789;
    public static final int rowkeys_south_slavic3 = 2131099790;
    public static final int rowkeys_spanish2 = 2131099791;
    public static final int rowkeys_symbols1 = 2131099792;
    public static final int rowkeys_symbols2 = 2131099793;
    public static final int rowkeys_symbols3 = 2131099794;
    public static final int rowkeys_symbols_shift1 = 2131099795;
    public static final int rowkeys_symbols_shift2 = 2131099796;
    public static final int rowkeys_symbols_shift3 = 2131099797;
    public static final int rowkeys_thai1 = 2131099798;
    public static final int rowkeys_thai2 = 2131099799;
    public static final int rowkeys_thai3 = 2131099800;
    public static final int rowkeys_thai4 = 2131099801;
    public static final int rowkeys_thai_digits = 2131099802;
    /**
     * The rows_ ids are contiguous from 2131099803 to 2131099833, 31 values, one per row-set
     * resource named by the suffix.
     */
    public static final int rows_10_10_7_symbols = 2131099803;
    public static final int rows_10_10_7_symbols_shift = 2131099804;
    public static final int rows_arabic = 2131099805;
    public static final int rows_azerty = 2131099806;
    public static final int rows_bulgarian = 2131099807;
    public static final int rows_bulgarian_bds = 2131099808;
    public static final int rows_colemak = 2131099809;
    public static final int rows_dvorak = 2131099810;
    public static final int rows_east_slavic = 2131099811;
    public static final int rows_farsi = 2131099812;
    public static final int rows_georgian = 2131099813;
    public static final int rows_greek = 2131099814;
    public static final int rows_hebrew = 2131099815;
    public static final int rows_hindi = 2131099816;
    public static final int rows_nordic = 2131099817;
    public static final int rows_number = 2131099818;
    public static final int rows_number_normal = 2131099819;
    public static final int rows_number_password = 2131099820;
    public static final int rows_pcqwerty = 2131099821;
    public static final int rows_pcqwerty_symbols = 2131099822;
    public static final int rows_phone = 2131099823;
    public static final int rows_phone_symbols = 2131099824;
    public static final int rows_qwerty = 2131099825;
    public static final int rows_qwertz = 2131099826;
    public static final int rows_south_slavic = 2131099827;
    public static final int rows_spanish = 2131099828;
    public static final int rows_symbols = 2131099829;
    public static final int rows_symbols_shift = 2131099830;
    public static final int rows_thai = 2131099831;
    public static final int rows_thai_symbols = 2131099832;
    public static final int rows_thai_symbols_shift = 2131099833;
    /**
     * spellchecker, 2131099835, is the highest id in the class. It follows spell_checker_settings
     * at 2131099834 because the underscore sorts before the letter c.
     */
    public static final int spellchecker = 2131099835;
        
    /**
     * kbd_qwerty is declared apart from the other kbd_ fields but still has a literal initializer,
     * so it is a compile-time constant. Its value 2131099671 lies between kbd_phone_symbols
     * (2131099670) and kbd_qwertz (2131099672).
     */
    static public final int kbd_qwerty = 2131099671;

    static {
        // The compiler requires each of the six blank finals to be assigned exactly once in this
        // block. 2131099648 is the lowest id in the class, and the other five fill single gaps in
        // the ranges declared above.
        additional_subtype_settings = 2131099648;
        kbd_suggestions_pane_template = 2131099675;
        keyboard_layout_set_qwerty = 2131099714;
        prefs = 2131099733;
        prefs_for_debug = 2131099734;
        spell_checker_settings = 2131099834;
    }
}
