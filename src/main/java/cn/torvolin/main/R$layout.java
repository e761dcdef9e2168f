/*
 * Maps layout names to int identifiers held as static final fields of one final class, with no
 * methods and no instance state. Some fields get their number right in the declaration, which
 * makes them compile-time constants that any class using them copies into its own code when it is
 * compiled. The rest are blank finals that get their number only from the static block at the end,
 * which runs once when the class is first initialized. Values run from 2131427328 up to
 * 2131427991, but the order of declarations does not follow the order of values, so the number has
 * to be read from each field itself.
 */
package cn.torvolin.main;

/**
 * Declared final and holding only static fields, so it cannot be subclassed, and an object made
 * through the implicit public constructor would carry no data; callers only ever read the fields
 * by name.
 */
public final class R$layout {


    /**
     * Lowest value in the class. From here each following name in this first run is one higher
     * than the one above it, so abc_tooltip further down lands on 2131427372, which is 44 steps
     * past 2131427328.
     */
    public static final int _xpopup_adapter_text = 2131427328;

    public static final int _xpopup_adapter_text_match = 2131427329;

    public static final int _xpopup_attach_impl_list = 2131427330;

    public static final int _xpopup_attach_popup_view = 2131427331;

    /**
     * 2131427332 here and 2131427333 on the next field: consecutive names in this run differ by
     * exactly one, which is how the end value of the run can be worked out from its start.
     */
    public static final int _xpopup_bottom_impl_list = 2131427332;

    public static final int _xpopup_bottom_popup_view = 2131427333;

    public static final int _xpopup_bubble_attach_popup_view = 2131427334;

    public static final int _xpopup_center_impl_confirm = 2131427335;

    public static final int _xpopup_center_impl_list = 2131427336;

    public static final int _xpopup_center_impl_loading = 2131427337;

    public static final int _xpopup_center_popup_view = 2131427338;

    public static final int _xpopup_divider = 2131427339;

    public static final int _xpopup_drawer_popup_view = 2131427340;

    public static final int _xpopup_fullscreen_popup_view = 2131427341;

    public static final int _xpopup_image_viewer_popup_view = 2131427342;

    public static final int _xpopup_partshadow_popup_view = 2131427343;

    public static final int _xpopup_position_popup_view = 2131427344;

    /**
     * 2131427345 comes straight after 2131427344 on the field above, so names with different
     * prefixes share one numbering sequence rather than each prefix starting from its own base.
     */
    public static final int abc_action_bar_title_item = 2131427345;

    public static final int abc_action_bar_up_container = 2131427346;

    public static final int abc_action_menu_item_layout = 2131427347;

    public static final int abc_action_menu_layout = 2131427348;

    public static final int abc_action_mode_bar = 2131427349;

    public static final int abc_action_mode_close_item_material = 2131427350;

    public static final int abc_activity_chooser_view = 2131427351;

    public static final int abc_activity_chooser_view_list_item = 2131427352;

    public static final int abc_alert_dialog_button_bar_material = 2131427353;

    public static final int abc_alert_dialog_material = 2131427354;

    public static final int abc_alert_dialog_title_material = 2131427355;

    public static final int abc_cascading_menu_item_layout = 2131427356;

    public static final int abc_dialog_title_material = 2131427357;

    public static final int abc_expanded_menu_layout = 2131427358;

    public static final int abc_list_menu_item_checkbox = 2131427359;

    public static final int abc_list_menu_item_icon = 2131427360;

    public static final int abc_list_menu_item_layout = 2131427361;

    public static final int abc_list_menu_item_radio = 2131427362;

    public static final int abc_popup_menu_header_item_layout = 2131427363;

    public static final int abc_popup_menu_item_layout = 2131427364;

    public static final int abc_screen_content_include = 2131427365;

    public static final int abc_screen_simple = 2131427366;

    public static final int abc_screen_simple_overlay_action_mode = 2131427367;

    public static final int abc_screen_toolbar = 2131427368;

    public static final int abc_search_dropdown_item_icons_2line = 2131427369;

    public static final int abc_search_view = 2131427370;

    public static final int abc_select_dialog_material = 2131427371;

    /**
     * Ends the first unbroken run at 2131427372; the next value, 2131427373, belongs to
     * activity_agreement, which is not set here but only in the static block below.
     */
    public static final int abc_tooltip = 2131427372;

    /**
     * Set in place to 2131427374 although it sits among blank finals. Its neighbours by value are
     * activity_agreement at 2131427373 and activity_cange_avatar at 2131427375, both assigned in
     * the static block, so mixing the two kinds of declaration leaves no break in the numbering.
     */
    public static final int activity_all_download = 2131427374;

    /**
     * Declared without a value, so Java requires exactly one assignment to it in the static block,
     * where it gets 2131427376. As a blank final it is not a constant expression: it cannot serve
     * as a switch case label, and each caller reads it at run time, which first triggers the
     * static block.
     */
    public static final int activity_chapter_list;

    /**
     * Blank final like the field above; it receives 2131427375, one below activity_chapter_list
     * although it is declared after it.
     */
    public static final int activity_cange_avatar;

    public static final int activity_comics_info;

    /**
     * Receives 2131427381 in the static block, between activity_dj_video at 2131427380 and
     * activity_fans at 2131427382, both also deferred there.
     */
    public static final int activity_exeption;

    public static final int activity_agreement;

    public static final int activity_comics_list;

    public static final int activity_comics_rank;

    public static final int activity_fans;

    /**
     * Set in place to 2131427405, between activity_read_novel at 2131427404 and
     * activity_recordlist at 2131427406, which are both assigned later in the static block, so a
     * value cannot be inferred from where a field is declared.
     */
    public static final int activity_record = 2131427405;

    public static final int activity_feedback;

    /**
     * 2131427384 falls between activity_feedback at 2131427383 and activity_feedback_list at
     * 2131427385, the two blank finals declared just before and after it, so three neighbouring
     * numbers come from two different kinds of declaration.
     */
    public static final int activity_feedback1 = 2131427384;

    public static final int activity_feedback_list;

    public static final int activity_jf_detail;

    public static final int activity_maintype;

    public static final int activity_live_main;

    /**
     * 2131427389 sits between activity_live_main at 2131427388 and activity_login at 2131427390,
     * both assigned in the static block; being set in place, it can appear as a case label where
     * those two cannot.
     */
    public static final int activity_live_player = 2131427389;

    public static final int activity_login;

    /**
     * Receives 2131427391 in the static block. Code that switches on a layout number cannot list
     * this field as a case, because only fields with an initializer in their declaration count as
     * constants.
     */
    public static final int activity_main;

    public static final int activity_message_details;

    public static final int activity_message_up;

    public static final int activity_my_message;

    public static final int activity_my_book_list;

    public static final int activity_novel_main;

    public static final int activity_novel_rank;

    public static final int activity_novel_info;

    /**
     * 2131427400 is bracketed by activity_novel_rank at 2131427399 and activity_playletrecordlist
     * at 2131427401, both deferred to the static block.
     */
    public static final int activity_player = 2131427400;

    public static final int activity_ranking;

    public static final int activity_up_video;

    public static final int activity_user_info_setting;

    public static final int activity_setting;

    public static final int activity_register_new;

    public static final int activity_user_home;

    public static final int activity_video_cast;

    public static final int activity_video_all;

