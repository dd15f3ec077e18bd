/*
 * Eleven consecutive int constants, 2131165480 through 2131165490; all share the
 * mbridge_video_common_alertview_ prefix, so the suffix decides the order, e.g. bg_padding sorts
 * before button_height because g sorts before u.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165480;
    public static final int mbridge_video_common_alertview_button_height = 2131165481;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165482;
    public static final int mbridge_video_common_alertview_button_radius = 2131165483;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165484;
    public static final int mbridge_video_common_alertview_button_width = 2131165485;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165486;
    public static final int mbridge_video_common_alertview_content_size = 2131165487;
    /**
     * contentview_maxwidth precedes contentview_minwidth because a sorts before i, giving
     * 2131165488 and 2131165489.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165488;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165489;
    public static final int mbridge_video_common_alertview_title_size = 2131165490;
}
