/*
 * Maps color resource names to fixed int identifiers, as 364 public static final int constants on
 * one final class with no state, no methods and no call order to respect. A caller reads a field
 * and passes the number to whatever turns an identifier into an actual color, because the number
 * is never the color itself. The values rise with the ASCII sort order of the names. Most are one
 * apart, from 2131034112 up to 2131034482, which leaves seven numbers in that span that no field
 * holds, spread over three jumps.
 */
package com.video.video;

/**
 * Because the class is final and has only static members, it cannot be subclassed and keeps
 * nothing per instance. The implicit public no-argument constructor still exists, but every field
 * is read through the class name, so an instance adds nothing.
 */
public final class R$color {
    /**
     * Each initializer is a constant expression on a static final int, so the Java compiler copies
     * the literal into each class that reads the field. Editing a number here reaches callers only
     * after they are recompiled. The same rule lets these fields serve as case labels in a switch.
     * This entry holds the lowest value in the class, 2131034112, and the next six names follow it
     * one apart.
     */
    public static final int _xpopup_content_color = 2131034112;
    public static final int _xpopup_dark_color = 2131034113;
    public static final int _xpopup_light_color = 2131034114;
    public static final int _xpopup_list_dark_divider = 2131034115;
    public static final int _xpopup_list_divider = 2131034116;
    public static final int _xpopup_title_color = 2131034117;
    public static final int _xpopup_white_color = 2131034118;
    /**
     * The abc_ block runs without a break from 2131034119 to 2131034143, which is 25 numbers for
     * 25 names. Inside the block an entry's value is 2131034119 plus its zero-based position. For
     * example, abc_search_url_text is at position 13, so 2131034119 + 13 = 2131034132, as written
     * below. Outside such a block this arithmetic does not hold.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034119;
    public static final int abc_background_cache_hint_selector_material_light = 2131034120;
    public static final int abc_btn_colored_borderless_text_material = 2131034121;
    public static final int abc_btn_colored_text_material = 2131034122;
    public static final int abc_color_highlight_material = 2131034123;
    public static final int abc_decor_view_status_guard = 2131034124;
    public static final int abc_decor_view_status_guard_light = 2131034125;
    public static final int abc_hint_foreground_material_dark = 2131034126;
    public static final int abc_hint_foreground_material_light = 2131034127;
    public static final int abc_primary_text_disable_only_material_dark = 2131034128;
    public static final int abc_primary_text_disable_only_material_light = 2131034129;
    public static final int abc_primary_text_material_dark = 2131034130;
    public static final int abc_primary_text_material_light = 2131034131;
    public static final int abc_search_url_text = 2131034132;
    public static final int abc_search_url_text_normal = 2131034133;
    public static final int abc_search_url_text_pressed = 2131034134;
    public static final int abc_search_url_text_selected = 2131034135;
    public static final int abc_secondary_text_material_dark = 2131034136;
    public static final int abc_secondary_text_material_light = 2131034137;
    public static final int abc_tint_btn_checkable = 2131034138;
    public static final int abc_tint_default = 2131034139;
    public static final int abc_tint_edittext = 2131034140;
    public static final int abc_tint_seek_thumb = 2131034141;
    public static final int abc_tint_spinner = 2131034142;
    public static final int abc_tint_switch_track = 2131034143;
    /**
     * A name ending in _dark sorts just before the same name ending in _light, so each such pair
     * in this class sits one apart. Here that is 2131034144 then 2131034145, and the same pattern
     * repeats for many later pairs.
     */
    public static final int accent_material_dark = 2131034144;
    public static final int accent_material_light = 2131034145;
    public static final int androidx_core_ripple_material_light = 2131034146;
    public static final int androidx_core_secondary_text_default_material_light = 2131034147;
    /**
     * A name ending in hex-like digits still holds an identifier, not a color. The next several
     * names follow the same one-step order as the rest of the class.
     */
    public static final int anythink_color_40000000 = 2131034148;
    public static final int anythink_color_73000000 = 2131034149;
    public static final int anythink_color_99000000 = 2131034150;
    public static final int anythink_color_999999 = 2131034151;
    public static final int anythink_color__confirm_dialog_continue = 2131034152;
    public static final int anythink_color_cccccc = 2131034153;
    public static final int anythink_color_confirm_dialog_line = 2131034154;
    public static final int anythink_color_cta_text = 2131034155;
    public static final int anythink_color_d9ffffff = 2131034156;
    public static final int anythink_color_ff000000 = 2131034157;
    public static final int anythink_color_red_packet_glod = 2131034158;
    public static final int anythink_color_red_packet_glod2 = 2131034159;
    public static final int anythink_color_reload_button = 2131034160;
    public static final int anythink_color_spread = 2131034161;
    public static final int anythink_confirm_dialog_0244e5 = 2131034162;
    public static final int anythink_confirm_dialog_cccccc = 2131034163;
    public static final int anythink_confirm_dialog_d8d8d8 = 2131034164;
    public static final int anythink_confirm_dialog_d9000000 = 2131034165;
    public static final int anythink_dailog_background_color = 2131034166;
    public static final int anythink_splash_background_color = 2131034167;
    public static final int anythink_splash_cta_color_single = 2131034168;
    public static final int background_floating_material_dark = 2131034169;
    public static final int background_floating_material_light = 2131034170;
    public static final int background_material_dark = 2131034171;
    public static final int background_material_light = 2131034172;
    /**
     * The name says nothing about the stored number. black holds 2131034173, not an ARGB color
     * value such as 0xFF000000 (-16777216), so passing the field where a packed color int is
     * expected would not draw black. The same applies to white, red and the other color-word
     * names.
     */
    public static final int black = 2131034173;
    public static final int black_33 = 2131034174;
    public static final int bright_foreground_disabled_material_dark = 2131034175;
    public static final int bright_foreground_disabled_material_light = 2131034176;
    public static final int bright_foreground_inverse_material_dark = 2131034177;
    public static final int bright_foreground_inverse_material_light = 2131034178;
    public static final int bright_foreground_material_dark = 2131034179;
    public static final int bright_foreground_material_light = 2131034180;
    public static final int button_material_dark = 2131034181;
    public static final int button_material_light = 2131034182;
    public static final int cardview_dark_background = 2131034183;
    public static final int cardview_light_background = 2131034184;
    public static final int cardview_shadow_end_color = 2131034185;
    public static final int cardview_shadow_start_color = 2131034186;
    public static final int checkbox_themeable_attribute_color = 2131034187;
    /**
     * colorTabNormalIndictor sorts ahead of color_05a17e because the uppercase T (0x54) comes
     * below the underscore (0x5F) in ASCII. The values follow that order: 2131034188, then
     * 2131034189.
     */
    public static final int colorTabNormalIndictor = 2131034188;
    /**
     * The suffix 05a17e looks like a hex color, but the field holds 2131034189. Read as a number,
     * 0x05a17e is 369022, so code that needs the real color must resolve the identifier instead of
     * using either the name or the stored value.
     */
    public static final int color_05a17e = 2131034189;
    public static final int color_1a1a = 2131034190;
    public static final int color_272e3b = 2131034191;
    public static final int color_666 = 2131034192;
    public static final int color_666666 = 2131034193;
    public static final int color_777 = 2131034194;
    public static final int color_909193 = 2131034195;
    public static final int color_f2376a = 2131034196;
    public static final int color_state_menu_navi = 2131034197;
    public static final int colors_60ffffff = 2131034198;
    public static final int colors_f2f9ff = 2131034199;
    public static final int darkGray = 2131034200;
    public static final int design_bottom_navigation_shadow_color = 2131034201;
    public static final int design_box_stroke_color = 2131034202;
    /**
     * The design_dark_default_color_ names and the design_default_color_ names each form a run of
     * 13 with the same suffixes in the same order. A dark entry and its matching default entry are
     * therefore exactly 13 apart. For example, design_dark_default_color_background is 2131034203
     * and design_default_color_background is 2131034216.
     */
    public static final int design_dark_default_color_background = 2131034203;
    public static final int design_dark_default_color_error = 2131034204;
    public static final int design_dark_default_color_on_background = 2131034205;
    public static final int design_dark_default_color_on_error = 2131034206;
    public static final int design_dark_default_color_on_primary = 2131034207;
    public static final int design_dark_default_color_on_secondary = 2131034208;
    public static final int design_dark_default_color_on_surface = 2131034209;
    public static final int design_dark_default_color_primary = 2131034210;
    public static final int design_dark_default_color_primary_dark = 2131034211;
    public static final int design_dark_default_color_primary_variant = 2131034212;
    public static final int design_dark_default_color_secondary = 2131034213;
    public static final int design_dark_default_color_secondary_variant = 2131034214;
    public static final int design_dark_default_color_surface = 2131034215;
    public static final int design_default_color_background = 2131034216;
    public static final int design_default_color_error = 2131034217;
    public static final int design_default_color_on_background = 2131034218;
    public static final int design_default_color_on_error = 2131034219;
    public static final int design_default_color_on_primary = 2131034220;
    public static final int design_default_color_on_secondary = 2131034221;
    public static final int design_default_color_on_surface = 2131034222;
    public static final int design_default_color_primary = 2131034223;
    public static final int design_default_color_primary_dark = 2131034224;
    public static final int design_default_color_primary_variant = 2131034225;
    public static final int design_default_color_secondary = 2131034226;
    public static final int design_default_color_secondary_variant = 2131034227;
    public static final int design_default_color_surface = 2131034228;
    public static final int design_error = 2131034229;
    public static final int design_fab_shadow_end_color = 2131034230;
    public static final int design_fab_shadow_mid_color = 2131034231;
    public static final int design_fab_shadow_start_color = 2131034232;
    public static final int design_fab_stroke_end_inner_color = 2131034233;
    public static final int design_fab_stroke_end_outer_color = 2131034234;
    public static final int design_fab_stroke_top_inner_color = 2131034235;
    public static final int design_fab_stroke_top_outer_color = 2131034236;
    public static final int design_icon_tint = 2131034237;
    public static final int design_snackbar_background_color = 2131034238;
    public static final int dim_foreground_disabled_material_dark = 2131034239;
    public static final int dim_foreground_disabled_material_light = 2131034240;
    public static final int dim_foreground_material_dark = 2131034241;
    public static final int dim_foreground_material_light = 2131034242;
    public static final int dkplayer_background_color = 2131034243;
    public static final int dkplayer_theme_color = 2131034244;
    public static final int dkplayer_theme_color_translucent = 2131034245;
    public static final int ec_store_window_background = 2131034246;
    public static final int error_color_material_dark = 2131034247;
    public static final int error_color_material_light = 2131034248;
    public static final int foreground_material_dark = 2131034249;
    public static final int foreground_material_light = 2131034250;
    /**
     * A name that is a prefix of another sorts first. This gives seven gray_ entries from
     * 2131034251 to 2131034257, with gray_hint (2131034254) directly before gray_hint_60
     * (2131034255). main, main_black and main_second follow the same rule further down.
     */
    public static final int gray_app = 2131034251;
    public static final int gray_bg = 2131034252;
    public static final int gray_bg_f5 = 2131034253;
    public static final int gray_hint = 2131034254;
    public static final int gray_hint_60 = 2131034255;
    public static final int gray_item = 2131034256;
    public static final int gray_line = 2131034257;
    public static final int highlighted_text_material_dark = 2131034258;
    public static final int highlighted_text_material_light = 2131034259;
    public static final int ksad_88_white = 2131034260;
    public static final int ksad_99_black = 2131034261;
    public static final int ksad_99_white = 2131034262;
    public static final int ksad_black_6c = 2131034263;
    public static final int ksad_black_alpha100 = 2131034264;
    public static final int ksad_black_alpha20 = 2131034265;
    public static final int ksad_black_alpha35 = 2131034266;
    public static final int ksad_black_alpha50 = 2131034267;
    public static final int ksad_default_dialog_bg_color = 2131034268;
    public static final int ksad_default_privacy_link_color = 2131034269;
    public static final int ksad_default_shake_btn_bg_color = 2131034270;
    public static final int ksad_gray_9c = 2131034271;
    public static final int ksad_jinniu_end_origin_color = 2131034272;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 2131034273;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 2131034274;
    public static final int ksad_play_again_horizontal_bg = 2131034275;
    public static final int ksad_play_again_horizontal_bg_light = 2131034276;
    public static final int ksad_playable_pre_tips_icon_bg = 2131034277;
    public static final int ksad_reward_main_color = 2131034278;
    public static final int ksad_reward_original_price = 2131034279;
    public static final int ksad_reward_undone_color = 2131034280;
    public static final int ksad_secondary_btn_color = 2131034281;
    public static final int ksad_shake_icon_bg_start_color = 2131034282;
    public static final int ksad_splash_endcard_appdesc_color = 2131034283;
    public static final int ksad_splash_endcard_appversion_color = 2131034284;
    public static final int ksad_splash_endcard_bg_color = 2131034285;
    public static final int ksad_splash_endcard_developer_color = 2131034286;
    public static final int ksad_splash_endcard_name_color = 2131034287;
    public static final int ksad_splash_endcard_ompliance_color = 2131034288;
    public static final int ksad_splash_endcard_title_color = 2131034289;
    public static final int ksad_text_black_222 = 2131034290;
    public static final int ksad_translucent = 2131034291;
    public static final int ksad_white = 2131034292;
    public static final int ksad_white_alpha_20 = 2131034293;
    public static final int main = 2131034294;
    public static final int main_black = 2131034295;
    public static final int main_second = 2131034296;
    /**
     * The material_ names take 34 consecutive values, 2131034297 through 2131034330, with no jump
     * inside the run.
     */
    public static final int material_blue_grey_800 = 2131034297;
    public static final int material_blue_grey_900 = 2131034298;
    public static final int material_blue_grey_950 = 2131034299;
    public static final int material_cursor_color = 2131034300;
    public static final int material_deep_teal_200 = 2131034301;
    public static final int material_deep_teal_500 = 2131034302;
    public static final int material_grey_100 = 2131034303;
    public static final int material_grey_300 = 2131034304;
    /**
     * Digits in names are compared as characters, not as numbers. Because '5' sorts above '3',
     * material_grey_50 (2131034305) comes after material_grey_300 (2131034304) and before
     * material_grey_600 (2131034306). The identifiers therefore do not follow the numeric
     * suffixes.
     */
    public static final int material_grey_50 = 2131034305;
    public static final int material_grey_600 = 2131034306;
    public static final int material_grey_800 = 2131034307;
    public static final int material_grey_850 = 2131034308;
    public static final int material_grey_900 = 2131034309;
    public static final int material_on_background_disabled = 2131034310;
    public static final int material_on_background_emphasis_high_type = 2131034311;
    public static final int material_on_background_emphasis_medium = 2131034312;
    public static final int material_on_primary_disabled = 2131034313;
    public static final int material_on_primary_emphasis_high_type = 2131034314;
    public static final int material_on_primary_emphasis_medium = 2131034315;
    public static final int material_on_surface_disabled = 2131034316;
    public static final int material_on_surface_emphasis_high_type = 2131034317;
    public static final int material_on_surface_emphasis_medium = 2131034318;
    public static final int material_on_surface_stroke = 2131034319;
    public static final int material_slider_active_tick_marks_color = 2131034320;
    public static final int material_slider_active_track_color = 2131034321;
    public static final int material_slider_halo_color = 2131034322;
    public static final int material_slider_inactive_tick_marks_color = 2131034323;
    public static final int material_slider_inactive_track_color = 2131034324;
    public static final int material_slider_thumb_color = 2131034325;
    public static final int material_timepicker_button_background = 2131034326;
    public static final int material_timepicker_button_stroke = 2131034327;
    public static final int material_timepicker_clock_text_color = 2131034328;
    public static final int material_timepicker_clockface = 2131034329;
    public static final int material_timepicker_modebutton_tint = 2131034330;
    /**
     * The mtrl_ block is the longest unbroken run: 51 names on 2131034331 through 2131034381. Any
     * entry in it equals 2131034331 plus its zero-based position.
     */
    public static final int mtrl_btn_bg_color_selector = 2131034331;
    public static final int mtrl_btn_ripple_color = 2131034332;
    public static final int mtrl_btn_stroke_color_selector = 2131034333;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034334;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034335;
    public static final int mtrl_btn_text_color_disabled = 2131034336;
    public static final int mtrl_btn_text_color_selector = 2131034337;
    public static final int mtrl_btn_transparent_bg_color = 2131034338;
    public static final int mtrl_calendar_item_stroke_color = 2131034339;
    public static final int mtrl_calendar_selected_range = 2131034340;
    public static final int mtrl_card_view_foreground = 2131034341;
    public static final int mtrl_card_view_ripple = 2131034342;
    public static final int mtrl_chip_background_color = 2131034343;
    public static final int mtrl_chip_close_icon_tint = 2131034344;
    public static final int mtrl_chip_surface_color = 2131034345;
    public static final int mtrl_chip_text_color = 2131034346;
    public static final int mtrl_choice_chip_background_color = 2131034347;
    public static final int mtrl_choice_chip_ripple_color = 2131034348;
    public static final int mtrl_choice_chip_text_color = 2131034349;
    public static final int mtrl_error = 2131034350;
    public static final int mtrl_fab_bg_color_selector = 2131034351;
    public static final int mtrl_fab_icon_text_color_selector = 2131034352;
    public static final int mtrl_fab_ripple_color = 2131034353;
    public static final int mtrl_filled_background_color = 2131034354;
    public static final int mtrl_filled_icon_tint = 2131034355;
    public static final int mtrl_filled_stroke_color = 2131034356;
    public static final int mtrl_indicator_text_color = 2131034357;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131034358;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131034359;
    public static final int mtrl_navigation_bar_item_tint = 2131034360;
    public static final int mtrl_navigation_bar_ripple_color = 2131034361;
    public static final int mtrl_navigation_item_background_color = 2131034362;
    public static final int mtrl_navigation_item_icon_tint = 2131034363;
    public static final int mtrl_navigation_item_text_color = 2131034364;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034365;
    public static final int mtrl_on_surface_ripple_color = 2131034366;
    public static final int mtrl_outlined_icon_tint = 2131034367;
    public static final int mtrl_outlined_stroke_color = 2131034368;
    public static final int mtrl_popupmenu_overlay_color = 2131034369;
    public static final int mtrl_scrim_color = 2131034370;
    public static final int mtrl_tabs_colored_ripple_color = 2131034371;
    public static final int mtrl_tabs_icon_color_selector = 2131034372;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034373;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034374;
    public static final int mtrl_tabs_ripple_color = 2131034375;
    public static final int mtrl_text_btn_text_color_selector = 2131034376;
    public static final int mtrl_textinput_default_box_stroke_color = 2131034377;
    public static final int mtrl_textinput_disabled_color = 2131034378;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034379;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034380;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034381;
    public static final int my_blue = 2131034382;
    /**
     * nothing is an ordinary constant like its neighbours: it holds 2131034383, one above my_blue.
     */
    public static final int nothing = 2131034383;
    public static final int notification_action_color_filter = 2131034384;
    public static final int notification_icon_bg_color = 2131034385;
    /**
     * The values jump here. notification_icon_bg_color holds 2131034385 and
     * pickerview_bgColor_default holds 2131034390, so no field in this class uses 2131034386
     * through 2131034389. Code must not find one identifier by adding an offset to another across
     * this boundary.
     */
    public static final int pickerview_bgColor_default = 2131034390;
    public static final int pickerview_bgColor_overlay = 2131034391;
    public static final int pickerview_bg_topbar = 2131034392;
    public static final int pickerview_timebtn_nor = 2131034393;
    public static final int pickerview_timebtn_pre = 2131034394;
    public static final int pickerview_topbar_title = 2131034395;
    public static final int pickerview_wheelview_textcolor_center = 2131034396;
    public static final int pickerview_wheelview_textcolor_divider = 2131034397;
    public static final int pickerview_wheelview_textcolor_out = 2131034398;
    /**
     * The six player_ names are consecutive, 2131034399 to 2131034404.
     */
    public static final int player_all_bg_color = 2131034399;
    public static final int player_progress_background_color = 2131034400;
    public static final int player_progress_progress_color = 2131034401;
    public static final int player_progress_secondary_color = 2131034402;
    public static final int player_theme_color = 2131034403;
    public static final int player_theme_tr_color = 2131034404;
    public static final int primary_dark_material_dark = 2131034405;
    public static final int primary_dark_material_light = 2131034406;
    public static final int primary_material_dark = 2131034407;
    public static final int primary_material_light = 2131034408;
    public static final int primary_text_default_material_dark = 2131034409;
    public static final int primary_text_default_material_light = 2131034410;
    public static final int primary_text_disabled_material_dark = 2131034411;
    public static final int primary_text_disabled_material_light = 2131034412;
    /**
     * purple_200, purple_500 and purple_700 are 2131034413, 2131034414 and 2131034415. Their
     * suffixes all have three digits, so character order and numeric order agree here, unlike the
     * material_grey_ names. teal_200 and teal_700 below behave the same way, at 2131034457 and
     * 2131034458.
     */
    public static final int purple_200 = 2131034413;
    public static final int purple_500 = 2131034414;
    public static final int purple_700 = 2131034415;
    public static final int radiobutton_themeable_attribute_color = 2131034416;
    /**
     * rank1, rank2 and rank3 hold 2131034417 to 2131034419, and rank_gray follows at 2131034420
     * because '3' sorts below '_'. Adding to rank1 gives rank3's value only because of this
     * listing; nothing in the class guarantees it.
     */
    public static final int rank1 = 2131034417;
    public static final int rank2 = 2131034418;
    public static final int rank3 = 2131034419;
    public static final int rank_gray = 2131034420;
    public static final int red = 2131034421;
    public static final int ripple_material_dark = 2131034422;
    public static final int ripple_material_light = 2131034423;
    public static final int secondary_text_default_material_dark = 2131034424;
    public static final int secondary_text_default_material_light = 2131034425;
    public static final int secondary_text_disabled_material_dark = 2131034426;
    public static final int secondary_text_disabled_material_light = 2131034427;
    /**
     * Two more jumps occur here. secondary_text_disabled_material_light holds 2131034427 and
     * selector_tab_textcolor holds 2131034430, then statusColor holds 2131034432. No field in this
     * class uses 2131034428, 2131034429 or 2131034431, so this is the second place where neighbour
     * arithmetic breaks.
     */
    public static final int selector_tab_textcolor = 2131034430;
    public static final int statusColor = 2131034432;
    public static final int switch_thumb_disabled_material_dark = 2131034433;
    public static final int switch_thumb_disabled_material_light = 2131034434;
    public static final int switch_thumb_material_dark = 2131034435;
    public static final int switch_thumb_material_light = 2131034436;
    public static final int switch_thumb_normal_material_dark = 2131034437;
    public static final int switch_thumb_normal_material_light = 2131034438;
    /**
     * The 18 sys_ names are consecutive, 2131034439 through 2131034456. Their order comes from
     * sorting the full names, so sys_breen_bg follows sys_blue_deep_word because 'l' sorts below
     * 'r'.
     */
    public static final int sys_blue_deep_bg = 2131034439;
    public static final int sys_blue_deep_word = 2131034440;
    public static final int sys_breen_bg = 2131034441;
    public static final int sys_breen_word = 2131034442;
    public static final int sys_common_bg = 2131034443;
    public static final int sys_common_word = 2131034444;
    public static final int sys_dialog_setting_bg = 2131034445;
    public static final int sys_dialog_setting_line = 2131034446;
    public static final int sys_dialog_setting_word = 2131034447;
    public static final int sys_dialog_setting_word_bright = 2131034448;
    public static final int sys_dialog_setting_word_red = 2131034449;
    public static final int sys_leather_word = 2131034450;
    public static final int sys_night_bg = 2131034451;
    public static final int sys_night_word = 2131034452;
    public static final int sys_protect_eye_bg = 2131034453;
    public static final int sys_protect_eye_bg2 = 2131034454;
    public static final int sys_protect_eye_word = 2131034455;
    public static final int sys_protect_eye_word2 = 2131034456;
    public static final int teal_200 = 2131034457;
    public static final int teal_700 = 2131034458;
    public static final int test = 2131034459;
    public static final int test_mtrl_calendar_day = 2131034460;
    public static final int test_mtrl_calendar_day_selected = 2131034461;
    /**
     * text_color2 (2131034463) sorts ahead of text_color_1a1a1a (2131034464) because the digit '2'
     * (0x32) is below the underscore (0x5F).
     */
    public static final int text_color = 2131034462;
    public static final int text_color2 = 2131034463;
    public static final int text_color_1a1a1a = 2131034464;
    public static final int text_color_777 = 2131034465;
    public static final int text_color_999 = 2131034466;
    public static final int tooltip_background_dark = 2131034467;
    public static final int tooltip_background_light = 2131034468;
    public static final int transparent_25_black = 2131034469;
    public static final int tt_appdownloader_notification_material_background_color = 2131034470;
    public static final int tt_appdownloader_notification_title_color = 2131034471;
    public static final int tt_appdownloader_s1 = 2131034472;
    public static final int tt_appdownloader_s13 = 2131034473;
    public static final int tt_appdownloader_s18 = 2131034474;
    public static final int tt_appdownloader_s4 = 2131034475;
    public static final int tt_appdownloader_s8 = 2131034476;
    public static final int ttdownloader_transparent = 2131034477;
    public static final int upush_notification_content_color = 2131034478;
    public static final int upush_notification_title_color = 2131034479;
    /**
     * white, white_40 and white_60 close the class, and white_60 holds the highest value,
     * 2131034482. The integer constants start at 2131296256, so no color identifier here equals
     * any of them.
     */
    public static final int white = 2131034480;
    public static final int white_40 = 2131034481;
    public static final int white_60 = 2131034482;
}