    public static final int activity_playletrecordlist;

    public static final int activity_recordlist;

    public static final int activity_search_plasylet;

    public static final int activity_register;

    public static final int activity_search;

    /**
     * 2131427413 lies between activity_shortvideo at 2131427412 and activity_task at 2131427414,
     * both assigned later, so this in-place constant fills a slot inside a run of deferred values.
     */
    public static final int activity_splash = 2131427413;

    public static final int activity_follow_up;

    public static final int activity_task;

    public static final int activity_read_comics;

    public static final int activity_read_novel;

    public static final int activity_dj_video;

    public static final int activity_shortvideo;

    /**
     * 2131427420 follows activity_video_cast at 2131427419 from the static block and is directly
     * followed by 2131427421 on the next field, where a long run of in-place constants begins.
     */
    public static final int activity_video_discuss_details = 2131427420;

    /**
     * Starts a run of in-place constants that counts up by one per declaration, without gaps or
     * reordering, down to anythink_web_load_fail_refresh at 2131427517, which makes 97 values from
     * 2131427421 onward.
     */
    public static final int anythink_base_myoffer_media_ad_view = 2131427421;

    public static final int anythink_confirm = 2131427422;

    public static final int anythink_interstitial_loading_layout = 2131427423;

    public static final int anythink_myoffer_banner_ad_layout_300x250 = 2131427424;

    public static final int anythink_myoffer_banner_ad_layout_320x50 = 2131427425;

    public static final int anythink_myoffer_banner_ad_layout_320x90 = 2131427426;

    public static final int anythink_myoffer_banner_ad_layout_728x90 = 2131427427;

    public static final int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 2131427428;

    public static final int anythink_myoffer_banner_ad_layout_pure_picture = 2131427429;

    public static final int anythink_myoffer_banner_ad_layout_template = 2131427430;

    public static final int anythink_myoffer_banner_native_ad_layout_300x250 = 2131427431;

    public static final int anythink_myoffer_banner_native_ad_layout_320x50 = 2131427432;

    public static final int anythink_myoffer_banner_native_ad_layout_320x90 = 2131427433;

    public static final int anythink_myoffer_banner_native_ad_layout_728x90 = 2131427434;

    public static final int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131427435;

    public static final int anythink_myoffer_close_cta_button_layout = 2131427436;

    public static final int anythink_myoffer_close_header_view = 2131427437;

    public static final int anythink_myoffer_confirm_dialog = 2131427438;

    public static final int anythink_myoffer_cta_button_layout = 2131427439;

    public static final int anythink_myoffer_endcard_improve_red_packet = 2131427440;

    public static final int anythink_myoffer_endcard_improve_rp_second_endcard = 2131427441;

    public static final int anythink_myoffer_endcard_improve_second_endcard = 2131427442;

    public static final int anythink_myoffer_feedback = 2131427443;

    public static final int anythink_myoffer_feedback_button = 2131427444;

    public static final int anythink_myoffer_feedback_land = 2131427445;

    /**
     * Midway through that run: 2131427446 is 25 above its first value 2131427421, and it is also
     * the 26th declaration of the run, which confirms the one-per-name step.
     */
    public static final int anythink_myoffer_full_screen = 2131427446;

    public static final int anythink_myoffer_full_screen_top_panel = 2131427447;

    public static final int anythink_myoffer_g2c_v2_full_orientation = 2131427448;

    public static final int anythink_myoffer_g2c_v2_gesture = 2131427449;

    public static final int anythink_myoffer_g2c_v2_hint_text = 2131427450;

    public static final int anythink_myoffer_g2c_v2_jump_confirm = 2131427451;

    public static final int anythink_myoffer_g2c_v2_pic_vertify = 2131427452;

    public static final int anythink_myoffer_g2c_v2_question_dialog = 2131427453;

    public static final int anythink_myoffer_guide_to_click = 2131427454;

    public static final int anythink_myoffer_half_screen_empty_info = 2131427455;

    public static final int anythink_myoffer_half_screen_horizontal = 2131427456;

    public static final int anythink_myoffer_half_screen_letter_vertical = 2131427457;

    public static final int anythink_myoffer_half_screen_vertical = 2131427458;

    public static final int anythink_myoffer_include_4_element = 2131427459;

    public static final int anythink_myoffer_include_4_element_banner = 2131427460;

    public static final int anythink_myoffer_include_4_element_with_disclaimer = 2131427461;

    public static final int anythink_myoffer_include_4_element_withbg = 2131427462;

    public static final int anythink_myoffer_include_banner_video_play_fail = 2131427463;

    public static final int anythink_myoffer_include_guide2click_container = 2131427464;

    public static final int anythink_myoffer_include_guide2click_mask = 2131427465;

    public static final int anythink_myoffer_include_invalid_button = 2131427466;

    public static final int anythink_myoffer_include_splash_ad_layout_ad_label = 2131427467;

    public static final int anythink_myoffer_include_splash_ad_layout_skip_area = 2131427468;

    public static final int anythink_myoffer_include_video_play_fail = 2131427469;

    public static final int anythink_myoffer_large_cta_button_layout = 2131427470;

    public static final int anythink_myoffer_letter_full_screen = 2131427471;

    public static final int anythink_myoffer_letter_top_layout = 2131427472;

    public static final int anythink_myoffer_media_ad_view = 2131427473;

    /**
     * 2131427474 is 53 past the start of the run and is its 54th name, so the step of one still
     * holds this far down.
     */
    public static final int anythink_myoffer_native_player_view = 2131427474;

    public static final int anythink_myoffer_panel_view_bottom_banner = 2131427475;

    public static final int anythink_myoffer_panel_view_bottom_banner_without_icon = 2131427476;

    public static final int anythink_myoffer_panel_view_empty_info = 2131427477;

    public static final int anythink_myoffer_panel_view_endcard_horizontal_portrait = 2131427478;

    public static final int anythink_myoffer_panel_view_endcard_landscape = 2131427479;

    public static final int anythink_myoffer_panel_view_endcard_landscape_without_icon = 2131427480;

    public static final int anythink_myoffer_panel_view_endcard_portrait_without_icon = 2131427481;

    public static final int anythink_myoffer_panel_view_endcard_vertical_portrait = 2131427482;

    public static final int anythink_myoffer_panel_view_full_screen_empty_info = 2131427483;

    public static final int anythink_myoffer_panel_view_horizontal = 2131427484;

    public static final int anythink_myoffer_panel_view_horizontal_without_icon = 2131427485;

    public static final int anythink_myoffer_panel_view_letter = 2131427486;

    public static final int anythink_myoffer_panel_view_vertical = 2131427487;

    public static final int anythink_myoffer_panel_view_vertical_without_icon = 2131427488;

    public static final int anythink_myoffer_scale_first = 2131427489;

    public static final int anythink_myoffer_scale_second = 2131427490;

    public static final int anythink_myoffer_scale_third = 2131427491;

    public static final int anythink_myoffer_shake_border_thumb = 2131427492;

    public static final int anythink_myoffer_shake_text_hint = 2131427493;

    public static final int anythink_myoffer_shake_text_hint_white = 2131427494;

    public static final int anythink_myoffer_simple_media_ad_view = 2131427495;

    public static final int anythink_myoffer_simple_player_banner_media_ad_view = 2131427496;

