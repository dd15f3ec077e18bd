/*
 * Maps sixty names to ints that form one unbroken run from 2131099823 to 2131099882, each value
 * one above the name before it when names are ordered by character code. The fields are static
 * final ints with constant initializers, so Java copies their values into every class that reads
 * them and lets them serve as switch case labels; a caller sees a changed value only after it is
 * recompiled.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$color {
    /**
     * Lowest value in the class; subtracting it from any value here gives that field's zero-based
     * position, e.g. mbridge_white 2131099882 - 2131099823 = 59, the last of sixty.
     */
    public static final int mbridge_black = 2131099823;
    /**
     * A name that is a prefix of another sorts first, so mbridge_black_66 takes the value right
     * after mbridge_black.
     */
    public static final int mbridge_black_66 = 2131099824;
    public static final int mbridge_black_alpha_50 = 2131099825;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099826;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099827;
    /**
     * Digits sort before lower-case letters, so this name takes the value just below
     * mbridge_color_cc000000.
     */
    public static final int mbridge_color_999999 = 2131099828;
    public static final int mbridge_color_cc000000 = 2131099829;
    /**
     * Differs from the field above only by a trailing 1 and holds the next value; the two ints are
     * distinct.
     */
    public static final int mbridge_color_cc0000001 = 2131099830;
    public static final int mbridge_common_white = 2131099831;
    /**
     * The mbridge_cpb_ fields run 2131099832 to 2131099839, each _dark name right after its base
     * colour name.
     */
    public static final int mbridge_cpb_blue = 2131099832;
    public static final int mbridge_cpb_blue_dark = 2131099833;
    public static final int mbridge_cpb_green = 2131099834;
    public static final int mbridge_cpb_green_dark = 2131099835;
    public static final int mbridge_cpb_grey = 2131099836;
    public static final int mbridge_cpb_red = 2131099837;
    public static final int mbridge_cpb_red_dark = 2131099838;
    public static final int mbridge_cpb_white = 2131099839;
    public static final int mbridge_dd_grey = 2131099840;
    public static final int mbridge_ee_grey = 2131099841;
    public static final int mbridge_interstitial_black = 2131099842;
    public static final int mbridge_interstitial_white = 2131099843;
    public static final int mbridge_more_offer_list_bg = 2131099844;
    public static final int mbridge_nativex_cta_txt_nor = 2131099845;
    public static final int mbridge_nativex_cta_txt_pre = 2131099846;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099847;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099848;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099849;
    /**
     * mbridge_nativex_sound_bg is also a field of R$drawable, with the value 2131231142; the class
     * qualifier decides which int a caller gets.
     */
    public static final int mbridge_nativex_sound_bg = 2131099850;
    public static final int mbridge_purple_200 = 2131099851;
    public static final int mbridge_purple_500 = 2131099852;
    public static final int mbridge_purple_700 = 2131099853;
    public static final int mbridge_reward_black = 2131099854;
    public static final int mbridge_reward_cta_bg = 2131099855;
    public static final int mbridge_reward_desc_textcolor = 2131099856;
    public static final int mbridge_reward_endcard_hor_bg = 2131099857;
    public static final int mbridge_reward_endcard_land_bg = 2131099858;
    public static final int mbridge_reward_endcard_line_bg = 2131099859;
    public static final int mbridge_reward_endcard_vast_bg = 2131099860;
    public static final int mbridge_reward_kiloo_background = 2131099861;
    public static final int mbridge_reward_layer_text_bg = 2131099862;
    public static final int mbridge_reward_minicard_bg = 2131099863;
    /**
     * The three mbridge_reward_six_black_transparent fields take 2131099864, 2131099865 and
     * 2131099866 in the order bare, 1, 2.
     */
    public static final int mbridge_reward_six_black_transparent = 2131099864;
    public static final int mbridge_reward_six_black_transparent1 = 2131099865;
    public static final int mbridge_reward_six_black_transparent2 = 2131099866;
    public static final int mbridge_reward_title_textcolor = 2131099867;
    public static final int mbridge_reward_white = 2131099868;
    public static final int mbridge_splash_count_time_skip_text_color = 2131099869;
    public static final int mbridge_teal_200 = 2131099870;
    public static final int mbridge_teal_700 = 2131099871;
    public static final int mbridge_video_common_alertview_bg = 2131099872;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099873;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099874;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099875;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099876;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099877;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099878;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131099879;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131099880;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131099881;
    /**
     * Highest value; any int above it or below 2131099823 belongs to none of these fields.
     */
    public static final int mbridge_white = 2131099882;
}
