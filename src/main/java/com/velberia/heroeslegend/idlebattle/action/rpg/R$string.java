/*
 * Maps 43 string names to the consecutive ints 2131886324 through 2131886366, in character-code
 * order of the names; as compile-time constants, they are inlined into readers and usable as
 * switch labels.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$string {
    /**
     * The twelve mbridge_cm_feedback_ fields take 2131886324 to 2131886335, with this one first
     * because b sorts before d.
     */
    public static final int mbridge_cm_feedback_btn_text = 2131886324;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131886325;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131886326;
    /**
     * The dialog_close_ names precede the dialog_content_ names since l sorts before o.
     */
    public static final int mbridge_cm_feedback_dialog_content_fraud = 2131886327;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 2131886328;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 2131886329;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131886330;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131886331;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131886332;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 2131886333;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 2131886334;
    public static final int mbridge_cm_feedback_dialog_title = 2131886335;
    /**
     * The seventeen mbridge_download_notify_ fields run 2131886336 to 2131886352;
     * mbridge_download_notify_ins precedes mbridge_download_notify_ins_progress_des because it is
     * a prefix of that name.
     */
    public static final int mbridge_download_notify_cancel = 2131886336;
    public static final int mbridge_download_notify_continue = 2131886337;
    public static final int mbridge_download_notify_download_failed = 2131886338;
    public static final int mbridge_download_notify_download_finish_to_install = 2131886339;
    public static final int mbridge_download_notify_download_interrupt = 2131886340;
    public static final int mbridge_download_notify_downloading = 2131886341;
    public static final int mbridge_download_notify_ins = 2131886342;
    public static final int mbridge_download_notify_ins_progress_des = 2131886343;
    public static final int mbridge_download_notify_network_error = 2131886344;
    public static final int mbridge_download_notify_open = 2131886345;
    public static final int mbridge_download_notify_open_progress_des = 2131886346;
    public static final int mbridge_download_notify_pause = 2131886347;
    public static final int mbridge_download_notify_prefix_download = 2131886348;
    public static final int mbridge_download_notify_prefix_pause = 2131886349;
    public static final int mbridge_download_notify_start_download = 2131886350;
    public static final int mbridge_download_notify_update_finish_to_install = 2131886351;
    public static final int mbridge_download_notify_update_package = 2131886352;
    /**
     * From here the mbridge_reward_ fields run 2131886353 to 2131886363.
     */
    public static final int mbridge_reward_appdesc = 2131886353;
    public static final int mbridge_reward_apptitle = 2131886354;
    public static final int mbridge_reward_clickable_cta_btntext = 2131886355;
    public static final int mbridge_reward_endcard_ad = 2131886356;
    public static final int mbridge_reward_endcard_vast_notice = 2131886357;
    public static final int mbridge_reward_heat_count_unit = 2131886358;
    public static final int mbridge_reward_install = 2131886359;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131886360;
    /**
     * mbridge_reward_video_view_reward_time_left_skip_time extends this name and so takes the next
     * value, 2131886362.
     */
    public static final int mbridge_reward_video_view_reward_time_left = 2131886361;
    public static final int mbridge_reward_video_view_reward_time_left_skip_time = 2131886362;
    public static final int mbridge_reward_viewed_text_str = 2131886363;
    /**
     * Of the three splash countdown names, the bare one comes first, then _not before _s because n
     * sorts before s, giving 2131886364, 2131886365 and 2131886366.
     */
    public static final int mbridge_splash_count_time_can_skip = 2131886364;
    public static final int mbridge_splash_count_time_can_skip_not = 2131886365;
    public static final int mbridge_splash_count_time_can_skip_s = 2131886366;
}