    public static final int anythink_myoffer_simple_player_media_ad_view = 2131427497;

    public static final int anythink_myoffer_simple_player_no_g2c_media_ad_view = 2131427498;

    public static final int anythink_myoffer_special_note = 2131427499;

    public static final int anythink_myoffer_special_note_simple = 2131427500;

    public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 2131427501;

    public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 2131427502;

    public static final int anythink_myoffer_splash_ad_layout_single_land = 2131427503;

    public static final int anythink_myoffer_splash_ad_layout_single_port = 2131427504;

    public static final int anythink_myoffer_splash_endcard = 2131427505;

    public static final int anythink_myoffer_splash_shake_button = 2131427506;

    public static final int anythink_myoffer_splash_shake_hint_text = 2131427507;

    public static final int anythink_myoffer_template_left_image = 2131427508;

    public static final int anythink_myoffer_template_left_text = 2131427509;

    public static final int anythink_myoffer_template_text_float = 2131427510;

    public static final int anythink_myoffer_template_top_image = 2131427511;

    public static final int anythink_myoffer_template_top_text = 2131427512;

    public static final int anythink_myoffer_thirdparty_full_screen = 2131427513;

    public static final int anythink_myoffer_web_banner_ad_layout = 2131427514;

    public static final int anythink_myoffer_web_splash_ad_layout = 2131427515;

    public static final int anythink_privace_policy_layout = 2131427516;

    /**
     * Closes the run at 2131427517; the next number, 2131427518, goes to base_empty_view, which is
     * assigned only in the static block.
     */
    public static final int anythink_web_load_fail_refresh = 2131427517;

    /**
     * Blank final set to 2131427518 in the static block. Because it is not a compile-time
     * constant, changing that assignment takes effect for callers without recompiling them, unlike
     * the fields that have an initializer here.
     */
    public static final int base_empty_view;

    /**
     * 2131427519 sits between base_empty_view at 2131427518 and base_refresh_recyclerview at
     * 2131427520, both deferred; together with binder_book_banner at 2131427521 these four names
     * take four consecutive numbers.
     */
    public static final int base_head_layout_bar = 2131427519;

    public static final int base_refresh_recyclerview;

    public static final int binder_book_banner = 2131427521;

    /**
     * The binder_book_ fields declared here in one order receive 2131427522 to 2131427527 in the
     * static block in a different order: like is 2131427522, like2 2131427523, new 2131427524,
     * rank 2131427525, rank2 2131427526 and type 2131427527.
     */
    public static final int binder_book_type;

    public static final int binder_book_rank;

    public static final int binder_book_like;

    public static final int binder_book_rank2;

    public static final int binder_book_like2;

    public static final int binder_book_new;

    public static final int binder_celebrity = 2131427528;

    /**
     * Declared before binder_home_ad but numbered one higher, at 2131427530 against that field's
     * 2131427529, another case where the order in the source and the order of values disagree.
     */
    public static final int binder_home_banner = 2131427530;

    public static final int binder_home_banner2;

    public static final int binder_home_banner22;

    public static final int binder_home_ad = 2131427529;

    /**
     * 2131427537 is declared ahead of binder_video_all_list at 2131427538 and
     * binder_home_numberofvideos at 2131427534, so the binder_home_ values here run 2131427529 to
     * 2131427537 in an order unrelated to how they are listed.
     */
    public static final int binder_home_zhui = 2131427537;

    public static final int binder_video_all_list;

    public static final int binder_home_numberofvideos = 2131427534;

    public static final int binder_home_type;

    public static final int binder_home_rbtype = 2131427535;

    public static final int binder_home_like = 2131427533;

    public static final int binder_video_all_type = 2131427539;

    public static final int brvah_quick_view_load_more = 2131427540;

    public static final int bvp_layout = 2131427541;

    /**
     * Blank final given 2131427542 in the static block. Of the two in-place fields after it,
     * common_recyclerview at 2131427544 is declared before common_layout_native_self at
     * 2131427543.
     */
    public static final int common_container;

    public static final int common_recyclerview = 2131427544;

    public static final int common_layout_native_self = 2131427543;

    public static final int custom_dialog = 2131427545;

    /**
     * Starts a run of in-place constants that rises by one per declaration from 2131427546 to
     * design_text_input_start_icon at 2131427560, 15 names in all, with no deferred fields mixed
     * in.
     */
    public static final int design_bottom_navigation_item = 2131427546;

    public static final int design_bottom_sheet_dialog = 2131427547;

    public static final int design_layout_snackbar = 2131427548;

    public static final int design_layout_snackbar_include = 2131427549;

    public static final int design_layout_tab_icon = 2131427550;

    public static final int design_layout_tab_text = 2131427551;

    public static final int design_menu_item_action_area = 2131427552;

    public static final int design_navigation_item = 2131427553;

    public static final int design_navigation_item_header = 2131427554;

    public static final int design_navigation_item_separator = 2131427555;

    public static final int design_navigation_item_subheader = 2131427556;

    public static final int design_navigation_menu = 2131427557;

    public static final int design_navigation_menu_item = 2131427558;

    public static final int design_text_input_end_icon = 2131427559;

    public static final int design_text_input_start_icon = 2131427560;

    /**
     * 2131427565 is declared ahead of dialog_common_confirm at 2131427564 and dialog_cgx_success
     * at 2131427562, so within the dialog_ names the declaration order runs opposite to the values
     * at this point.
     */
    public static final int dialog_confirm_download = 2131427565;

    public static final int dialog_common_confirm = 2131427564;

    public static final int dialog_cgx_success = 2131427562;

    public static final int dialog_download_play_list = 2131427566;

    public static final int dialog_app_update_tip;

    /**
     * 2131427597 stands apart from the dialog_ fields around it: by value it comes right after
     * dkplayer_layout_vod_control_view at 2131427596 and right before fragment_cast at 2131427598.
     */
    public static final int error_http_dialog = 2131427597;

    public static final int dialog_change_res;

    public static final int dialog_enter = 2131427567;

    public static final int dialog_hint = 2131427568;

    public static final int dialog_hit = 2131427569;

    public static final int dialog_home_ad = 2131427570;

    /**
     * Receives 2131427572 in the static block, and dialog_notice_tip2 two declarations down
     * receives 2131427573, so the deferred pair keeps neighbouring numbers even though an in-place
     * field is declared between them.
     */
    public static final int dialog_notice;

    public static final int dialog_play_more = 2131427576;

    public static final int dialog_notice_tip2;

    public static final int dialog_nodata = 2131427571;

    public static final int dialog_permission;

    public static final int dialog_quit;

    public static final int dialog_select_address = 2131427579;

    public static final int dialog_to_new_app = 2131427585;

    public static final int dialog_select_episode;

    /**
     * Gets 2131427581 in the static block; dialog_show_ad on the next field gets 2131427583, so
     * these two deferred neighbours are not consecutive in value.
     */
    public static final int dialog_sex;

    public static final int dialog_show_ad;

    public static final int dialog_play_list = 2131427575;

    public static final int dialog_unlockvideo = 2131427586;

    public static final int fragment_collect;

    public static final int fragment_download_selected = 2131427602;

    public static final int fragment_download = 2131427601;

    /**
     * 2131427578 is declared among the fragment_ fields but lies by value between dialog_quit at
     * 2131427577 and dialog_select_address at 2131427579.
     */
    public static final int dialog_safe = 2131427578;

