/*
 * Gives each integer resource name a fixed int identifier through 31 public static final int
 * constants on one final class. They run without a gap from 2131296256 to 2131296286, in the ASCII
 * order of the names.
 */
package com.video.video;

public final class R$integer {
    /**
     * The number is an identifier, not the duration itself. The lowest value here, 2131296256, is
     * above the highest color identifier, 2131034482, so the two tables share no value.
     */
    public static final int abc_config_activityDefaultDur = 2131296256;
    public static final int abc_config_activityShortDur = 2131296257;
    public static final int animation_default_duration = 2131296258;
    public static final int app_bar_elevation_anim_duration = 2131296259;
    public static final int bottom_sheet_slide_duration = 2131296260;
    public static final int cancel_button_image_alpha = 2131296261;
    public static final int config_navAnimTime = 2131296262;
    public static final int config_tooltipAnimTime = 2131296263;
    public static final int design_snackbar_text_max_lines = 2131296264;
    public static final int design_tab_indicator_anim_duration_ms = 2131296265;
    public static final int hide_password_duration = 2131296266;
    public static final int material_motion_duration_long_1 = 2131296267;
    public static final int material_motion_duration_long_2 = 2131296268;
    public static final int material_motion_duration_medium_1 = 2131296269;
    public static final int material_motion_duration_medium_2 = 2131296270;
    public static final int material_motion_duration_short_1 = 2131296271;
    public static final int material_motion_duration_short_2 = 2131296272;
    public static final int material_motion_path = 2131296273;
    public static final int min_screen_width_bucket = 2131296274;
    /**
     * This field holds the identifier 2131296275, not the character limit, so any real count has
     * to come from resolving the identifier.
     */
    public static final int mtrl_badge_max_character_count = 2131296275;
    public static final int mtrl_btn_anim_delay_ms = 2131296276;
    public static final int mtrl_btn_anim_duration_ms = 2131296277;
    public static final int mtrl_calendar_header_orientation = 2131296278;
    public static final int mtrl_calendar_selection_text_lines = 2131296279;
    public static final int mtrl_calendar_year_selector_span = 2131296280;
    public static final int mtrl_card_anim_delay_ms = 2131296281;
    public static final int mtrl_card_anim_duration_ms = 2131296282;
    public static final int mtrl_chip_anim_duration = 2131296283;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131296284;
    public static final int show_password_duration = 2131296285;
    /**
     * The run ends here: 2131296286 is 2131296256 plus 30, the zero-based position of this last of
     * the 31 names.
     */
    public static final int status_bar_notification_info_maxnum = 2131296286;
}
