/*
 * Maps each drawable name to a distinct int id, held in public static final int fields of one
 * class with no methods. Most fields get their value in the declaration, but five dkplayer icon
 * fields get theirs in the static block at the end. Within each name prefix the values rise in the
 * same order as the names, read as plain character strings, and each value is larger than the one
 * declared before it. Other code reads a field by name and passes the int where a drawable id is
 * expected. The code has no calls to order and no mutable state.
 */
package xyz.doikki.videocontroller;

/**
 * The class is final and holds no instance fields, so nothing in it changes per object. Its whole
 * content is the name-to-int table below. The class declares no constructor, so Java supplies the
 * default one, but an instance carries nothing a caller can use. Every constant is reached through
 * the class name. The values share the high bits 0x7f07 and differ only in the low part, which
 * grows by one at a time for most of the listing.
 */
public final class R$drawable {
    /**
     * The abc_ entries open the table at 0x7f070006. From here to avd_show_password at 0x7f0700c8
     * each entry is exactly one more than the entry before it, with no step larger than one. That
     * is 195 entries in one unbroken run. Renaming one of these fields leaves every number alone,
     * but each caller that names the field must change with it. Values here that have an
     * initializer are compile-time constants, so classes built against them hold copies; after a
     * value changes, those classes see it only when rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * The 000 and 015 suffixes compare as text, so _000 comes first and gets 0x7f07000b, and _015
     * gets 0x7f07000c. The suffix digits carry no meaning in this class. The names and numbers
     * given here are all the code holds about these entries.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Like the pair above, _00001 sorts before _00012 and takes the smaller value, 0x7f070013
     * against 0x7f070014. The next entry, abc_cab_background_internal_bg, is 0x7f070015. Names
     * with a common stem therefore stay next to each other in both text order and value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    /**
     * The dark and light variants of one list selector stem always sit side by side in this run.
     * The _dark name sorts before _light, so it gets the lower value, 0x7f070030 against
     * 0x7f070031. A caller that picks a variant at run time must name the field it wants. Adding
     * one to the dark value reaches the light one only because of where these names fall.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    public static final int abc_star_black_48dp = 0x7f070045;
    public static final int abc_star_half_black_48dp = 0x7f070046;
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    /**
     * abc_vector_test at 0x7f070054 ends the abc_ block. ad_logo follows directly at 0x7f070055
     * because "abc" sorts before "ad", since b comes before d. The next prefix therefore starts
     * one value later with no step.
     */
    public static final int abc_vector_test = 0x7f070054;
    /**
     * ad_logo and anythink_myoffer_ad_logo end in the same words but are separate fields with
     * separate values, 0x7f070055 and 0x7f070063. Code that wants one of them must name the full
     * field. Matching on the ending would mix them up.
     */
    public static final int ad_logo = 0x7f070055;
    public static final int animation_flower = 0x7f070056;
    /**
     * The anythink_ entries run from 0x7f070057 to 0x7f0700c6 in one step-by-one sequence. That is
     * 112 fields, most of them with the anythink_myoffer_ stem. Sorting by text puts
     * anythink_browser_ first, then anythink_confirm_, anythink_core_, anythink_interstitial_,
     * anythink_myoffer_, anythink_player_ and anythink_reward_ last.
     */
    public static final int anythink_browser_close_icon = 0x7f070057;
    public static final int anythink_browser_left_icon = 0x7f070058;
    public static final int anythink_browser_refresh_icon = 0x7f070059;
    public static final int anythink_browser_right_icon = 0x7f07005a;
    public static final int anythink_browser_unleft_icon = 0x7f07005b;
    public static final int anythink_browser_unright_icon = 0x7f07005c;
    public static final int anythink_confirm_dialog_btn_cta = 0x7f07005d;
    public static final int anythink_core_blue_corner_button_bg = 0x7f07005e;
    public static final int anythink_core_icon_close = 0x7f07005f;
    public static final int anythink_core_loading = 0x7f070060;
    public static final int anythink_core_warn_icon = 0x7f070061;
    public static final int anythink_interstitial_loading_default = 0x7f070062;
    public static final int anythink_myoffer_ad_logo = 0x7f070063;
    /**
     * A name that is a prefix of a longer name sorts first. So anythink_myoffer_ad_logo is
     * 0x7f070063 and anythink_myoffer_ad_logo_default is 0x7f070064. The same rule puts banner
     * before banner_ad_choice and banner_native in the entries just below.
     */
    public static final int anythink_myoffer_ad_logo_default = 0x7f070064;
    public static final int anythink_myoffer_arrow_up = 0x7f070065;
    public static final int anythink_myoffer_banner_close = 0x7f070066;
    public static final int anythink_myoffer_base_close_icon = 0x7f070067;
    public static final int anythink_myoffer_base_skip_icon = 0x7f070068;
    public static final int anythink_myoffer_bg_banner = 0x7f070069;
    public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f07006a;
    public static final int anythink_myoffer_bg_banner_native = 0x7f07006b;
    public static final int anythink_myoffer_bg_bottom_banner = 0x7f07006c;
    public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f07006d;
    /**
     * The _radius_24 variant is one above its plain stem: 0x7f07006d for the stem and 0x7f07006e
     * for the variant. The number in the name is part of the text only. Nothing in this class
     * reads or computes with it.
     */
    public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f07006e;
    public static final int anythink_myoffer_bg_btn_player_action_36 = 0x7f07006f;
    public static final int anythink_myoffer_bg_button_round_border_white = 0x7f070070;
    public static final int anythink_myoffer_bg_circle_white = 0x7f070071;
    public static final int anythink_myoffer_bg_feedback_button = 0x7f070072;
    public static final int anythink_myoffer_bg_feedback_dialog = 0x7f070073;
    public static final int anythink_myoffer_bg_feedback_submit = 0x7f070074;
    /**
     * Feedback submit has three entries side by side: the plain stem at 0x7f070074, _normal at
     * 0x7f070075 and _pressed at 0x7f070076. The textview stem below has four, ending with
     * _pressed at 0x7f07007a. The order follows from n coming before p.
     */
    public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f070075;
    public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f070076;
    public static final int anythink_myoffer_bg_feedback_textview = 0x7f070077;
    public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f070078;
    public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f070079;
    public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f07007a;
    public static final int anythink_myoffer_bg_shake_border_thumb = 0x7f07007b;
    public static final int anythink_myoffer_bg_single_pic_splash_shake = 0x7f07007c;
    public static final int anythink_myoffer_bg_white_radius_14 = 0x7f07007d;
    public static final int anythink_myoffer_close_icon = 0x7f07007e;
    public static final int anythink_myoffer_dash_white_line = 0x7f07007f;
    public static final int anythink_myoffer_feedback_dialog_close = 0x7f070080;
    public static final int anythink_myoffer_feedback_icon = 0x7f070081;
    public static final int anythink_myoffer_g2c_fullori_bg = 0x7f070082;
    public static final int anythink_myoffer_g2c_fullori_corner_bg = 0x7f070083;
    public static final int anythink_myoffer_g2c_fullori_finger = 0x7f070084;
    public static final int anythink_myoffer_g2c_gesture_bg = 0x7f070085;
    public static final int anythink_myoffer_g2c_jump_confirm_bg = 0x7f070086;
    public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 0x7f070087;
    public static final int anythink_myoffer_g2c_question_dialog_bg = 0x7f070088;
    public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 0x7f070089;
    public static final int anythink_myoffer_g2c_seek_bar_bg = 0x7f07008a;
    public static final int anythink_myoffer_g2c_slide_finger = 0x7f07008b;
    public static final int anythink_myoffer_guide_to_click_finger = 0x7f07008c;
    public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f07008d;
    public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f07008e;
    public static final int anythink_myoffer_icon_red_packet = 0x7f07008f;
    public static final int anythink_myoffer_invalid_button_shape = 0x7f070090;
    public static final int anythink_myoffer_invalid_button_shape_radius_24 = 0x7f070091;
    public static final int anythink_myoffer_left_white_arrow = 0x7f070092;
    public static final int anythink_myoffer_letter_bottom = 0x7f070093;
    public static final int anythink_myoffer_letter_tip = 0x7f070094;
    public static final int anythink_myoffer_letter_top = 0x7f070095;
    public static final int anythink_myoffer_loading = 0x7f070096;
    public static final int anythink_myoffer_native_bg_desc = 0x7f070097;
    public static final int anythink_myoffer_open_icon_gold = 0x7f070098;
    public static final int anythink_myoffer_panel_textview_2 = 0x7f070099;
    public static final int anythink_myoffer_panel_textview_banner = 0x7f07009a;
    public static final int anythink_myoffer_player_fail = 0x7f07009b;
    public static final int anythink_myoffer_player_replay = 0x7f07009c;
    public static final int anythink_myoffer_player_resume = 0x7f07009d;
    public static final int anythink_myoffer_red_packet_bottom_half = 0x7f07009e;
    public static final int anythink_myoffer_red_packet_cta_button = 0x7f07009f;
    public static final int anythink_myoffer_red_packet_ec_bottom = 0x7f0700a0;
    public static final int anythink_myoffer_red_packet_ec_icon = 0x7f0700a1;
    public static final int anythink_myoffer_red_packet_ec_poster = 0x7f0700a2;
    /**
     * The six red packet frame entries have consecutive values. Frame n equals the frame1 value
     * plus n minus 1. For example, frame4 is 0x7f0700a3 + 3 = 0x7f0700a6, which matches its
     * declaration. That holds only while these six stay adjacent. Any entry that sorts between
     * them would shift the later frames.
     */
    public static final int anythink_myoffer_red_packet_frame1 = 0x7f0700a3;
    public static final int anythink_myoffer_red_packet_frame2 = 0x7f0700a4;
    public static final int anythink_myoffer_red_packet_frame3 = 0x7f0700a5;
    public static final int anythink_myoffer_red_packet_frame4 = 0x7f0700a6;
    public static final int anythink_myoffer_red_packet_frame5 = 0x7f0700a7;
    public static final int anythink_myoffer_red_packet_frame6 = 0x7f0700a8;
    public static final int anythink_myoffer_red_packet_receive_page_top = 0x7f0700a9;
    public static final int anythink_myoffer_red_packet_top_half = 0x7f0700aa;
    public static final int anythink_myoffer_reward_icon = 0x7f0700ab;
    public static final int anythink_myoffer_right_arrow = 0x7f0700ac;
    public static final int anythink_myoffer_rp_second_endcard_bg = 0x7f0700ad;
    public static final int anythink_myoffer_second_endcard_bg = 0x7f0700ae;
    public static final int anythink_myoffer_seek_bar_icon = 0x7f0700af;
    public static final int anythink_myoffer_shake_icon = 0x7f0700b0;
    public static final int anythink_myoffer_skip_icon = 0x7f0700b1;
    public static final int anythink_myoffer_splash_ad_label_bg = 0x7f0700b2;
    public static final int anythink_myoffer_splash_bg_info = 0x7f0700b3;
    /**
     * The three _asseblem names keep one stem and lengthen by suffix: the bare stem at 0x7f0700b4,
     * _minor at 0x7f0700b5 and _minor_white at 0x7f0700b6. The two _close_minor entries after them
     * take 0x7f0700b7 and 0x7f0700b8.
     */
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f0700b4;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f0700b5;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f0700b6;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f0700b7;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f0700b8;
    public static final int anythink_myoffer_splash_bg_shake_hint_text = 0x7f0700b9;
    public static final int anythink_myoffer_splash_bg_skip = 0x7f0700ba;
    public static final int anythink_myoffer_splash_endcard_header_bg = 0x7f0700bb;
    public static final int anythink_myoffer_splash_star = 0x7f0700bc;
    public static final int anythink_myoffer_splash_star_gray = 0x7f0700bd;
    public static final int anythink_myoffer_video_mute_icon = 0x7f0700be;
    public static final int anythink_myoffer_video_mute_icon_s = 0x7f0700bf;
    public static final int anythink_myoffer_video_mute_v2 = 0x7f0700c0;
    public static final int anythink_myoffer_video_no_mute_v2 = 0x7f0700c1;
    public static final int anythink_myoffer_webview_bg_reload_button = 0x7f0700c2;
    public static final int anythink_myoffer_webview_reload_icon = 0x7f0700c3;
    public static final int anythink_player_view_placeholder_icon = 0x7f0700c4;
    public static final int anythink_reward_tips_icon = 0x7f0700c5;
    public static final int anythink_reward_tips_icon_check = 0x7f0700c6;
    /**
     * avd_hide_password at 0x7f0700c7 and avd_show_password at 0x7f0700c8 close the first unbroken
     * run. Between here and bg_black_80 the value steps by four, so the numbers after this point
     * are no longer one long sequence.
     */
    public static final int avd_hide_password = 0x7f0700c7;
    public static final int avd_show_password = 0x7f0700c8;
    /**
     * From here on the values rise but not always by one. bg_black_80 is 0x7f0700cc, bg_dialog is
     * 0x7f0700d3 and bg_error is 0x7f0700db. So a loop from the first value to the last would pass
     * through ints that match no field in this class. Only the fields themselves give valid
     * values.
     */
    public static final int bg_black_80 = 0x7f0700cc;
    public static final int bg_dialog = 0x7f0700d3;
    public static final int bg_error = 0x7f0700db;
    public static final int bg_error_button = 0x7f0700dc;
    /**
     * The bg_ names with digits and letters after bg_ are taken as plain text. Each is one field
     * whose value is set here: for example, bg_f0f0f0_13 is 0x7f0700dd and bg_f8f8f8_4 is
     * 0x7f0700e1. Their order comes from comparing characters, digits before letters.
     */
    public static final int bg_f0f0f0_13 = 0x7f0700dd;
    public static final int bg_f8f8f8_4 = 0x7f0700e1;
    public static final int bg_fef200_20 = 0x7f0700e6;
    public static final int bg_ff700_05dp = 0x7f0700e7;
    public static final int bg_home_type = 0x7f0700ec;
    public static final int bg_main_9 = 0x7f0700f4;
    public static final int bg_native_self_tg = 0x7f0700f7;
    public static final int bg_quit = 0x7f0700f9;
    public static final int bg_up_app = 0x7f070104;
    public static final int bg_up_app2 = 0x7f070105;
    public static final int bg_up_app3 = 0x7f070106;
    /**
     * Digits sort before the underscore, so bg_white10_4 (0x7f07010b), bg_white10_9 and
     * bg_white20_13 (0x7f07010d) all come before bg_white_13 (0x7f07010f). The value steps by two
     * there. The bg_white_ entries that follow then rise by one up to bg_white_top15 at
     * 0x7f070115.
     */
    public static final int bg_white10_4 = 0x7f07010b;
    public static final int bg_white10_9 = 0x7f07010c;
    public static final int bg_white20_13 = 0x7f07010d;
    public static final int bg_white_13 = 0x7f07010f;
    public static final int bg_white_15 = 0x7f070110;
    public static final int bg_white_5 = 0x7f070111;
    public static final int bg_white_8 = 0x7f070112;
    public static final int bg_white_quit = 0x7f070113;
    public static final int bg_white_top10 = 0x7f070114;
    public static final int bg_white_top15 = 0x7f070115;
    /**
     * The two brvah_ entries, 0x7f070119 and 0x7f07011a, share a stem. The _progress variant is
     * the longer name, so it takes the later value.
     */
    public static final int brvah_sample_footer_loading = 0x7f070119;
    public static final int brvah_sample_footer_loading_progress = 0x7f07011a;
    public static final int btn_back_press = 0x7f07011b;
    /**
     * The btn_checkbox and btn_radio entries pair a still state with a transition, for example
     * checked_mtrl at 0x7f07011c and checked_to_unchecked_mtrl_animation at 0x7f07011d. Each is
     * its own field, and nothing here links a state to its transition except the shared name stem.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f07011c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07011d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07011e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07011f;
    public static final int btn_radio_off_mtrl = 0x7f070120;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070121;
    public static final int btn_radio_on_mtrl = 0x7f070122;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070123;
    /**
     * The five design_ entries run from 0x7f070124 to 0x7f070128. The next value, 0x7f070129, is
     * not given to any field. So design_snackbar_background and dkplayer_battery_level are two
     * apart, not one.
     */
    public static final int design_fab_background = 0x7f070124;
    public static final int design_ic_visibility = 0x7f070125;
    public static final int design_ic_visibility_off = 0x7f070126;
    public static final int design_password_eye = 0x7f070127;
    public static final int design_snackbar_background = 0x7f070128;
    /**
     * The dkplayer_ block covers 0x7f07012a through 0x7f070150 with no step larger than one. That
     * is 39 values, counting the five fields set in the static block at the end of the class.
     * Those five slot into their text positions: brightness at 0x7f070137 sits between battery_90
     * at 0x7f070136 and close at 0x7f070138.
     */
    public static final int dkplayer_battery_level = 0x7f07012a;
    public static final int dkplayer_ic_action_arrow_back = 0x7f07012b;
    public static final int dkplayer_ic_action_autorenew = 0x7f07012c;
    public static final int dkplayer_ic_action_battery = 0x7f07012d;
    /**
     * The nine battery levels from 10 to 90 are consecutive. Level 10 times n equals the
     * battery_10 value plus n minus 1. For example, battery_60 is 0x7f07012e + 5 = 0x7f070133. The
     * plain dkplayer_ic_action_battery, at 0x7f07012d, is one below battery_10 because a shorter
     * name sorts first.
     */
    public static final int dkplayer_ic_action_battery_10 = 0x7f07012e;
    public static final int dkplayer_ic_action_battery_20 = 0x7f07012f;
    public static final int dkplayer_ic_action_battery_30 = 0x7f070130;
    public static final int dkplayer_ic_action_battery_40 = 0x7f070131;
    public static final int dkplayer_ic_action_battery_50 = 0x7f070132;
    public static final int dkplayer_ic_action_battery_60 = 0x7f070133;
    public static final int dkplayer_ic_action_battery_70 = 0x7f070134;
    public static final int dkplayer_ic_action_battery_80 = 0x7f070135;
    public static final int dkplayer_ic_action_battery_90 = 0x7f070136;
    /**
     * This is a blank final: it has no initializer and gets its value only in the static block. So
     * it is not a constant expression. Other classes read it when they run, not as a copy taken
     * when they are built. It also cannot serve as a case label in a switch statement. Reading it
     * from another class first runs this class's static initializer, so the value is already set.
     */
    public static final int dkplayer_ic_action_brightness;
    public static final int dkplayer_ic_action_close = 0x7f070138;
    /**
     * fast_forward and fast_rewind are blank finals like brightness. They take 0x7f070139 and
     * 0x7f07013a in the static block. Those two values lie between close at 0x7f070138 and
     * fullscreen at 0x7f07013b, which keeps the dkplayer run unbroken.
     */
    public static final int dkplayer_ic_action_fast_forward;
    public static final int dkplayer_ic_action_fast_rewind;
    public static final int dkplayer_ic_action_fullscreen = 0x7f07013b;
    public static final int dkplayer_ic_action_fullscreen_exit = 0x7f07013c;
    public static final int dkplayer_ic_action_lock_close = 0x7f07013d;
    public static final int dkplayer_ic_action_lock_open = 0x7f07013e;
    public static final int dkplayer_ic_action_pause = 0x7f07013f;
    public static final int dkplayer_ic_action_play_arrow = 0x7f070140;
    public static final int dkplayer_ic_action_replay = 0x7f070141;
    /**
     * volume_off and volume_up are also set only in the static block, to 0x7f070142 and
     * 0x7f070143. That places them between replay at 0x7f070141 and dkplayer_layer_progress_bar at
     * 0x7f070144. Because they are not constant expressions, they cannot be case labels alongside
     * the constant fields around them.
     */
    public static final int dkplayer_ic_action_volume_off;
    public static final int dkplayer_ic_action_volume_up;
    public static final int dkplayer_layer_progress_bar = 0x7f070144;
    public static final int dkplayer_progress_loading = 0x7f070145;
    /**
     * The seekbar thumb has three entries in a row: the bare stem at 0x7f070146, then _normal and
     * _pressed at 0x7f070147 and 0x7f070148. The three selector_ entries below, for the full
     * screen, lock and play buttons, follow at 0x7f070149 to 0x7f07014b.
     */
    public static final int dkplayer_seekbar_thumb = 0x7f070146;
    public static final int dkplayer_seekbar_thumb_normal = 0x7f070147;
    public static final int dkplayer_seekbar_thumb_pressed = 0x7f070148;
    public static final int dkplayer_selector_full_screen_button = 0x7f070149;
    public static final int dkplayer_selector_lock_button = 0x7f07014a;
    public static final int dkplayer_selector_play_button = 0x7f07014b;
    public static final int dkplayer_shape_back_bg = 0x7f07014c;
    public static final int dkplayer_shape_play_bg = 0x7f07014d;
    /**
     * The standard controller top and bottom shapes take 0x7f07014e and 0x7f07014f.
     * dkplayer_shape_status_view_btn, at 0x7f070150, ends the dkplayer run. The field name on the
     * next line stands as written. A caller has to spell it exactly that way or the reference will
     * not compile.
     */
    public static final int dkplayer_shape_standard_controller_top_bg = 0x7f07014e;
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f07014f;
    public static final int dkplayer_shape_status_view_btn = 0x7f070150;
    /**
     * The two gdt_ entries, pause at 0x7f070151 and play at 0x7f070152, follow the dkplayer block
     * directly. From gdt_ic_express_play to ic_clock_black_24dp the value steps by four, so the
     * sequence breaks again here.
     */
    public static final int gdt_ic_express_pause = 0x7f070151;
    public static final int gdt_ic_express_play = 0x7f070152;
    /**
     * The ic_ entries are not one run: 0x7f070156, then 0x7f070158, then 0x7f070159 to 0x7f07015c.
     * After those, icon_video_bg jumps to 0x7f070168. It sorts after all the ic_ names because
     * "ico" comes after "ic_".
     */
    public static final int ic_clock_black_24dp = 0x7f070156;
    public static final int ic_keyboard_black_24dp = 0x7f070158;
    public static final int ic_mtrl_checked_circle = 0x7f070159;
    public static final int ic_mtrl_chip_checked_black = 0x7f07015a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07015b;
    public static final int ic_mtrl_chip_close_circle = 0x7f07015c;
    public static final int icon_video_bg = 0x7f070168;
    /**
     * The ksad_ block is the largest here. It runs from 0x7f07016b to 0x7f070239 with each value
     * one above the last, 207 fields in all. Because the run has no break, inserting a name here
     * in text order would need every later ksad_ value to shift by one. Every class built against
     * the old constants would then have to be rebuilt.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f07016b;
    public static final int ksad_ad_dislike_gray = 0x7f07016c;
    public static final int ksad_ad_hand = 0x7f07016d;
    public static final int ksad_ad_icon = 0x7f07016e;
    public static final int ksad_ad_live_end = 0x7f07016f;
    public static final int ksad_api_default_app_icon = 0x7f070170;
    public static final int ksad_arrow_left = 0x7f070171;
    public static final int ksad_author_icon_bg = 0x7f070172;
    public static final int ksad_button_bg = 0x7f070173;
    public static final int ksad_click_wave_bg = 0x7f070174;
    public static final int ksad_close_bg = 0x7f070175;
    public static final int ksad_compliance_view_bg = 0x7f070176;
    public static final int ksad_compliance_white_bg = 0x7f070177;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070178;
    public static final int ksad_coupon_dialog_bg = 0x7f070179;
    public static final int ksad_default_app_icon = 0x7f07017a;
    public static final int ksad_download_progress_mask_bg = 0x7f07017b;
    public static final int ksad_draw_bottom_bg = 0x7f07017c;
    public static final int ksad_draw_card_close = 0x7f07017d;
    public static final int ksad_draw_card_white_bg = 0x7f07017e;
    public static final int ksad_draw_concert_light_bg = 0x7f07017f;
    public static final int ksad_draw_convert_light_press = 0x7f070180;
    public static final int ksad_draw_convert_light_unpress = 0x7f070181;
    public static final int ksad_draw_convert_normal_bg = 0x7f070182;
    public static final int ksad_draw_download_progress = 0x7f070183;
    public static final int ksad_feed_app_download_before_bg = 0x7f070184;
    public static final int ksad_feed_download_progress = 0x7f070185;
    public static final int ksad_feed_immerse_image_bg = 0x7f070186;
    public static final int ksad_feed_immerse_video_bg = 0x7f070187;
    public static final int ksad_feed_shake_bg = 0x7f070188;
    public static final int ksad_feed_webview_bg = 0x7f070189;
    public static final int ksad_ic_arrow_right = 0x7f07018a;
    public static final int ksad_ic_arrow_right_main_color = 0x7f07018b;
    public static final int ksad_ic_clock = 0x7f07018c;
    public static final int ksad_ic_clock_grey = 0x7f07018d;
    public static final int ksad_ic_default_user_avatar = 0x7f07018e;
    public static final int ksad_ic_fire = 0x7f07018f;
    public static final int ksad_ic_reflux_recommend = 0x7f070190;
    public static final int ksad_ic_rotate_line = 0x7f070191;
    public static final int ksad_ic_rotate_phone = 0x7f070192;
    public static final int ksad_ic_shake_hand = 0x7f070193;
    public static final int ksad_ic_shake_phone = 0x7f070194;
    public static final int ksad_icon_auto_close = 0x7f070195;
    public static final int ksad_image_player_sweep1 = 0x7f070196;
    public static final int ksad_image_player_sweep2 = 0x7f070197;
    public static final int ksad_install_dialog_bg = 0x7f070198;
    public static final int ksad_install_tips_bg = 0x7f070199;
    public static final int ksad_install_tips_bottom_bg = 0x7f07019a;
    public static final int ksad_install_tips_btn_install_bg = 0x7f07019b;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f07019c;
    public static final int ksad_install_tips_ic_close = 0x7f07019d;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f07019e;
    public static final int ksad_interstitial_btn_bg = 0x7f07019f;
    public static final int ksad_interstitial_btn_voice = 0x7f0701a0;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0701a1;
    public static final int ksad_interstitial_close = 0x7f0701a2;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0701a3;
    public static final int ksad_interstitial_left_arrow = 0x7f0701a4;
    public static final int ksad_interstitial_left_slide_bg = 0x7f0701a5;
    public static final int ksad_interstitial_mute = 0x7f0701a6;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f0701a7;
    public static final int ksad_interstitial_right_arrow = 0x7f0701a8;
    public static final int ksad_interstitial_right_slide_bg = 0x7f0701a9;
    public static final int ksad_interstitial_toast_bg = 0x7f0701aa;
    public static final int ksad_interstitial_toast_logo = 0x7f0701ab;
    public static final int ksad_interstitial_unmute = 0x7f0701ac;
    public static final int ksad_interstitial_video_play = 0x7f0701ad;
    public static final int ksad_jinniu_light_sweep = 0x7f0701ae;
    /**
     * The doubled ksad_ksad_ names are kept exactly as declared. They sort after
     * ksad_jinniu_light_sweep at 0x7f0701ae and take 0x7f0701af to 0x7f0701b1. The field names
     * must match character for character wherever they are used.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0701af;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0701b0;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0701b1;
    public static final int ksad_live_icon_corner_badge_bg = 0x7f0701b2;
    public static final int ksad_live_top_back = 0x7f0701b3;
    public static final int ksad_logo_bg_big_radius = 0x7f0701b4;
    public static final int ksad_logo_gray = 0x7f0701b5;
    public static final int ksad_logo_white = 0x7f0701b6;
    public static final int ksad_main_color_card_bg = 0x7f0701b7;
    public static final int ksad_message_toast_2_bg = 0x7f0701b8;
    public static final int ksad_message_toast_bg = 0x7f0701b9;
    public static final int ksad_native_video_duration_bg = 0x7f0701ba;
    public static final int ksad_navi_back_selector = 0x7f0701bb;
    public static final int ksad_navi_close_selector = 0x7f0701bc;
    public static final int ksad_navigation_back = 0x7f0701bd;
    public static final int ksad_navigation_back_pressed = 0x7f0701be;
    public static final int ksad_navigation_close = 0x7f0701bf;
    public static final int ksad_navigation_close_pressed = 0x7f0701c0;
    public static final int ksad_notification_control_btn_bg_checked = 0x7f0701c1;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0701c2;
    public static final int ksad_notification_default_icon = 0x7f0701c3;
    public static final int ksad_notification_install_bg = 0x7f0701c4;
    public static final int ksad_notification_progress = 0x7f0701c5;
    public static final int ksad_notification_small_icon = 0x7f0701c6;
    public static final int ksad_page_close = 0x7f0701c7;
    public static final int ksad_photo_video_play_icon_2 = 0x7f0701c8;
    public static final int ksad_play_again_dialog_img = 0x7f0701c9;
    public static final int ksad_play_again_dialog_img_bg = 0x7f0701ca;
    public static final int ksad_playable_pre_tips_bg = 0x7f0701cb;
    public static final int ksad_reward_apk_stars_divider = 0x7f0701cc;
    public static final int ksad_reward_apk_tags_divider = 0x7f0701cd;
    public static final int ksad_reward_call_bg = 0x7f0701ce;
    public static final int ksad_reward_card_bg = 0x7f0701cf;
    public static final int ksad_reward_card_close = 0x7f0701d0;
    public static final int ksad_reward_card_tag_bg = 0x7f0701d1;
    public static final int ksad_reward_card_tag_white_bg = 0x7f0701d2;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f0701d3;
    public static final int ksad_reward_deep_task_view_bg = 0x7f0701d4;
    public static final int ksad_reward_follow_add = 0x7f0701d5;
    public static final int ksad_reward_follow_arrow_down = 0x7f0701d6;
    public static final int ksad_reward_gift = 0x7f0701d7;
    public static final int ksad_reward_install_btn_bg = 0x7f0701d8;
    public static final int ksad_reward_jinniu_close = 0x7f0701d9;
    public static final int ksad_reward_live_action_bottom_bg = 0x7f0701da;
    public static final int ksad_reward_live_app_download_bg = 0x7f0701db;
    public static final int ksad_reward_live_download_progress = 0x7f0701dc;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0701dd;
    public static final int ksad_reward_live_end_bottom_bg = 0x7f0701de;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0701df;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f0701e0;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f0701e1;
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0701e2;
    public static final int ksad_reward_origrin_live_button_bg = 0x7f0701e3;
    public static final int ksad_reward_preview_bottom_bg = 0x7f0701e4;
    public static final int ksad_reward_preview_close = 0x7f0701e5;
    public static final int ksad_reward_preview_top_gift = 0x7f0701e6;
    public static final int ksad_reward_preview_topbar_progress = 0x7f0701e7;
    public static final int ksad_reward_red_right_arrow = 0x7f0701e8;
    public static final int ksad_reward_reflux_recommand = 0x7f0701e9;
    public static final int ksad_reward_reflux_title_close = 0x7f0701ea;
    public static final int ksad_reward_step_big_icon_forground = 0x7f0701eb;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0701ec;
    public static final int ksad_reward_step_icon_checked = 0x7f0701ed;
    public static final int ksad_reward_task_dialog_bg = 0x7f0701ee;
    public static final int ksad_sdk_logo = 0x7f0701ef;
    public static final int ksad_seconed_confirm_bg = 0x7f0701f0;
    public static final int ksad_seekbar_btn_slider = 0x7f0701f1;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f0701f2;
    public static final int ksad_shake_center_bg = 0x7f0701f3;
    public static final int ksad_shake_layout_bg = 0x7f0701f4;
    public static final int ksad_shake_tips_bg = 0x7f0701f5;
    public static final int ksad_shake_tips_icon_bg = 0x7f0701f6;
    public static final int ksad_skip_view_bg = 0x7f0701f7;
    public static final int ksad_slide_hand = 0x7f0701f8;
    public static final int ksad_slide_hand_bg = 0x7f0701f9;
    public static final int ksad_splash_actionbar_bg = 0x7f0701fa;
    public static final int ksad_splash_bg_slide = 0x7f0701fb;
    public static final int ksad_splash_default_bgimg = 0x7f0701fc;
    public static final int ksad_splash_default_icon = 0x7f0701fd;
    public static final int ksad_splash_endcard_btn_bg = 0x7f0701fe;
    public static final int ksad_splash_endcard_close = 0x7f0701ff;
    public static final int ksad_splash_endcard_close_bg = 0x7f070200;
    public static final int ksad_splash_endcard_giftbox = 0x7f070201;
    public static final int ksad_splash_endcard_title = 0x7f070202;
    public static final int ksad_splash_float_white_bg = 0x7f070203;
    /**
     * The five splash hand entries run in text order: the bare stem at 0x7f070204, then _lb, _lt,
     * _rb and _rt at 0x7f070205 to 0x7f070208. Each suffix is a separate field. No code here maps
     * a suffix to a value; only the declarations fix them.
     */
    public static final int ksad_splash_hand = 0x7f070204;
    public static final int ksad_splash_hand_lb = 0x7f070205;
    public static final int ksad_splash_hand_lt = 0x7f070206;
    public static final int ksad_splash_hand_rb = 0x7f070207;
    public static final int ksad_splash_hand_rt = 0x7f070208;
    public static final int ksad_splash_logo = 0x7f070209;
    public static final int ksad_splash_logo_bg = 0x7f07020a;
    public static final int ksad_splash_mute = 0x7f07020b;
    public static final int ksad_splash_mute_pressed = 0x7f07020c;
    public static final int ksad_splash_side_bg = 0x7f07020d;
    public static final int ksad_splash_sound_selector = 0x7f07020e;
    public static final int ksad_splash_unmute = 0x7f07020f;
    public static final int ksad_splash_unmute_pressed = 0x7f070210;
    public static final int ksad_splash_vplus_close = 0x7f070211;
    public static final int ksad_split_mini_video_close_btn = 0x7f070212;
    public static final int ksad_star_checked = 0x7f070213;
    public static final int ksad_star_half = 0x7f070214;
    public static final int ksad_star_unchecked = 0x7f070215;
    public static final int ksad_tips_card_bg = 0x7f070216;
    public static final int ksad_toast_corner_bg = 0x7f070217;
    public static final int ksad_toast_text = 0x7f070218;
    public static final int ksad_video_actionbar_app_progress = 0x7f070219;
    public static final int ksad_video_actionbar_cover_bg = 0x7f07021a;
    public static final int ksad_video_actionbar_cover_normal = 0x7f07021b;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f07021c;
    public static final int ksad_video_actionbar_h5_bg = 0x7f07021d;
    public static final int ksad_video_app_12_bg = 0x7f07021e;
    public static final int ksad_video_app_16_bg = 0x7f07021f;
    public static final int ksad_video_app_20_bg = 0x7f070220;
    public static final int ksad_video_btn_bg = 0x7f070221;
    public static final int ksad_video_closedialog_bg = 0x7f070222;
    public static final int ksad_video_install_bg = 0x7f070223;
    /**
     * The 165 and 176 in these names compare as text, and 165 sorts first, so it is 0x7f070224 and
     * 176 is 0x7f070225. The numbers in the names are never read as numbers in this class.
     */
    public static final int ksad_video_play_165 = 0x7f070224;
    public static final int ksad_video_play_176 = 0x7f070225;
    public static final int ksad_video_player_back_btn = 0x7f070226;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070227;
    public static final int ksad_video_player_fullscreen_btn = 0x7f070228;
    public static final int ksad_video_player_pause_btn = 0x7f070229;
    public static final int ksad_video_player_pause_center = 0x7f07022a;
    public static final int ksad_video_player_play_btn = 0x7f07022b;
    public static final int ksad_video_progress = 0x7f07022c;
    public static final int ksad_video_progress_normal = 0x7f07022d;
    public static final int ksad_video_reward_deep_task_icon = 0x7f07022e;
    public static final int ksad_video_reward_icon = 0x7f07022f;
    public static final int ksad_video_skip_icon = 0x7f070230;
    public static final int ksad_video_sound_close = 0x7f070231;
    public static final int ksad_video_sound_open = 0x7f070232;
    public static final int ksad_video_sound_selector = 0x7f070233;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f070234;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f070235;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f070236;
    public static final int ksad_web_reward_task_img = 0x7f070237;
    public static final int ksad_web_reward_task_text_bg = 0x7f070238;
    /**
     * ksad_web_tip_bar_close_button at 0x7f070239 ends the ksad_ run. The next field,
     * layer_tab_indicator, is 0x7f07023e, a step of five, so no arithmetic can carry from one
     * block to the next.
     */
    public static final int ksad_web_tip_bar_close_button = 0x7f070239;
    /**
     * Suffix digits compare as characters, not as numbers. So indicator1 at 0x7f07023f comes
     * before indicator18 at 0x7f070240, which comes before indicator2 at 0x7f070241. Code that
     * builds a suffix from a number cannot assume indicatorN equals the base value plus N.
     */
    public static final int layer_tab_indicator = 0x7f07023e;
    public static final int layer_tab_indicator1 = 0x7f07023f;
    public static final int layer_tab_indicator18 = 0x7f070240;
    public static final int layer_tab_indicator2 = 0x7f070241;
    public static final int layer_tab_indicator_live = 0x7f070242;
    public static final int layer_tab_indicator_rank = 0x7f070243;
    /**
     * The two live_ entries, anim at 0x7f070244 and background at 0x7f070245, sit between the
     * layer_ block and the material_ block. Both steps are one.
     */
    public static final int live_loading_anim = 0x7f070244;
    public static final int live_loading_background = 0x7f070245;
    /**
     * The material_ entries run from 0x7f070246 to 0x7f07024f, ten fields in a row. Keyboard arrow
     * left, next, previous and right fall in text order at 0x7f07024a to 0x7f07024d.
     */
    public static final int material_cursor_drawable = 0x7f070246;
    public static final int material_ic_calendar_black_24dp = 0x7f070247;
    public static final int material_ic_clear_black_24dp = 0x7f070248;
    public static final int material_ic_edit_black_24dp = 0x7f070249;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07024a;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07024b;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07024c;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07024d;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07024e;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07024f;
    /**
     * The ten mtrl_ entries continue the run at 0x7f070250 to 0x7f070259. popupmenu_background and
     * its _dark variant sit together at 0x7f070257 and 0x7f070258. navigation_empty_icon follows
     * at 0x7f07025a with no step.
     */
    public static final int mtrl_dialog_background = 0x7f070250;
    public static final int mtrl_dropdown_arrow = 0x7f070251;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070252;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070253;
    public static final int mtrl_ic_cancel = 0x7f070254;
    public static final int mtrl_ic_error = 0x7f070255;
    public static final int mtrl_navigation_bar_item_background = 0x7f070256;
    public static final int mtrl_popupmenu_background = 0x7f070257;
    public static final int mtrl_popupmenu_background_dark = 0x7f070258;
    public static final int mtrl_tabs_default_indicator = 0x7f070259;
    public static final int navigation_empty_icon = 0x7f07025a;
    /**
     * The notification_ and notify_ entries fill 0x7f07025b to 0x7f070266. The _low, _low_normal
     * and _low_pressed entries sit together. So do _normal and _normal_pressed.
     * notify_panel_notification_icon_bg is last because "notify" sorts after "notification".
     */
    public static final int notification_action_background = 0x7f07025b;
    public static final int notification_bg = 0x7f07025c;
    public static final int notification_bg_low = 0x7f07025d;
    public static final int notification_bg_low_normal = 0x7f07025e;
    public static final int notification_bg_low_pressed = 0x7f07025f;
    public static final int notification_bg_normal = 0x7f070260;
    public static final int notification_bg_normal_pressed = 0x7f070261;
    public static final int notification_icon_background = 0x7f070262;
    public static final int notification_template_icon_bg = 0x7f070263;
    public static final int notification_template_icon_low_bg = 0x7f070264;
    public static final int notification_tile_bg = 0x7f070265;
    public static final int notify_panel_notification_icon_bg = 0x7f070266;
    /**
     * selector_head_back jumps from 0x7f070266 to 0x7f070283. The selector_ and shape_ entries
     * that follow also rise in uneven steps: 0x7f07028a, 0x7f07029d and 0x7f0702ac. So the value
     * of one field gives no way to work out the next.
     */
    public static final int selector_head_back = 0x7f070283;
    public static final int selector_pickerview_btn = 0x7f07028a;
    public static final int shape_ad_bg = 0x7f07029d;
    /**
     * The shape_ names with color-like or r-and-digit endings are taken as plain text. Only the
     * values given here define them. shape_login4 is 0x7f0702b9, and the next two shape_main_
     * entries follow at 0x7f0702ba and 0x7f0702bb.
     */
    public static final int shape_ffa842_r4 = 0x7f0702ac;
    public static final int shape_green_r4 = 0x7f0702b2;
    public static final int shape_login4 = 0x7f0702b9;
    public static final int shape_main_r4 = 0x7f0702ba;
    public static final int shape_main_right_r2 = 0x7f0702bb;
    /**
     * square_background at 0x7f0702d0 begins the last unbroken run. It goes on through test_,
     * tooltip_, tt_appdownloader_ and ttdownloader_ to 0x7f0702e5, 22 fields in all.
     */
    public static final int square_background = 0x7f0702d0;
    public static final int test_custom_background = 0x7f0702d1;
    public static final int tooltip_frame_dark = 0x7f0702d2;
    public static final int tooltip_frame_light = 0x7f0702d3;
    /**
     * The underscore sorts before the letter d, so the seven tt_appdownloader_ entries, 0x7f0702d4
     * to 0x7f0702da, all come before the eleven ttdownloader_ entries, 0x7f0702db to 0x7f0702e5.
     * The two prefixes differ by one character, so callers must name the exact field.
     */
    public static final int tt_appdownloader_action_bg = 0x7f0702d4;
    public static final int tt_appdownloader_action_new_bg = 0x7f0702d5;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0702d6;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0702d7;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0702d8;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0702d9;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0702da;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0702db;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0702dc;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0702dd;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0702de;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0702df;
    public static final int ttdownloader_bg_transparent = 0x7f0702e0;
    public static final int ttdownloader_bg_white_corner = 0x7f0702e1;
    public static final int ttdownloader_dash_line = 0x7f0702e2;
    public static final int ttdownloader_icon_back_arrow = 0x7f0702e3;
    public static final int ttdownloader_icon_download = 0x7f0702e4;
    /**
     * ttdownloader_icon_yes, at 0x7f0702e5, is the largest value given to any field in this class.
     * Every value from 0x7f070006 up to it has either one field or none.
     */
    public static final int ttdownloader_icon_yes = 0x7f0702e5;

    static {
        // The static block runs once, when the class is first initialized, after the field
        // initializers above it. It gives each of the five blank finals its only value. Java needs
        // a blank static final to be assigned exactly once. Dropping any of these lines, or
        // assigning a field twice, would stop the class from compiling. Each value fills the place
        // its name takes in the dkplayer run.
        dkplayer_ic_action_brightness = 0x7f070137;
        // fast_forward and fast_rewind get the two values directly after close at 0x7f070138. That
        // keeps the dkplayer run unbroken from 0x7f07012a to 0x7f070150.
        dkplayer_ic_action_fast_forward = 0x7f070139;
        dkplayer_ic_action_fast_rewind = 0x7f07013a;
        // volume_off and volume_up fill 0x7f070142 and 0x7f070143, just above replay at
        // 0x7f070141. Changing either value here, unlike with the constant fields, takes effect
        // for callers without rebuilding them, because they read it when they run.
        dkplayer_ic_action_volume_off = 0x7f070142;
        dkplayer_ic_action_volume_up = 0x7f070143;
    }
}