    public static final int fragment_cast = 2131427598;

    public static final int fragment_dj_video;

    public static final int fragment_follow_up;

    public static final int fragment_new_video_detail = 2131427611;

    public static final int dialog_speed_list = 2131427584;

    public static final int dialog_video_source_list_landspace = 2131427588;

    public static final int fragment_home;

    public static final int dialog_video_source_list = 2131427587;

    /**
     * Starts a run of eight in-place constants rising by one from 2131427589 to
     * dkplayer_layout_vod_control_view at 2131427596, whose successor 2131427597 is
     * error_http_dialog, declared far above.
     */
    public static final int dkplayer_layout_complete_view = 2131427589;

    public static final int dkplayer_layout_error_view = 2131427590;

    public static final int dkplayer_layout_gesture_control_view = 2131427591;

    public static final int dkplayer_layout_live_control_view = 2131427592;

    public static final int dkplayer_layout_prepare_view = 2131427593;

    public static final int dkplayer_layout_standard_controller = 2131427594;

    public static final int dkplayer_layout_title_view = 2131427595;

    public static final int dkplayer_layout_vod_control_view = 2131427596;

    public static final int fragment_play_list = 2131427614;

    /**
     * The three fragment_home_child fields are declared in the order child, child3, child2, yet
     * the static block numbers them 2131427605, 2131427607 and 2131427606, so the suffix matches
     * the value order only when read from the block, not from this list.
     */
    public static final int fragment_home_child;

    public static final int fragment_home_child3;

    public static final int fragment_home_child2;

    public static final int fragment_live = 2131427608;

    public static final int fragment_live_main;

    public static final int fragment_my_mesage;

    public static final int fragment_novel_rank;

    public static final int fragment_plasyletsearch_hot;

    public static final int fragment_search_hot;

    public static final int fragment_video_discuss = 2131427629;

    public static final int fragment_summary = 2131427624;

    public static final int fragment_search_result;

    /**
     * 2131427615 is followed by fragment_ellatia at 2131427616 and fragment_ellatia_child at
     * 2131427617, both deferred, then fragment_ellatia_video at 2131427618 in place, so a block of
     * names with one prefix sits inside the fragment_ numbers.
     */
    public static final int fragment_play_setting = 2131427615;

    /**
     * Blank final that receives 2131427616. Caller code compiled against it keeps a reference to
     * the field rather than a copy of the number, so it picks up whatever value the static block
     * assigns.
     */
    public static final int fragment_ellatia;

    public static final int fragment_ellatia_child;

    public static final int fragment_ellatia_video = 2131427618;

    public static final int fragment_progress_dialog = 2131427619;

    public static final int fragment_user_film2;

    public static final int fragment_user_film;

    public static final int fragment_search_tap = 2131427622;

    public static final int fragment_video_discuss_detail = 2131427630;

    public static final int fragment_user;

    public static final int fragment_video_detail = 2131427628;

    public static final int fragment_video_info = 2131427631;

    public static final int fragment_spread;

    public static final int fragment_wrapper;

    public static final int frame_cast = 2131427633;

    /**
     * 2131427635 is declared before frame_video_play_ad at 2131427634, and both come after
     * frame_cast at 2131427633, giving three consecutive values in a different order.
     */
    public static final int frame_video_start_ad = 2131427635;

    public static final int frame_video_play_ad = 2131427634;

    public static final int header_layout_home_child2;

    public static final int header_layout_home_child;

    /**
     * 2131427640 is the highest of the header_ constants; header_layout_video_details at
     * 2131427639 and header_layout_video_all_child at 2131427638, declared after it, count
     * downward.
     */
    public static final int header_video_detail = 2131427640;

    public static final int header_layout_video_details = 2131427639;

    public static final int header_layout_video_all_child = 2131427638;

    public static final int include_pickerview_topbar = 2131427641;

    /**
     * Blank final set to 2131427642, straight after include_pickerview_topbar at 2131427641, so
     * the in-place and deferred fields continue one shared sequence.
     */
    public static final int item_ad;

    public static final int item_avatar_list;

    public static final int item_banner_ad;

    public static final int item_banner;

    public static final int item_chapter_comics;

    public static final int item_book_type2;

    public static final int item_book_type1;

    public static final int item_book_type;

    public static final int item_book2;

    public static final int item_book4;

    public static final int item_book3;

    public static final int item_book;

    public static final int item_book6;

    public static final int item_book5;

    public static final int item_book8;

    /**
     * 2131427659 is the only in-place value in this stretch of item_book and chapter fields. It
     * lies between item_book_type2 at 2131427658 and item_chapter at 2131427660, both assigned in
     * the static block.
     */
    public static final int item_cartoon_chapter = 2131427659;

    public static final int item_chapter_novel;

    public static final int item_book7;

    /**
     * The ten item_book fields are numbered in the static block as item_book at 2131427646, then
     * item_book10 at 2131427647 and item_book2 through item_book9 at 2131427648 to 2131427655, so
     * the trailing number in a name does not give its place in the sequence.
     */
    public static final int item_book10;

    public static final int item_book9;

    public static final int item_comics_content;

    public static final int item_compdownloaded = 2131427665;

    public static final int item_collect;

    public static final int item_compdownloading = 2131427666;

    public static final int item_chapter;

    public static final int item_devices = 2131427667;

    public static final int item_dialog_play_list = 2131427669;

    public static final int item_dialog_play_ownload_list = 2131427670;

    public static final int item_dialog_change_res;

    public static final int item_dialog_speed_list = 2131427672;

    public static final int item_dialog_select_episode;

    public static final int item_dialog_speed_list_more = 2131427673;

    public static final int item_dialog_video_source_landspace = 2131427675;

    public static final int item_dialog_video_source = 2131427674;

    public static final int item_downloaded = 2131427676;

    public static final int item_downloading = 2131427677;

    public static final int item_fans;

    public static final int item_feedback;

    public static final int item_my_book;

    /**
     * 2131427686 is declared before item_m3u8_done_item at 2131427685, one lower, so this pair is
     * listed in descending order.
     */
    public static final int item_m3u8_item = 2131427686;

    public static final int item_m3u8_done_item = 2131427685;

    public static final int item_my_book2;

    public static final int item_live_item;

    public static final int item_follow;

    public static final int item_home_child = 2131427681;

    public static final int item_item_player_video = 2131427682;

    public static final int item_live;

    public static final int item_ellatia_child;

    public static final int item_ellatia_record;

    public static final int item_ellatia_recordlist;

    public static final int item_ellatia_childhead;

    public static final int item_popupwindow_common;

    public static final int item_play_list = 2131427691;

    public static final int item_play_let_video = 2131427690;

    public static final int item_message;

    /**
     * 2131427700 falls between item_record1 at 2131427699 and item_search_history at 2131427701,
     * both deferred, with item_recommend_card at 2131427697 further down the list yet lower in
     * value.
     */
    public static final int item_search_book_result = 2131427700;

    public static final int item_search_history;

    public static final int item_search_hot1;

    public static final int item_search_hot;

    public static final int item_recommend_card = 2131427697;

    public static final int item_record1;

    public static final int item_record;

    public static final int item_search_result;

    public static final int item_search_plasylet_result;

