package xyz.doikki.videocontroller;

/**
 * Holds only `public static final int` layout identifiers, with no methods and no mutable state,
 * so the class needs no setup and can be used from any thread. The `$` in the class name is a
 * legal Java identifier character, so Java source has to name this top-level class exactly as
 * `R$layout`. All 427 constants, from this line to the end, share the upper sixteen bits `0x7f0b`.
 * Their values rise strictly from top to bottom, so no two names share a value.
 */
public final class R$layout {
    /**
     * Each field is a compile-time constant: it is `static final`, its type is primitive and its
     * initializer is a literal. The Java compiler therefore copies the number into every class
     * that names the field. If a value here is edited, classes compiled earlier keep the old
     * number until they are recompiled. The same rule lets these fields serve as `case` labels in
     * a `switch`, which a non-constant field could not do.
     */
    public static final int _xpopup_adapter_text = 0x7f0b0000;
    /**
     * Names and values follow the same ordering, compared character by character in ASCII. For
     * example, `_xpopup_adapter_text` gets `0x7f0b0000` and `_xpopup_adapter_text_match` gets
     * `0x7f0b0001`, because a string sorts before any longer string that starts with it. Adding a
     * name between two others therefore changes the value of every name after it whenever the
     * class is regenerated.
     */
    public static final int _xpopup_adapter_text_match = 0x7f0b0001;
    public static final int _xpopup_attach_impl_list = 0x7f0b0002;
    public static final int _xpopup_attach_popup_view = 0x7f0b0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0b0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0b0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;
    public static final int _xpopup_center_impl_confirm = 0x7f0b0007;
    public static final int _xpopup_center_impl_list = 0x7f0b0008;
    public static final int _xpopup_center_impl_loading = 0x7f0b0009;
    public static final int _xpopup_center_popup_view = 0x7f0b000a;
    /**
     * `_xpopup_divider` (`0x7f0b000b`) sorts ahead of `_xpopup_drawer_popup_view` (`0x7f0b000c`)
     * because their third differing character is `v` against `r`, and `r` comes first. The
     * surrounding entries show the same ordering rule applied one character at a time.
     */
    public static final int _xpopup_divider = 0x7f0b000b;
    public static final int _xpopup_drawer_popup_view = 0x7f0b000c;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;
    public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;
    /**
     * `_xpopup_position_popup_view` is the last underscore-prefixed name and holds `0x7f0b0010`.
     * The next line starts with `a`. In ASCII the underscore (`0x5f`) sorts before every lowercase
     * letter (`0x61` and up), which is why this whole group sits at the very start of the range.
     */
    public static final int _xpopup_position_popup_view = 0x7f0b0010;
    /**
     * The `abc_` names continue directly from the previous value: `0x7f0b0011` follows
     * `0x7f0b0010` with no gap. The group runs without a break up to `abc_tooltip` at
     * `0x7f0b002c`, giving 28 consecutive values across these 28 lines.
     */
    public static final int abc_action_bar_title_item = 0x7f0b0011;
    public static final int abc_action_bar_up_container = 0x7f0b0012;
    public static final int abc_action_menu_item_layout = 0x7f0b0013;
    public static final int abc_action_menu_layout = 0x7f0b0014;
    public static final int abc_action_mode_bar = 0x7f0b0015;
    public static final int abc_action_mode_close_item_material = 0x7f0b0016;
    public static final int abc_activity_chooser_view = 0x7f0b0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;
    public static final int abc_alert_dialog_material = 0x7f0b001a;
    public static final int abc_alert_dialog_title_material = 0x7f0b001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0b001c;
    public static final int abc_dialog_title_material = 0x7f0b001d;
    public static final int abc_expanded_menu_layout = 0x7f0b001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0b001f;
    public static final int abc_list_menu_item_icon = 0x7f0b0020;
    public static final int abc_list_menu_item_layout = 0x7f0b0021;
    public static final int abc_list_menu_item_radio = 0x7f0b0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;
    public static final int abc_popup_menu_item_layout = 0x7f0b0024;
    public static final int abc_screen_content_include = 0x7f0b0025;
    public static final int abc_screen_simple = 0x7f0b0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;
    public static final int abc_screen_toolbar = 0x7f0b0028;
    /**
     * The digit in `abc_search_dropdown_item_icons_2line` is part of the identifier as written.
     * Any referencing code must spell the name exactly this way, because a field name cannot start
     * with a digit and this one simply carries `2line` in the middle.
     */
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;
    public static final int abc_search_view = 0x7f0b002a;
    public static final int abc_select_dialog_material = 0x7f0b002b;
    public static final int abc_tooltip = 0x7f0b002c;
    /**
     * Here the values stop being contiguous: `activity_splash` is `0x7f0b0055`, which is 41
     * (`0x29`) more than `abc_tooltip` at `0x7f0b002c`. Code must never derive an identifier by
     * adding an offset to another constant, or use these values as dense array indexes. Treat each
     * value as an opaque key that can only be compared or passed on.
     */
    public static final int activity_splash = 0x7f0b0055;
    public static final int anythink_base_myoffer_media_ad_view = 0x7f0b005d;
    public static final int anythink_confirm = 0x7f0b005e;
    public static final int anythink_interstitial_loading_layout = 0x7f0b005f;
    /**
     * Digits compare as characters, not as numbers. Among the banner entries, `300x250` comes
     * before `320x50`, and `320x50` before `320x90` because `5` is below `9`. `728x90` follows
     * them all. The `no_main_res` variant comes after `728x90` because the character `7` (`0x37`)
     * is below `n` (`0x6e`).
     */
    public static final int anythink_myoffer_banner_ad_layout_300x250 = 0x7f0b0060;
    public static final int anythink_myoffer_banner_ad_layout_320x50 = 0x7f0b0061;
    public static final int anythink_myoffer_banner_ad_layout_320x90 = 0x7f0b0062;
    public static final int anythink_myoffer_banner_ad_layout_728x90 = 0x7f0b0063;
    public static final int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0b0064;
    public static final int anythink_myoffer_banner_ad_layout_pure_picture = 0x7f0b0065;
    public static final int anythink_myoffer_banner_ad_layout_template = 0x7f0b0066;
    /**
     * `anythink_myoffer_banner_native_...` entries follow all `anythink_myoffer_banner_ad_...`
     * entries because, after the shared `anythink_myoffer_banner_` prefix, `a` sorts before `n`.
     * Inside the native group, the size suffixes repeat the same numeric-as-text order as the `ad`
     * group above.
     */
    public static final int anythink_myoffer_banner_native_ad_layout_300x250 = 0x7f0b0067;
    public static final int anythink_myoffer_banner_native_ad_layout_320x50 = 0x7f0b0068;
    public static final int anythink_myoffer_banner_native_ad_layout_320x90 = 0x7f0b0069;
    public static final int anythink_myoffer_banner_native_ad_layout_728x90 = 0x7f0b006a;
    public static final int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0b006b;
    public static final int anythink_myoffer_close_cta_button_layout = 0x7f0b006c;
    public static final int anythink_myoffer_close_header_view = 0x7f0b006d;
    public static final int anythink_myoffer_confirm_dialog = 0x7f0b006e;
    public static final int anythink_myoffer_cta_button_layout = 0x7f0b006f;
    public static final int anythink_myoffer_endcard_improve_red_packet = 0x7f0b0070;
    public static final int anythink_myoffer_endcard_improve_rp_second_endcard = 0x7f0b0071;
    public static final int anythink_myoffer_endcard_improve_second_endcard = 0x7f0b0072;
    public static final int anythink_myoffer_feedback = 0x7f0b0073;
    public static final int anythink_myoffer_feedback_button = 0x7f0b0074;
    public static final int anythink_myoffer_feedback_land = 0x7f0b0075;
    public static final int anythink_myoffer_full_screen = 0x7f0b0076;
    public static final int anythink_myoffer_full_screen_top_panel = 0x7f0b0077;
    public static final int anythink_myoffer_g2c_v2_full_orientation = 0x7f0b0078;
    public static final int anythink_myoffer_g2c_v2_gesture = 0x7f0b0079;
    public static final int anythink_myoffer_g2c_v2_hint_text = 0x7f0b007a;
    public static final int anythink_myoffer_g2c_v2_jump_confirm = 0x7f0b007b;
    public static final int anythink_myoffer_g2c_v2_pic_vertify = 0x7f0b007c;
    public static final int anythink_myoffer_g2c_v2_question_dialog = 0x7f0b007d;
    public static final int anythink_myoffer_guide_to_click = 0x7f0b007e;
    public static final int anythink_myoffer_half_screen_empty_info = 0x7f0b007f;
    public static final int anythink_myoffer_half_screen_horizontal = 0x7f0b0080;
    public static final int anythink_myoffer_half_screen_letter_vertical = 0x7f0b0081;
    public static final int anythink_myoffer_half_screen_vertical = 0x7f0b0082;
    /**
     * `anythink_myoffer_include_4_element` is the shortest name of its family, so it takes the
     * lowest value, `0x7f0b0083`. `_banner`, `_with_disclaimer` and `_withbg` follow in that
     * order. `_with_disclaimer` comes before `_withbg` because the underscore (`0x5f`) is below
     * `b` (`0x62`).
     */
    public static final int anythink_myoffer_include_4_element = 0x7f0b0083;
    public static final int anythink_myoffer_include_4_element_banner = 0x7f0b0084;
    public static final int anythink_myoffer_include_4_element_with_disclaimer = 0x7f0b0085;
    public static final int anythink_myoffer_include_4_element_withbg = 0x7f0b0086;
    public static final int anythink_myoffer_include_banner_video_play_fail = 0x7f0b0087;
    public static final int anythink_myoffer_include_guide2click_container = 0x7f0b0088;
    public static final int anythink_myoffer_include_guide2click_mask = 0x7f0b0089;
    public static final int anythink_myoffer_include_invalid_button = 0x7f0b008a;
    public static final int anythink_myoffer_include_splash_ad_layout_ad_label = 0x7f0b008b;
    public static final int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0b008c;
    public static final int anythink_myoffer_include_video_play_fail = 0x7f0b008d;
    public static final int anythink_myoffer_large_cta_button_layout = 0x7f0b008e;
    public static final int anythink_myoffer_letter_full_screen = 0x7f0b008f;
    public static final int anythink_myoffer_letter_top_layout = 0x7f0b0090;
    public static final int anythink_myoffer_media_ad_view = 0x7f0b0091;
    public static final int anythink_myoffer_native_player_view = 0x7f0b0092;
    public static final int anythink_myoffer_panel_view_bottom_banner = 0x7f0b0093;
    public static final int anythink_myoffer_panel_view_bottom_banner_without_icon = 0x7f0b0094;
    public static final int anythink_myoffer_panel_view_empty_info = 0x7f0b0095;
    public static final int anythink_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0b0096;
    public static final int anythink_myoffer_panel_view_endcard_landscape = 0x7f0b0097;
    public static final int anythink_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0b0098;
    public static final int anythink_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0b0099;
    public static final int anythink_myoffer_panel_view_endcard_vertical_portrait = 0x7f0b009a;
    public static final int anythink_myoffer_panel_view_full_screen_empty_info = 0x7f0b009b;
    public static final int anythink_myoffer_panel_view_horizontal = 0x7f0b009c;
    public static final int anythink_myoffer_panel_view_horizontal_without_icon = 0x7f0b009d;
    public static final int anythink_myoffer_panel_view_letter = 0x7f0b009e;
    public static final int anythink_myoffer_panel_view_vertical = 0x7f0b009f;
    public static final int anythink_myoffer_panel_view_vertical_without_icon = 0x7f0b00a0;
    public static final int anythink_myoffer_scale_first = 0x7f0b00a1;
    public static final int anythink_myoffer_scale_second = 0x7f0b00a2;
    public static final int anythink_myoffer_scale_third = 0x7f0b00a3;
    public static final int anythink_myoffer_shake_border_thumb = 0x7f0b00a4;
    public static final int anythink_myoffer_shake_text_hint = 0x7f0b00a5;
    public static final int anythink_myoffer_shake_text_hint_white = 0x7f0b00a6;
    public static final int anythink_myoffer_simple_media_ad_view = 0x7f0b00a7;
    public static final int anythink_myoffer_simple_player_banner_media_ad_view = 0x7f0b00a8;
    public static final int anythink_myoffer_simple_player_media_ad_view = 0x7f0b00a9;
    public static final int anythink_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0b00aa;
    public static final int anythink_myoffer_special_note = 0x7f0b00ab;
    public static final int anythink_myoffer_special_note_simple = 0x7f0b00ac;
    public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0b00ad;
    public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0b00ae;
    public static final int anythink_myoffer_splash_ad_layout_single_land = 0x7f0b00af;
    public static final int anythink_myoffer_splash_ad_layout_single_port = 0x7f0b00b0;
    public static final int anythink_myoffer_splash_endcard = 0x7f0b00b1;
    public static final int anythink_myoffer_splash_shake_button = 0x7f0b00b2;
    public static final int anythink_myoffer_splash_shake_hint_text = 0x7f0b00b3;
    public static final int anythink_myoffer_template_left_image = 0x7f0b00b4;
    public static final int anythink_myoffer_template_left_text = 0x7f0b00b5;
    public static final int anythink_myoffer_template_text_float = 0x7f0b00b6;
    public static final int anythink_myoffer_template_top_image = 0x7f0b00b7;
    public static final int anythink_myoffer_template_top_text = 0x7f0b00b8;
    public static final int anythink_myoffer_thirdparty_full_screen = 0x7f0b00b9;
    public static final int anythink_myoffer_web_banner_ad_layout = 0x7f0b00ba;
    public static final int anythink_myoffer_web_splash_ad_layout = 0x7f0b00bb;
    public static final int anythink_privace_policy_layout = 0x7f0b00bc;
    public static final int anythink_web_load_fail_refresh = 0x7f0b00bd;
    /**
     * `base_empty_view`, `base_head_layout_bar` and `base_refresh_recyclerview` take the three
     * values directly after the `anythink_` run, `0x7f0b00be` to `0x7f0b00c0`.
     */
    public static final int base_empty_view = 0x7f0b00be;
    public static final int base_head_layout_bar = 0x7f0b00bf;
    public static final int base_refresh_recyclerview = 0x7f0b00c0;
    /**
     * The sequence jumps again here: `brvah_quick_view_load_more` is `0x7f0b00d4`, 20 above
     * `0x7f0b00c0`.
     */
    public static final int brvah_quick_view_load_more = 0x7f0b00d4;
    public static final int bvp_layout = 0x7f0b00d5;
    /**
     * `0x7f0b00d6` does not appear between `bvp_layout` and `common_layout_native_self`. The
     * values on this side of the file are neither dense nor predictable from their neighbours.
     */
    public static final int common_layout_native_self = 0x7f0b00d7;
    public static final int common_recyclerview = 0x7f0b00d8;
    public static final int custom_dialog = 0x7f0b00d9;
    public static final int design_bottom_navigation_item = 0x7f0b00da;
    public static final int design_bottom_sheet_dialog = 0x7f0b00db;
    public static final int design_layout_snackbar = 0x7f0b00dc;
    public static final int design_layout_snackbar_include = 0x7f0b00dd;
    public static final int design_layout_tab_icon = 0x7f0b00de;
    public static final int design_layout_tab_text = 0x7f0b00df;
    public static final int design_menu_item_action_area = 0x7f0b00e0;
    /**
     * Inside the `design_navigation_` family, a bare `item` comes first. `item_header`,
     * `item_separator` and `item_subheader` follow, then `menu` and `menu_item`, matching
     * character order at the first point where the names differ.
     */
    public static final int design_navigation_item = 0x7f0b00e1;
    public static final int design_navigation_item_header = 0x7f0b00e2;
    public static final int design_navigation_item_separator = 0x7f0b00e3;
    public static final int design_navigation_item_subheader = 0x7f0b00e4;
    public static final int design_navigation_menu = 0x7f0b00e5;
    public static final int design_navigation_menu_item = 0x7f0b00e6;
    public static final int design_text_input_end_icon = 0x7f0b00e7;
    public static final int design_text_input_start_icon = 0x7f0b00e8;
    /**
     * The `dialog_` entries are spread out: `0x7f0b00ec`, `0x7f0b00f6`, `0x7f0b00fb`, `0x7f0b00ff`
     * and `0x7f0b0102`. For example, `dialog_permission` is 10 above `dialog_common_confirm`. Any
     * lookup keyed on these values must therefore be a map or a `switch`, not an array offset.
     */
    public static final int dialog_common_confirm = 0x7f0b00ec;
    public static final int dialog_permission = 0x7f0b00f6;
    public static final int dialog_select_address = 0x7f0b00fb;
    public static final int dialog_show_ad = 0x7f0b00ff;
    public static final int dialog_unlockvideo = 0x7f0b0102;
    /**
     * The `dkplayer_layout_` names take eight consecutive values, `0x7f0b0105` to `0x7f0b010c`.
     * `complete_view`, `error_view`, `gesture_control_view`, `live_control_view`, `prepare_view`,
     * `standard_controller`, `title_view` and `vod_control_view` appear in that order because each
     * starts with a different letter and those letters ascend.
     */
    public static final int dkplayer_layout_complete_view = 0x7f0b0105;
    public static final int dkplayer_layout_error_view = 0x7f0b0106;
    public static final int dkplayer_layout_gesture_control_view = 0x7f0b0107;
    public static final int dkplayer_layout_live_control_view = 0x7f0b0108;
    public static final int dkplayer_layout_prepare_view = 0x7f0b0109;
    public static final int dkplayer_layout_standard_controller = 0x7f0b010a;
    public static final int dkplayer_layout_title_view = 0x7f0b010b;
    public static final int dkplayer_layout_vod_control_view = 0x7f0b010c;
    /**
     * `error_http_dialog` takes `0x7f0b010d`, the value right after the `dkplayer_` run. It
     * follows that group because `e` sorts after `d`.
     */
    public static final int error_http_dialog = 0x7f0b010d;
    /**
     * Between `fragment_progress_dialog` (`0x7f0b0123`) and `frame_video_play_ad` (`0x7f0b0132`)
     * the values step by 15. `frame_video_start_ad` is then just one more, at `0x7f0b0133`,
     * because `p` sorts before `s`.
     */
    public static final int fragment_progress_dialog = 0x7f0b0123;
    public static final int frame_video_play_ad = 0x7f0b0132;
    public static final int frame_video_start_ad = 0x7f0b0133;
    public static final int include_pickerview_topbar = 0x7f0b0139;
    /**
     * `item_type_title` (`0x7f0b017e`) and `item_vod_end` (`0x7f0b0187`) differ by nine even
     * though no field lies between them. This is another point where neighbouring lines do not
     * hold neighbouring numbers.
     */
    public static final int item_type_title = 0x7f0b017e;
    public static final int item_vod_end = 0x7f0b0187;
    public static final int ksad_activity_ad_land_page = 0x7f0b0195;
    public static final int ksad_activity_ad_video_webview = 0x7f0b0196;
    public static final int ksad_activity_ad_webview = 0x7f0b0197;
    public static final int ksad_activity_apk_info_landscape = 0x7f0b0198;
    public static final int ksad_activity_feed_download = 0x7f0b0199;
    public static final int ksad_activity_fullscreen_native = 0x7f0b019a;
    public static final int ksad_activity_fullscreen_tk = 0x7f0b019b;
    public static final int ksad_activity_fullscreen_video_legacy = 0x7f0b019c;
    public static final int ksad_activity_land_page_horizontal = 0x7f0b019d;
    public static final int ksad_activity_landpage = 0x7f0b019e;
    public static final int ksad_activity_playable = 0x7f0b019f;
    public static final int ksad_activity_preview_topbar = 0x7f0b01a0;
    public static final int ksad_activity_reward_neo = 0x7f0b01a1;
    public static final int ksad_activity_reward_neo_native = 0x7f0b01a2;
    public static final int ksad_activity_reward_preview = 0x7f0b01a3;
    public static final int ksad_activity_reward_video_legacy = 0x7f0b01a4;
    /**
     * `ksad_activity_simple_ad_webview` falls between `reward_video_legacy` and `title_bar`
     * because `s` sorts between `r` and `t`. Names are never grouped by meaning, only by
     * characters.
     */
    public static final int ksad_activity_simple_ad_webview = 0x7f0b01a5;
    public static final int ksad_activity_title_bar = 0x7f0b01a6;
    public static final int ksad_ad_land_page_native = 0x7f0b01a7;
    public static final int ksad_ad_landingpage_layout = 0x7f0b01a8;
    public static final int ksad_ad_web_card_layout = 0x7f0b01a9;
    public static final int ksad_app_score = 0x7f0b01aa;
    public static final int ksad_author_icon = 0x7f0b01ab;
    public static final int ksad_auto_close = 0x7f0b01ac;
    public static final int ksad_banner_base = 0x7f0b01ad;
    public static final int ksad_banner_item = 0x7f0b01ae;
    public static final int ksad_banner_item_land = 0x7f0b01af;
    public static final int ksad_card_tips = 0x7f0b01b0;
    public static final int ksad_common_app_card = 0x7f0b01b1;
    public static final int ksad_common_app_card_land = 0x7f0b01b2;
    public static final int ksad_content_alliance_toast = 0x7f0b01b3;
    public static final int ksad_content_alliance_toast_2 = 0x7f0b01b4;
    public static final int ksad_content_alliance_toast_light = 0x7f0b01b5;
    /**
     * `ksad_datail_webview_container` is spelled as shown, and that spelling sets both its
     * position and its value. Because `a` is below `e`, it sorts ahead of `ksad_detail_webview`
     * and takes `0x7f0b01b6` rather than `0x7f0b01b7`. Referencing code has to use this exact
     * identifier.
     */
    public static final int ksad_datail_webview_container = 0x7f0b01b6;
    public static final int ksad_detail_webview = 0x7f0b01b7;
    public static final int ksad_download_dialog_layout = 0x7f0b01b8;
    public static final int ksad_download_progress_bar = 0x7f0b01b9;
    public static final int ksad_download_progress_layout = 0x7f0b01ba;
    public static final int ksad_draw_card_app = 0x7f0b01bb;
    public static final int ksad_draw_card_h5 = 0x7f0b01bc;
    public static final int ksad_draw_download_bar = 0x7f0b01bd;
    public static final int ksad_draw_layout = 0x7f0b01be;
    public static final int ksad_draw_video_tailframe = 0x7f0b01bf;
    public static final int ksad_endcard_close_view = 0x7f0b01c0;
    public static final int ksad_feed_app_download = 0x7f0b01c1;
    public static final int ksad_feed_label_dislike = 0x7f0b01c2;
    public static final int ksad_feed_open_h5 = 0x7f0b01c3;
    public static final int ksad_feed_shake = 0x7f0b01c4;
    public static final int ksad_feed_text_above_group_image = 0x7f0b01c5;
    public static final int ksad_feed_text_above_image = 0x7f0b01c6;
    public static final int ksad_feed_text_above_video = 0x7f0b01c7;
    public static final int ksad_feed_text_below_image = 0x7f0b01c8;
    public static final int ksad_feed_text_below_video = 0x7f0b01c9;
    public static final int ksad_feed_text_immerse_image = 0x7f0b01ca;
    public static final int ksad_feed_text_left_image = 0x7f0b01cb;
    public static final int ksad_feed_text_right_image = 0x7f0b01cc;
    public static final int ksad_feed_tkview = 0x7f0b01cd;
    public static final int ksad_feed_video = 0x7f0b01ce;
    public static final int ksad_feed_video_palyer_controller = 0x7f0b01cf;
    public static final int ksad_feed_webview = 0x7f0b01d0;
    public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0b01d1;
    public static final int ksad_fullscreen_end_top_toolbar = 0x7f0b01d2;
    public static final int ksad_hand_slide = 0x7f0b01d3;
    public static final int ksad_image_player_sweep = 0x7f0b01d4;
    public static final int ksad_install_dialog = 0x7f0b01d5;
    public static final int ksad_install_tips = 0x7f0b01d6;
    public static final int ksad_install_tips_bottom = 0x7f0b01d7;
    public static final int ksad_interstitial = 0x7f0b01d8;
    public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0b01d9;
    public static final int ksad_interstitial_download = 0x7f0b01da;
    public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0b01db;
    public static final int ksad_interstitial_left_slide_to_next = 0x7f0b01dc;
    public static final int ksad_interstitial_multi_ad = 0x7f0b01dd;
    public static final int ksad_interstitial_native = 0x7f0b01de;
    public static final int ksad_interstitial_native_above = 0x7f0b01df;
    public static final int ksad_interstitial_native_element = 0x7f0b01e0;
    public static final int ksad_interstitial_right_slide_to_return = 0x7f0b01e1;
    public static final int ksad_interstitial_toast_layout = 0x7f0b01e2;
    public static final int ksad_layout_splash_slideview = 0x7f0b01e3;
    public static final int ksad_live_origin_dialog = 0x7f0b01e4;
    public static final int ksad_live_subscribe_card = 0x7f0b01e5;
    public static final int ksad_live_subscribe_dialog = 0x7f0b01e6;
    public static final int ksad_live_subscribe_end_dialog = 0x7f0b01e7;
    public static final int ksad_logo_layout = 0x7f0b01e8;
    public static final int ksad_native_live_layout = 0x7f0b01e9;
    public static final int ksad_native_video_layout = 0x7f0b01ea;
    public static final int ksad_no_title_common_dialog_content_layout = 0x7f0b01eb;
    /**
     * The three `ksad_notification_download_` entries order as `completed`, then
     * `progress_with_control`, then `progress_without_control`. `c` is below `p`, and `with_`
     * sorts before `witho` because the underscore is below `o`.
     */
    public static final int ksad_notification_download_completed = 0x7f0b01ec;
    public static final int ksad_notification_download_progress_with_control = 0x7f0b01ed;
    public static final int ksad_notification_download_progress_without_control = 0x7f0b01ee;
    public static final int ksad_play_card_default_info = 0x7f0b01ef;
    public static final int ksad_playable_end_info = 0x7f0b01f0;
    public static final int ksad_playable_pre_tips = 0x7f0b01f1;
    public static final int ksad_promote_ad_click = 0x7f0b01f2;
    public static final int ksad_push_ad_container = 0x7f0b01f3;
    public static final int ksad_reward_actionbar_live_shop = 0x7f0b01f4;
    public static final int ksad_reward_actionbar_origin_live_base = 0x7f0b01f5;
    public static final int ksad_reward_apk_info_card = 0x7f0b01f6;
    public static final int ksad_reward_apk_info_card_native = 0x7f0b01f7;
    public static final int ksad_reward_apk_info_card_tag_item = 0x7f0b01f8;
    public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0b01f9;
    public static final int ksad_reward_coupon_dialog = 0x7f0b01fa;
    public static final int ksad_reward_detail_top_toolbar = 0x7f0b01fb;
    public static final int ksad_reward_end_top_toolbar = 0x7f0b01fc;
    public static final int ksad_reward_jinniu_dialog = 0x7f0b01fd;
    public static final int ksad_reward_jinniu_end = 0x7f0b01fe;
    public static final int ksad_reward_live_end_page = 0x7f0b01ff;
    public static final int ksad_reward_live_end_page_landscape = 0x7f0b0200;
    public static final int ksad_reward_order_card = 0x7f0b0201;
    public static final int ksad_reward_order_card_coupon = 0x7f0b0202;
    public static final int ksad_reward_order_dialog = 0x7f0b0203;
    public static final int ksad_reward_order_end_dialog = 0x7f0b0204;
    public static final int ksad_reward_order_jinniu = 0x7f0b0205;
    public static final int ksad_reward_playend_native = 0x7f0b0206;
    public static final int ksad_reward_task_dialog_dash = 0x7f0b0207;
    public static final int ksad_reward_task_launch_app_dialog = 0x7f0b0208;
    /**
     * `ksad_reward_task_step_item_checked` (`0x7f0b0209`) comes before `..._unchecked`
     * (`0x7f0b020a`) simply because `c` is below `u`. The pair stays adjacent only because no
     * other name sorts between them.
     */
    public static final int ksad_reward_task_step_item_checked = 0x7f0b0209;
    public static final int ksad_reward_task_step_item_unchecked = 0x7f0b020a;
    public static final int ksad_reward_time_close_dialog = 0x7f0b020b;
    public static final int ksad_reward_video_area = 0x7f0b020c;
    public static final int ksad_seconed_confirm_dialog_layout = 0x7f0b020d;
    public static final int ksad_shake_center = 0x7f0b020e;
    public static final int ksad_shake_tips_title = 0x7f0b020f;
    public static final int ksad_skip_view = 0x7f0b0210;
    public static final int ksad_splash_action_native = 0x7f0b0211;
    public static final int ksad_splash_bottom_view = 0x7f0b0212;
    public static final int ksad_splash_end_card_area = 0x7f0b0213;
    public static final int ksad_splash_end_card_area_land = 0x7f0b0214;
    public static final int ksad_splash_end_card_native = 0x7f0b0215;
    public static final int ksad_splash_rotate_layout = 0x7f0b0216;
    public static final int ksad_splash_screen_layout = 0x7f0b0217;
    public static final int ksad_splash_shake_layout = 0x7f0b0218;
    public static final int ksad_splash_slidelayout = 0x7f0b0219;
    public static final int ksad_split_land_page = 0x7f0b021a;
    public static final int ksad_split_mini_video = 0x7f0b021b;
    public static final int ksad_tk_page = 0x7f0b021c;
    public static final int ksad_toast_corner = 0x7f0b021d;
    public static final int ksad_video_action_bar_landscape_layout = 0x7f0b021e;
    public static final int ksad_video_action_bar_portrait_layout = 0x7f0b021f;
    public static final int ksad_video_actionbar_app_landscape = 0x7f0b0220;
    public static final int ksad_video_actionbar_app_portrait = 0x7f0b0221;
    public static final int ksad_video_actionbar_h5 = 0x7f0b0222;
    public static final int ksad_video_close_dialog = 0x7f0b0223;
    public static final int ksad_video_close_extend_dialog = 0x7f0b0224;
    public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0b0225;
    /**
     * The `ksad_video_tf_bar_` and `ksad_video_tf_view_` families each list `landscape` before
     * `portrait_horizontal` and `portrait_vertical`. All `bar_` names come ahead of every `view_`
     * name because `b` is below `v`.
     */
    public static final int ksad_video_tf_bar_app_landscape = 0x7f0b0226;
    public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0b0227;
    public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0b0228;
    public static final int ksad_video_tf_bar_h5_landscape = 0x7f0b0229;
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0b022a;
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0b022b;
    public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0b022c;
    public static final int ksad_video_tf_view_landscape_vertical = 0x7f0b022d;
    public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0b022e;
    public static final int ksad_video_tf_view_portrait_vertical = 0x7f0b022f;
    public static final int ksad_video_tk_dialog_layout = 0x7f0b0230;
    public static final int ksad_web_exit_intercept_content_layout = 0x7f0b0231;
    /**
     * After the `ksad_` run ends at `0x7f0b0231`, the `layout_` names resume with gaps:
     * `0x7f0b0233`, `0x7f0b0237` and `0x7f0b023a`.
     */
    public static final int layout_basepickerview = 0x7f0b0233;
    public static final int layout_home_ad = 0x7f0b0237;
    public static final int layout_native_self = 0x7f0b023a;
    public static final int live_init_progress_dialog = 0x7f0b0241;
    /**
     * The `material_` names fill fourteen consecutive values, `0x7f0b0242` to `0x7f0b024f`.
     * `material_clock_display` precedes `material_clock_display_divider`, again because a prefix
     * sorts before any longer name that begins with it.
     */
    public static final int material_chip_input_combo = 0x7f0b0242;
    public static final int material_clock_display = 0x7f0b0243;
    public static final int material_clock_display_divider = 0x7f0b0244;
    public static final int material_clock_period_toggle = 0x7f0b0245;
    public static final int material_clock_period_toggle_land = 0x7f0b0246;
    public static final int material_clockface_textview = 0x7f0b0247;
    public static final int material_clockface_view = 0x7f0b0248;
    public static final int material_radial_view_group = 0x7f0b0249;
    public static final int material_textinput_timepicker = 0x7f0b024a;
    public static final int material_time_chip = 0x7f0b024b;
    public static final int material_time_input = 0x7f0b024c;
    public static final int material_timepicker = 0x7f0b024d;
    public static final int material_timepicker_dialog = 0x7f0b024e;
    public static final int material_timepicker_textinput_display = 0x7f0b024f;
    public static final int mtrl_alert_dialog = 0x7f0b0250;
    public static final int mtrl_alert_dialog_actions = 0x7f0b0251;
    public static final int mtrl_alert_dialog_title = 0x7f0b0252;
    public static final int mtrl_alert_select_dialog_item = 0x7f0b0253;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b0254;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b0255;
    public static final int mtrl_calendar_day = 0x7f0b0256;
    public static final int mtrl_calendar_day_of_week = 0x7f0b0257;
    public static final int mtrl_calendar_days_of_week = 0x7f0b0258;
    public static final int mtrl_calendar_horizontal = 0x7f0b0259;
    public static final int mtrl_calendar_month = 0x7f0b025a;
    public static final int mtrl_calendar_month_labeled = 0x7f0b025b;
    public static final int mtrl_calendar_month_navigation = 0x7f0b025c;
    public static final int mtrl_calendar_months = 0x7f0b025d;
    public static final int mtrl_calendar_vertical = 0x7f0b025e;
    public static final int mtrl_calendar_year = 0x7f0b025f;
    public static final int mtrl_layout_snackbar = 0x7f0b0260;
    public static final int mtrl_layout_snackbar_include = 0x7f0b0261;
    public static final int mtrl_navigation_rail_item = 0x7f0b0262;
    public static final int mtrl_picker_actions = 0x7f0b0263;
    public static final int mtrl_picker_dialog = 0x7f0b0264;
    public static final int mtrl_picker_fullscreen = 0x7f0b0265;
    public static final int mtrl_picker_header_dialog = 0x7f0b0266;
    public static final int mtrl_picker_header_fullscreen = 0x7f0b0267;
    public static final int mtrl_picker_header_selection_text = 0x7f0b0268;
    public static final int mtrl_picker_header_title_text = 0x7f0b0269;
    public static final int mtrl_picker_header_toggle = 0x7f0b026a;
    public static final int mtrl_picker_text_input_date = 0x7f0b026b;
    public static final int mtrl_picker_text_input_date_range = 0x7f0b026c;
    /**
     * The six `notification_` names take `0x7f0b026d` through `0x7f0b0272`. `notification_action`
     * comes first and `notification_action_tombstone` second, since the shorter prefix sorts
     * first.
     */
    public static final int notification_action = 0x7f0b026d;
    public static final int notification_action_tombstone = 0x7f0b026e;
    public static final int notification_template_custom_big = 0x7f0b026f;
    public static final int notification_template_icon_group = 0x7f0b0270;
    public static final int notification_template_part_chronometer = 0x7f0b0271;
    public static final int notification_template_part_time = 0x7f0b0272;
    /**
     * `pickerview_options` and `pickerview_time` take `0x7f0b0275` and `0x7f0b0276`, after a step
     * of three from `0x7f0b0272`.
     */
    public static final int pickerview_options = 0x7f0b0275;
    public static final int pickerview_time = 0x7f0b0276;
    public static final int select_dialog_item_material = 0x7f0b027b;
    public static final int select_dialog_multichoice_material = 0x7f0b027c;
    public static final int select_dialog_singlechoice_material = 0x7f0b027d;
    /**
     * `srl_classics_footer` comes before `srl_classics_header` because `f` is below `h`. The
     * footer therefore holds `0x7f0b027e` and the header `0x7f0b027f`.
     */
    public static final int srl_classics_footer = 0x7f0b027e;
    public static final int srl_classics_header = 0x7f0b027f;
    public static final int support_simple_spinner_dropdown_item = 0x7f0b0280;
    /**
     * The `test_` names take the ten consecutive values `0x7f0b0281` to `0x7f0b028a`. Within the
     * toolbar family, plain `test_toolbar` leads, followed by `_custom_background`, `_elevation`
     * and `_surface`.
     */
    public static final int test_action_chip = 0x7f0b0281;
    public static final int test_chip_zero_corner_radius = 0x7f0b0282;
    public static final int test_design_checkbox = 0x7f0b0283;
    public static final int test_design_radiobutton = 0x7f0b0284;
    public static final int test_navigation_bar_item_layout = 0x7f0b0285;
    public static final int test_reflow_chipgroup = 0x7f0b0286;
    public static final int test_toolbar = 0x7f0b0287;
    public static final int test_toolbar_custom_background = 0x7f0b0288;
    public static final int test_toolbar_elevation = 0x7f0b0289;
    public static final int test_toolbar_surface = 0x7f0b028a;
    /**
     * The four `text_view_with_` names precede `text_view_without_line_height` because the
     * underscore (`0x5f`) sorts below `o` (`0x6f`). Among themselves, `with_line_height_from_...`
     * comes before `with_theme_line_height` because `l` is below `t`.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0b028b;
    public static final int text_view_with_line_height_from_layout = 0x7f0b028c;
    public static final int text_view_with_line_height_from_style = 0x7f0b028d;
    public static final int text_view_with_theme_line_height = 0x7f0b028e;
    public static final int text_view_without_line_height = 0x7f0b028f;
    /**
     * `tt_appdownloader_notification_layout` (`0x7f0b0290`) comes ahead of every `ttdownloader_`
     * name because, after the shared `tt`, the underscore (`0x5f`) is below `d` (`0x64`).
     */
    public static final int tt_appdownloader_notification_layout = 0x7f0b0290;
    public static final int ttdownloader_activity_app_detail_info = 0x7f0b0291;
    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0b0292;
    public static final int ttdownloader_dialog_appinfo = 0x7f0b0293;
    public static final int ttdownloader_dialog_select_operation = 0x7f0b0294;
    public static final int ttdownloader_item_permission = 0x7f0b0295;
    /**
     * The two `upush_` entries close the class with `0x7f0b0296` and `0x7f0b0297`, the largest
     * values here. Any code that checks whether an identifier falls inside this class's range must
     * use `0x7f0b0297` as the inclusive upper bound.
     */
    public static final int upush_notification_banner_layout = 0x7f0b0296;
    public static final int upush_notification_shade_layout = 0x7f0b0297;
}