    /**
     * 2131427721 sits between item_vod_h at 2131427720 and item_vod_hittype at 2131427722, both
     * assigned in the static block, even though item_vod_h is declared after this field.
     */
    public static final int item_vod_h2 = 2131427721;

    public static final int item_vod_h;

    public static final int item_vod_end;

    public static final int item_user_comment;

    public static final int item_video_selection = 2131427716;

    public static final int item_user_record;

    public static final int item_video_source = 2131427717;

    public static final int item_vod_rmdy;

    public static final int item_square = 2131427709;

    public static final int item_type_title;

    public static final int item_vod_v2;

    public static final int item_vod_v;

    public static final int item_video_comment_details = 2131427715;

    public static final int item_vod_rbcctv;

    public static final int item_video_comment_child = 2131427714;

    public static final int item_vod_video;

    public static final int item_video_comment = 2131427713;

    public static final int item_vod_v4;

    public static final int item_vod_v_home;

    /**
     * 2131427733 is declared among item_vod fields but comes by value straight after
     * item_vod_videotype at 2131427732, declared further down, and starts the ksad_ numbers that
     * end with ksad_web_exit_intercept_content_layout at 2131427889.
     */
    public static final int ksad_activity_ad_land_page = 2131427733;

    public static final int item_vod_v3;

    public static final int item_vod_all_type;

    public static final int ksad_activity_ad_video_webview = 2131427734;

    public static final int ksad_activity_ad_webview = 2131427735;

    public static final int ksad_activity_apk_info_landscape = 2131427736;

    public static final int ksad_activity_feed_download = 2131427737;

    public static final int ksad_activity_fullscreen_native = 2131427738;

    public static final int ksad_activity_fullscreen_tk = 2131427739;

    public static final int ksad_activity_fullscreen_video_legacy = 2131427740;

    public static final int item_shortvideo;

    public static final int item_shortvodeoseason;

    public static final int item_shortvodeoseasonlist;

    public static final int item_vod_rank;

    public static final int item_vod_hittype;

    /**
     * 2131427732 is the highest item_ value and the only in-place one among the item_vod fields
     * near it, so it can be used as a switch case label while its deferred neighbours cannot.
     */
    public static final int item_vod_videotype = 2131427732;

    /**
     * 2131427742 is declared before ksad_activity_land_page_horizontal at 2131427741; within the
     * ksad_ names the source order often swaps neighbours, so values have to be read from each
     * field.
     */
    public static final int ksad_activity_landpage = 2131427742;

    public static final int ksad_activity_land_page_horizontal = 2131427741;

    public static final int ksad_activity_preview_topbar = 2131427744;

    public static final int ksad_activity_playable = 2131427743;

    public static final int ksad_activity_reward_neo = 2131427745;

    public static final int ksad_activity_reward_preview = 2131427747;

    public static final int ksad_activity_reward_neo_native = 2131427746;

    public static final int ksad_activity_title_bar = 2131427750;

    public static final int ksad_activity_simple_ad_webview = 2131427749;

    public static final int ksad_ad_landingpage_layout = 2131427752;

    public static final int ksad_activity_reward_video_legacy = 2131427748;

    public static final int ksad_ad_land_page_native = 2131427751;

    public static final int ksad_ad_web_card_layout = 2131427753;

    public static final int ksad_app_score = 2131427754;

    public static final int ksad_auto_close = 2131427756;

    public static final int ksad_author_icon = 2131427755;

    public static final int ksad_banner_base = 2131427757;

    public static final int ksad_banner_item = 2131427758;

    public static final int ksad_banner_item_land = 2131427759;

    public static final int ksad_card_tips = 2131427760;

    public static final int ksad_common_app_card = 2131427761;

    public static final int ksad_common_app_card_land = 2131427762;

    public static final int ksad_content_alliance_toast = 2131427763;

    public static final int ksad_content_alliance_toast_2 = 2131427764;

    public static final int ksad_content_alliance_toast_light = 2131427765;

    public static final int ksad_detail_webview = 2131427767;

    /**
     * 2131427770 is listed before ksad_datail_webview_container at 2131427766 and
     * ksad_download_progress_bar at 2131427769, so four nearby ksad_ fields appear here in the
     * order 2131427770, 2131427766, 2131427768, 2131427769.
     */
    public static final int ksad_download_progress_layout = 2131427770;

    public static final int ksad_datail_webview_container = 2131427766;

    public static final int ksad_download_dialog_layout = 2131427768;

    public static final int ksad_download_progress_bar = 2131427769;

    public static final int ksad_draw_card_app = 2131427771;

    public static final int ksad_draw_download_bar = 2131427773;

    public static final int ksad_draw_card_h5 = 2131427772;

    public static final int ksad_draw_video_tailframe = 2131427775;

    public static final int ksad_draw_layout = 2131427774;

    public static final int ksad_endcard_close_view = 2131427776;

    public static final int ksad_feed_app_download = 2131427777;

    public static final int ksad_feed_label_dislike = 2131427778;

    public static final int ksad_feed_open_h5 = 2131427779;

    public static final int ksad_feed_shake = 2131427780;

    public static final int ksad_feed_text_above_group_image = 2131427781;

    public static final int ksad_feed_text_above_image = 2131427782;

    public static final int ksad_feed_text_above_video = 2131427783;

    public static final int ksad_feed_text_below_image = 2131427784;

    public static final int ksad_feed_text_immerse_image = 2131427786;

    public static final int ksad_feed_text_below_video = 2131427785;

    public static final int ksad_feed_text_left_image = 2131427787;

    public static final int ksad_feed_text_right_image = 2131427788;

    public static final int ksad_feed_tkview = 2131427789;

    public static final int ksad_feed_video = 2131427790;

    public static final int ksad_feed_video_palyer_controller = 2131427791;

    public static final int ksad_feed_webview = 2131427792;

    public static final int ksad_fullscreen_end_top_toolbar = 2131427794;

    public static final int ksad_fullscreen_detail_top_toolbar = 2131427793;

    public static final int ksad_image_player_sweep = 2131427796;

    public static final int ksad_hand_slide = 2131427795;

    public static final int ksad_install_dialog = 2131427797;

    public static final int ksad_install_tips = 2131427798;

    public static final int ksad_install_tips_bottom = 2131427799;

    public static final int ksad_interstitial = 2131427800;

    public static final int ksad_interstitial_download = 2131427802;

    public static final int ksad_interstitial_aggregate_manual_tips = 2131427801;

    public static final int ksad_interstitial_exit_intercept_dialog = 2131427803;

    public static final int ksad_interstitial_left_slide_to_next = 2131427804;

    public static final int ksad_interstitial_native_above = 2131427807;

    public static final int ksad_interstitial_multi_ad = 2131427805;

    public static final int ksad_interstitial_native = 2131427806;

    public static final int ksad_interstitial_native_element = 2131427808;

    public static final int ksad_interstitial_right_slide_to_return = 2131427809;

    public static final int ksad_interstitial_toast_layout = 2131427810;

    public static final int ksad_layout_splash_slideview = 2131427811;

    public static final int ksad_live_origin_dialog = 2131427812;

    public static final int ksad_live_subscribe_card = 2131427813;

    public static final int ksad_live_subscribe_dialog = 2131427814;

    public static final int ksad_live_subscribe_end_dialog = 2131427815;

    public static final int ksad_logo_layout = 2131427816;

    public static final int ksad_native_video_layout = 2131427818;

    public static final int ksad_native_live_layout = 2131427817;

    public static final int ksad_no_title_common_dialog_content_layout = 2131427819;

    public static final int ksad_notification_download_completed = 2131427820;

    public static final int ksad_notification_download_progress_with_control = 2131427821;

    public static final int ksad_play_card_default_info = 2131427823;

    public static final int ksad_notification_download_progress_without_control = 2131427822;

    public static final int ksad_playable_pre_tips = 2131427825;

    public static final int ksad_playable_end_info = 2131427824;

    public static final int ksad_promote_ad_click = 2131427826;

    public static final int ksad_reward_actionbar_live_shop = 2131427828;

    public static final int ksad_push_ad_container = 2131427827;

    public static final int ksad_reward_actionbar_origin_live_base = 2131427829;

    public static final int ksad_reward_apk_info_card = 2131427830;

    public static final int ksad_reward_apk_info_card_tag_item = 2131427832;

    public static final int ksad_reward_apk_info_card_tag_white_item = 2131427833;

    public static final int ksad_reward_apk_info_card_native = 2131427831;

    public static final int ksad_reward_coupon_dialog = 2131427834;

    public static final int ksad_reward_detail_top_toolbar = 2131427835;

    public static final int ksad_reward_jinniu_dialog = 2131427837;

    public static final int ksad_reward_jinniu_end = 2131427838;

    public static final int ksad_reward_end_top_toolbar = 2131427836;

    public static final int ksad_reward_order_card_coupon = 2131427842;

    public static final int ksad_reward_live_end_page_landscape = 2131427840;

    public static final int ksad_reward_live_end_page = 2131427839;

    public static final int ksad_reward_order_card = 2131427841;

    public static final int ksad_reward_order_dialog = 2131427843;

    public static final int ksad_reward_playend_native = 2131427846;

    public static final int ksad_reward_order_jinniu = 2131427845;

    public static final int ksad_reward_order_end_dialog = 2131427844;

    public static final int ksad_reward_task_launch_app_dialog = 2131427848;

    public static final int ksad_reward_task_dialog_dash = 2131427847;

    public static final int ksad_reward_time_close_dialog = 2131427851;

    public static final int ksad_reward_task_step_item_unchecked = 2131427850;

    public static final int ksad_reward_task_step_item_checked = 2131427849;

    public static final int ksad_reward_video_area = 2131427852;

    public static final int ksad_shake_center = 2131427854;

    public static final int ksad_seconed_confirm_dialog_layout = 2131427853;

    public static final int ksad_skip_view = 2131427856;

    public static final int ksad_shake_tips_title = 2131427855;

    public static final int ksad_splash_action_native = 2131427857;

    /**
     * 2131427863 is listed ahead of several splash values below it, such as
     * ksad_splash_bottom_view at 2131427858, so the ksad_splash_ values are spread over 2131427857
     * to 2131427865 without following the declaration order.
     */
    public static final int ksad_splash_screen_layout = 2131427863;

    public static final int ksad_splash_end_card_area_land = 2131427860;

    public static final int ksad_splash_end_card_native = 2131427861;

    public static final int ksad_splash_bottom_view = 2131427858;

    public static final int ksad_splash_slidelayout = 2131427865;

    public static final int ksad_splash_rotate_layout = 2131427862;

    public static final int ksad_splash_end_card_area = 2131427859;

    public static final int ksad_split_mini_video = 2131427867;

    public static final int ksad_split_land_page = 2131427866;

    public static final int ksad_splash_shake_layout = 2131427864;

    public static final int ksad_toast_corner = 2131427869;

    public static final int ksad_tk_page = 2131427868;

    public static final int ksad_video_action_bar_landscape_layout = 2131427870;

    public static final int ksad_video_action_bar_portrait_layout = 2131427871;

    public static final int ksad_video_actionbar_app_portrait = 2131427873;

    public static final int ksad_video_actionbar_app_landscape = 2131427872;

    public static final int ksad_video_actionbar_h5 = 2131427874;

    public static final int ksad_video_close_extend_dialog = 2131427876;

    public static final int ksad_video_close_dialog = 2131427875;

    public static final int ksad_video_play_bar_app_portrait_for_live = 2131427877;

    public static final int ksad_video_tf_bar_app_landscape = 2131427878;

    public static final int ksad_video_tf_bar_app_portrait_horizontal = 2131427879;

    public static final int ksad_video_tf_bar_app_portrait_vertical = 2131427880;

    public static final int ksad_video_tf_bar_h5_landscape = 2131427881;

    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 2131427882;

    public static final int ksad_video_tf_bar_h5_portrait_vertical = 2131427883;

    public static final int ksad_video_tf_view_landscape_horizontal = 2131427884;

    public static final int ksad_video_tf_view_landscape_vertical = 2131427885;

    public static final int ksad_video_tk_dialog_layout = 2131427888;

    public static final int ksad_video_tf_view_portrait_horizontal = 2131427886;

    /**
     * Highest ksad_ value at 2131427889, declared before ksad_video_tf_view_portrait_vertical at
     * 2131427887; the next number, 2131427890, goes to layout_av_controller, declared after
     * layout_basepickerview at 2131427891.
     */
    public static final int ksad_web_exit_intercept_content_layout = 2131427889;

    public static final int ksad_video_tf_view_portrait_vertical = 2131427887;

    public static final int layout_basepickerview = 2131427891;

    public static final int layout_av_controller = 2131427890;

    public static final int layout_comment = 2131427892;

    public static final int layout_dj_controller = 2131427893;

    public static final int layout_float_controller = 2131427894;

    /**
     * Blank final given 2131427895 in the static block, filling the slot between
     * layout_float_controller at 2131427894 and layout_live_control_view at 2131427896.
     */
    public static final int layout_home_ad;

    public static final int layout_online_controller = 2131427899;

    public static final int layout_live_control_view = 2131427896;

    public static final int layout_local_control_view = 2131427897;

    public static final int layout_video_hp_ad_view = 2131427901;

    public static final int layout_webview = 2131427902;

    public static final int layout_native_self = 2131427898;

    public static final int layout_parser_control_view = 2131427900;

    /**
     * This deferred field and listview_chapter_title_item just below receive 2131427903 and
     * 2131427904, between layout_webview at 2131427902 and live_init_progress_dialog at
     * 2131427905.
     */
    public static final int listview_chapter_content_item;

    public static final int listview_chapter_title_item;

    public static final int live_init_progress_dialog = 2131427905;

    /**
     * Starts a long in-place stretch that rises by one per declaration: 14 values to
     * material_timepicker_textinput_display at 2131427919, then mtrl_alert_dialog at 2131427920
     * continuing through mtrl_picker_text_input_date_range at 2131427948.
     */
    public static final int material_chip_input_combo = 2131427906;

    public static final int material_clock_display = 2131427907;

    public static final int material_clock_display_divider = 2131427908;

    public static final int material_clock_period_toggle = 2131427909;

    public static final int material_clock_period_toggle_land = 2131427910;

    public static final int material_clockface_textview = 2131427911;

    public static final int material_clockface_view = 2131427912;

    public static final int material_radial_view_group = 2131427913;

    public static final int material_textinput_timepicker = 2131427914;

    public static final int material_time_chip = 2131427915;

    public static final int material_time_input = 2131427916;

    public static final int material_timepicker = 2131427917;

    public static final int material_timepicker_dialog = 2131427918;

    public static final int material_timepicker_textinput_display = 2131427919;

    public static final int mtrl_alert_dialog = 2131427920;

    public static final int mtrl_alert_dialog_actions = 2131427921;

    public static final int mtrl_alert_dialog_title = 2131427922;

    public static final int mtrl_alert_select_dialog_item = 2131427923;

    public static final int mtrl_alert_select_dialog_multichoice = 2131427924;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131427925;

    public static final int mtrl_calendar_day = 2131427926;

    public static final int mtrl_calendar_day_of_week = 2131427927;

    public static final int mtrl_calendar_days_of_week = 2131427928;

    public static final int mtrl_calendar_horizontal = 2131427929;

    public static final int mtrl_calendar_month = 2131427930;

    public static final int mtrl_calendar_month_labeled = 2131427931;

    public static final int mtrl_calendar_month_navigation = 2131427932;

    public static final int mtrl_calendar_months = 2131427933;

    public static final int mtrl_calendar_vertical = 2131427934;

    public static final int mtrl_calendar_year = 2131427935;

    public static final int mtrl_layout_snackbar = 2131427936;

    public static final int mtrl_layout_snackbar_include = 2131427937;

    public static final int mtrl_navigation_rail_item = 2131427938;

    public static final int mtrl_picker_actions = 2131427939;

    public static final int mtrl_picker_dialog = 2131427940;

    public static final int mtrl_picker_fullscreen = 2131427941;

    public static final int mtrl_picker_header_dialog = 2131427942;

    public static final int mtrl_picker_header_fullscreen = 2131427943;

    public static final int mtrl_picker_header_selection_text = 2131427944;

    public static final int mtrl_picker_header_title_text = 2131427945;

    public static final int mtrl_picker_header_toggle = 2131427946;

    public static final int mtrl_picker_text_input_date = 2131427947;

    public static final int mtrl_picker_text_input_date_range = 2131427948;

    /**
     * Continues the sequence at 2131427949, one past the last mtrl_ value, and counts up by one
     * per name through notification_template_part_time at 2131427954.
     */
    public static final int notification_action = 2131427949;

    public static final int notification_action_tombstone = 2131427950;

    public static final int notification_template_custom_big = 2131427951;

    public static final int notification_template_icon_group = 2131427952;

    public static final int notification_template_part_chronometer = 2131427953;

    public static final int notification_template_part_time = 2131427954;

    public static final int permissionx_default_dialog_layout = 2131427955;

    public static final int permissionx_permission_item = 2131427956;

    public static final int pickerview_options = 2131427957;

    public static final int pickerview_time = 2131427958;

    public static final int pop_item_layout_hd = 2131427959;

    public static final int pop_layout_danmaku = 2131427960;

    public static final int pop_layout_hd = 2131427961;

    /**
     * Blank final given 2131427962 in the static block, between pop_layout_hd at 2131427961 and
     * select_dialog_item_material at 2131427963.
     */
    public static final int pop_shortvideo_bottom;

    public static final int select_dialog_item_material = 2131427963;

    public static final int select_dialog_multichoice_material = 2131427964;

    public static final int select_dialog_singlechoice_material = 2131427965;

    /**
     * 2131427968 is declared before srl_classics_footer at 2131427966 and srl_classics_header at
     * 2131427967, and test_action_chip at 2131427969 carries on from it.
     */
    public static final int support_simple_spinner_dropdown_item = 2131427968;

    public static final int srl_classics_footer = 2131427966;

    public static final int srl_classics_header = 2131427967;

    /**
     * Starts a run of in-place constants that rises by one from 2131427969 to
     * text_view_without_line_height at 2131427983, 15 names including the text_view_ group.
     */
    public static final int test_action_chip = 2131427969;

    public static final int test_chip_zero_corner_radius = 2131427970;

    public static final int test_design_checkbox = 2131427971;

    public static final int test_design_radiobutton = 2131427972;

    public static final int test_navigation_bar_item_layout = 2131427973;

    public static final int test_reflow_chipgroup = 2131427974;

    public static final int test_toolbar = 2131427975;

    public static final int test_toolbar_custom_background = 2131427976;

    public static final int test_toolbar_elevation = 2131427977;

    public static final int test_toolbar_surface = 2131427978;

    public static final int text_view_with_line_height_from_appearance = 2131427979;

    public static final int text_view_with_line_height_from_layout = 2131427980;

    public static final int text_view_with_line_height_from_style = 2131427981;

    public static final int text_view_with_theme_line_height = 2131427982;

    public static final int text_view_without_line_height = 2131427983;

    /**
     * 2131427985 begins a run of five up to 2131427989; tt_appdownloader_notification_layout at
     * 2131427984, declared after that run, takes the number just below it.
     */
    public static final int ttdownloader_activity_app_detail_info = 2131427985;

    public static final int ttdownloader_activity_app_privacy_policy = 2131427986;

    public static final int ttdownloader_dialog_appinfo = 2131427987;

    public static final int ttdownloader_dialog_select_operation = 2131427988;

    public static final int ttdownloader_item_permission = 2131427989;

    public static final int tt_appdownloader_notification_layout = 2131427984;

    public static final int upush_notification_banner_layout = 2131427990;

    /**
     * Highest value in the class, 2131427991, which is 663 above the lowest, 2131427328, and still
     * 16,055,656 below Integer.MAX_VALUE (2147483647), so every value fits in a positive int.
     */
    public static final int upush_notification_shade_layout = 2131427991;

    static {
        // Runs once, when the class is initialized on its first active use. Reading a field that
        // was set in its declaration does not start it, because that number was already copied
        // into the caller; only a read of a blank final does. Each blank final above must be
        // assigned exactly once here, or the class does not compile.
        activity_agreement = 2131427373;
        // No assignment here reads another field, so their order inside the block changes no
        // value; they are listed by name, not by number, as 2131427375 here following 2131427373
        // shows.
        activity_cange_avatar = 2131427375;
        activity_chapter_list = 2131427376;
        activity_comics_info = 2131427377;
        activity_comics_list = 2131427378;
        activity_comics_rank = 2131427379;
        // 2131427380 lands between activity_comics_rank at 2131427379 and activity_exeption at
        // 2131427381, although activity_dj_video is declared near the end of the activity_ fields
        // above.
        activity_dj_video = 2131427380;
        activity_exeption = 2131427381;
        activity_fans = 2131427382;
        activity_feedback = 2131427383;
        activity_feedback_list = 2131427385;
        activity_follow_up = 2131427386;
        activity_jf_detail = 2131427387;
        activity_live_main = 2131427388;
        activity_login = 2131427390;
        activity_main = 2131427391;
        activity_maintype = 2131427392;
        activity_message_details = 2131427393;
        activity_message_up = 2131427394;
        activity_my_book_list = 2131427395;
        activity_my_message = 2131427396;
        activity_novel_info = 2131427397;
        activity_novel_main = 2131427398;
        activity_novel_rank = 2131427399;
        // 2131427401 picks up right after activity_player at 2131427400, which is set in place, so
        // values from this block and from the declarations meet without a gap.
        activity_playletrecordlist = 2131427401;
        activity_ranking = 2131427402;
        activity_read_comics = 2131427403;
        activity_read_novel = 2131427404;
        // 2131427406 follows activity_record at 2131427405, set in place, just as
        // activity_read_novel's 2131427404 on the line above precedes it.
        activity_recordlist = 2131427406;
        activity_register = 2131427407;
        activity_register_new = 2131427408;
        activity_search = 2131427409;
        activity_search_plasylet = 2131427410;
        activity_setting = 2131427411;
        activity_shortvideo = 2131427412;
        activity_task = 2131427414;
        activity_up_video = 2131427415;
        activity_user_home = 2131427416;
        activity_user_info_setting = 2131427417;
        activity_video_all = 2131427418;
        activity_video_cast = 2131427419;
        // 2131427518 picks up directly after 2131427517, the end of the long in-place run above,
        // and base_refresh_recyclerview on the next assignment skips one to 2131427520 because
        // base_head_layout_bar holds 2131427519.
        base_empty_view = 2131427518;
        base_refresh_recyclerview = 2131427520;
        binder_book_like = 2131427522;
        binder_book_like2 = 2131427523;
        binder_book_new = 2131427524;
        binder_book_rank = 2131427525;
        binder_book_rank2 = 2131427526;
        binder_book_type = 2131427527;
        // binder_home_banner2 and binder_home_banner22 get 2131427531 and 2131427532, directly
        // above binder_home_banner at 2131427530, which is set in its declaration.
        binder_home_banner2 = 2131427531;
        binder_home_banner22 = 2131427532;
        binder_home_type = 2131427536;
        binder_video_all_list = 2131427538;
        common_container = 2131427542;
        // 2131427561 starts the dialog_ values, one after design_text_input_start_icon at
        // 2131427560, the end of that in-place run.
        dialog_app_update_tip = 2131427561;
        dialog_change_res = 2131427563;
        dialog_notice = 2131427572;
        dialog_notice_tip2 = 2131427573;
        dialog_permission = 2131427574;
        dialog_quit = 2131427577;
        dialog_select_episode = 2131427580;
        dialog_sex = 2131427581;
        // 2131427583 skips past 2131427582, so the deferred dialog_sex at 2131427581 and this
        // field are not neighbours in value even though they are declared next to each other.
        dialog_show_ad = 2131427583;
        fragment_collect = 2131427599;
        fragment_dj_video = 2131427600;
        fragment_follow_up = 2131427603;
        fragment_home = 2131427604;
        fragment_home_child = 2131427605;
        fragment_home_child2 = 2131427606;
        // 2131427607 is the highest of the three fragment_home_child values, assigned here after
        // fragment_home_child2 at 2131427606, while the declarations above list child3 before
        // child2.
        fragment_home_child3 = 2131427607;
        fragment_live_main = 2131427609;
        fragment_my_mesage = 2131427610;
        fragment_novel_rank = 2131427612;
        fragment_plasyletsearch_hot = 2131427613;
        // 2131427616 follows fragment_play_setting at 2131427615, set in place, and
        // fragment_ellatia_child on the next assignment takes 2131427617.
        fragment_ellatia = 2131427616;
        fragment_ellatia_child = 2131427617;
        fragment_search_hot = 2131427620;
        fragment_search_result = 2131427621;
        fragment_spread = 2131427623;
        fragment_user = 2131427625;
        fragment_user_film = 2131427626;
        fragment_user_film2 = 2131427627;
        fragment_wrapper = 2131427632;
        header_layout_home_child = 2131427636;
        header_layout_home_child2 = 2131427637;
        // 2131427642 starts the item_ values right after include_pickerview_topbar at 2131427641.
        item_ad = 2131427642;
        item_avatar_list = 2131427643;
        item_banner = 2131427644;
        item_banner_ad = 2131427645;
        item_book = 2131427646;
        // item_book10 gets 2131427647, ahead of item_book2 at 2131427648, so the numbers follow
        // text order of the names here rather than their numeric suffixes.
        item_book10 = 2131427647;
        item_book2 = 2131427648;
        item_book3 = 2131427649;
        item_book4 = 2131427650;
        item_book5 = 2131427651;
        item_book6 = 2131427652;
        item_book7 = 2131427653;
        item_book8 = 2131427654;
        item_book9 = 2131427655;
        item_book_type = 2131427656;
        item_book_type1 = 2131427657;
        item_book_type2 = 2131427658;
        // 2131427660 follows item_cartoon_chapter at 2131427659, set in its declaration, and
        // item_chapter_comics continues at 2131427661.
        item_chapter = 2131427660;
        item_chapter_comics = 2131427661;
        item_chapter_novel = 2131427662;
        item_collect = 2131427663;
        item_comics_content = 2131427664;
        item_dialog_change_res = 2131427668;
        // 2131427671 falls between item_dialog_play_ownload_list at 2131427670 and
        // item_dialog_speed_list at 2131427672, both set in place above.
        item_dialog_select_episode = 2131427671;
        item_fans = 2131427678;
        item_feedback = 2131427679;
        item_follow = 2131427680;
        item_live = 2131427683;
        item_live_item = 2131427684;
        item_message = 2131427687;
        item_my_book = 2131427688;
        item_my_book2 = 2131427689;
        item_ellatia_child = 2131427692;
        item_ellatia_childhead = 2131427693;
        item_ellatia_record = 2131427694;
        item_ellatia_recordlist = 2131427695;
        item_popupwindow_common = 2131427696;
        item_record = 2131427698;
        item_record1 = 2131427699;
        item_search_history = 2131427701;
        item_search_hot = 2131427702;
        item_search_hot1 = 2131427703;
        item_search_plasylet_result = 2131427704;
        item_search_result = 2131427705;
        item_shortvideo = 2131427706;
        item_shortvodeoseason = 2131427707;
        item_shortvodeoseasonlist = 2131427708;
        item_type_title = 2131427710;
        item_user_comment = 2131427711;
        item_user_record = 2131427712;
        // 2131427718 follows item_video_source at 2131427717, set in place, and starts the
        // item_vod_ values that run up to item_vod_video at 2131427731.
        item_vod_all_type = 2131427718;
        item_vod_end = 2131427719;
        // 2131427720 is followed by item_vod_h2 at 2131427721, set in its declaration, before this
        // block resumes with item_vod_hittype at 2131427722.
        item_vod_h = 2131427720;
        item_vod_hittype = 2131427722;
        item_vod_rank = 2131427723;
        item_vod_rbcctv = 2131427724;
        item_vod_rmdy = 2131427725;
        item_vod_v = 2131427726;
        item_vod_v2 = 2131427727;
        item_vod_v3 = 2131427728;
        item_vod_v4 = 2131427729;
        item_vod_v_home = 2131427730;
        // 2131427731 is the last deferred item_ value; item_vod_videotype at 2131427732, set in
        // place, takes the next number.
        item_vod_video = 2131427731;
        // 2131427895 belongs among the layout_ values between 2131427894 and 2131427896, well
        // above the item_ values assigned just before it, which again shows the block is ordered
        // by name.
        layout_home_ad = 2131427895;
        listview_chapter_content_item = 2131427903;
        listview_chapter_title_item = 2131427904;
        // Last assignment, giving 2131427962. Once the block finishes, every blank final holds the
        // single value assigned to it here, and no code in the class changes any field afterwards.
        pop_shortvideo_bottom = 2131427962;
    }

}
