/*
 * Holds a fixed table of named int constants, one public static final field per name, with no
 * methods and no instance state. Each value is a literal, so Java treats every field as a
 * compile-time constant: code that reads one compiles the number itself into its own class file,
 * and a changed value here reaches callers only after they are recompiled. The fields are declared
 * in character-code order of their names, and the values rise strictly with that order, so no two
 * of the 736 fields share a value. Callers pick a constant by name; nothing here runs or changes
 * at run time.
 */
package cn.torvolin.main;

/**
 * Marked final so it cannot be subclassed. With no declared constructor it still gets Java's
 * implicit public no-argument constructor, but an instance carries nothing of its own, so every
 * use goes through the class name: R$drawable.ad_logo, for example, reads 2131165269. The '$' is
 * an ordinary identifier character in Java, so source that names this class writes it as shown.
 */
public final class R$drawable {
    /**
     * Lowest value in the table, 2131165190; the highest, at the end, is 2131165926. That span of
     * 737 numbers holds 736 fields, so exactly one number inside it matches no field (see
     * bg_a7bcff_r4). Every value is below Integer.MAX_VALUE, 2147483647, by at least 16317721, so
     * all are positive and comparing them as signed ints gives the same order as the declarations.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * Sorts right after abc_btn_check_material (2131165193) and takes 2131165194: when one name is
     * a prefix of another, the shorter name comes first, and the value order follows. Because the
     * values are distinct compile-time constants, a switch may use each of them as its own case
     * label without a duplicate-label error.
     */
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The zero-padded suffixes 00001 and 00012 make character order agree with numeric order for
     * this pair, so 2131165203 comes before 2131165204 just as 1 comes before 12; the unpadded
     * ic_video_load suffixes further down do not behave this way.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    /**
     * Names are compared character by character: abc_ic_ab_back_material (2131165211) comes first
     * because 'b' sorts before 'r' at the first differing position, and abc_ic_clear_material
     * (2131165213) follows because 'a' sorts before 'c'.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    /**
     * The _dark and _light forms sit next to each other because the names differ only at the tail
     * and 'd' sorts before 'l'. Here the light value is the dark value plus one (2131165224 and
     * 2131165225), but that holds only because no other name sorts between the two.
     */
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    /**
     * A field's value is fixed by its position, not by its name's length. This is the 43rd field,
     * and 2131165190 plus its zero-based position 42 gives 2131165232. That rule holds for every
     * field up to bg_05a17e_5dp; from bg_a7bcff_r4 onward each value is one higher than the rule
     * gives.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    /**
     * These three fields take 2131165243 to 2131165245. The 000 and 005 suffixes are compared as
     * characters, '0' before '5', which matches their numeric order only because both have three
     * digits.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    /**
     * abc_star_black_48dp (2131165253) comes before abc_star_half_black_48dp (2131165254) because
     * 'b' sorts before 'h'; no part of either value reflects the digits in the names.
     */
    public static final int abc_star_black_48dp = 2131165253;
    public static final int abc_star_half_black_48dp = 2131165254;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    /**
     * Names starting abc_text_ (2131165259 to 2131165262) come before names starting
     * abc_textfield_ (from 2131165263), because after the shared stem '_' (code 95) sorts below
     * 'f' (code 102).
     */
    public static final int abc_text_cursor_material = 2131165259;
    public static final int abc_text_select_handle_left_mtrl = 2131165260;
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;
    public static final int abc_text_select_handle_right_mtrl = 2131165262;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    public static final int abc_vector_test = 2131165268;
    /**
     * ad_logo, 2131165269, is the first field after the abc_ names, whose 79 fields run without a
     * break from 2131165190 to 2131165268.
     */
    public static final int ad_logo = 2131165269;
    public static final int animation_flower = 2131165270;
    /**
     * Six anythink_browser_ fields run from 2131165271 to 2131165276 in the order close, left,
     * refresh, right, unleft, unright; the two 'un' names come last because 'u' sorts after 'c',
     * 'l' and 'r'.
     */
    public static final int anythink_browser_close_icon = 2131165271;
    public static final int anythink_browser_left_icon = 2131165272;
    public static final int anythink_browser_refresh_icon = 2131165273;
    public static final int anythink_browser_right_icon = 2131165274;
    public static final int anythink_browser_unleft_icon = 2131165275;
    public static final int anythink_browser_unright_icon = 2131165276;
    public static final int anythink_confirm_dialog_btn_cta = 2131165277;
    public static final int anythink_core_blue_corner_button_bg = 2131165278;
    public static final int anythink_core_icon_close = 2131165279;
    public static final int anythink_core_loading = 2131165280;
    public static final int anythink_core_warn_icon = 2131165281;
    public static final int anythink_interstitial_loading_default = 2131165282;
    /**
     * The anythink_myoffer_ names start here at 2131165283 and run without a break to
     * anythink_myoffer_webview_reload_icon at 2131165379, 97 fields in a row. Counting all
     * anythink_ names, 112 fields span 2131165271 to 2131165382.
     */
    public static final int anythink_myoffer_ad_logo = 2131165283;
    public static final int anythink_myoffer_ad_logo_default = 2131165284;
    public static final int anythink_myoffer_arrow_up = 2131165285;
    public static final int anythink_myoffer_banner_close = 2131165286;
    public static final int anythink_myoffer_base_close_icon = 2131165287;
    public static final int anythink_myoffer_base_skip_icon = 2131165288;
    public static final int anythink_myoffer_bg_banner = 2131165289;
    public static final int anythink_myoffer_bg_banner_ad_choice = 2131165290;
    public static final int anythink_myoffer_bg_banner_native = 2131165291;
    public static final int anythink_myoffer_bg_bottom_banner = 2131165292;
    public static final int anythink_myoffer_bg_btn_cta_banner = 2131165293;
    public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 2131165294;
    public static final int anythink_myoffer_bg_btn_player_action_36 = 2131165295;
    public static final int anythink_myoffer_bg_button_round_border_white = 2131165296;
    public static final int anythink_myoffer_bg_circle_white = 2131165297;
    public static final int anythink_myoffer_bg_feedback_button = 2131165298;
    public static final int anythink_myoffer_bg_feedback_dialog = 2131165299;
    public static final int anythink_myoffer_bg_feedback_submit = 2131165300;
    public static final int anythink_myoffer_bg_feedback_submit_normal = 2131165301;
    public static final int anythink_myoffer_bg_feedback_submit_pressed = 2131165302;
    public static final int anythink_myoffer_bg_feedback_textview = 2131165303;
    /**
     * Takes 2131165304, between anythink_myoffer_bg_feedback_textview (2131165303) and
     * ..._textview_normal (2131165305), since 'c' precedes 'n'. The suffixed names form one run
     * only because of that character order.
     */
    public static final int anythink_myoffer_bg_feedback_textview_color = 2131165304;
    public static final int anythink_myoffer_bg_feedback_textview_normal = 2131165305;
    public static final int anythink_myoffer_bg_feedback_textview_pressed = 2131165306;
    public static final int anythink_myoffer_bg_shake_border_thumb = 2131165307;
    public static final int anythink_myoffer_bg_single_pic_splash_shake = 2131165308;
    public static final int anythink_myoffer_bg_white_radius_14 = 2131165309;
    public static final int anythink_myoffer_close_icon = 2131165310;
    public static final int anythink_myoffer_dash_white_line = 2131165311;
    public static final int anythink_myoffer_feedback_dialog_close = 2131165312;
    public static final int anythink_myoffer_feedback_icon = 2131165313;
    /**
     * Ten anythink_myoffer_g2c_ fields occupy 2131165314 to 2131165323. Because '2' (code 50)
     * sorts before 'u' (code 117), anythink_myoffer_guide_to_click_finger follows all of them at
     * 2131165324.
     */
    public static final int anythink_myoffer_g2c_fullori_bg = 2131165314;
    public static final int anythink_myoffer_g2c_fullori_corner_bg = 2131165315;
    public static final int anythink_myoffer_g2c_fullori_finger = 2131165316;
    public static final int anythink_myoffer_g2c_gesture_bg = 2131165317;
    public static final int anythink_myoffer_g2c_jump_confirm_bg = 2131165318;
    public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 2131165319;
    public static final int anythink_myoffer_g2c_question_dialog_bg = 2131165320;
    public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 2131165321;
    public static final int anythink_myoffer_g2c_seek_bar_bg = 2131165322;
    public static final int anythink_myoffer_g2c_slide_finger = 2131165323;
    public static final int anythink_myoffer_guide_to_click_finger = 2131165324;
    public static final int anythink_myoffer_half_screen_bg_feedback_normal = 2131165325;
    public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 2131165326;
    public static final int anythink_myoffer_icon_red_packet = 2131165327;
    public static final int anythink_myoffer_invalid_button_shape = 2131165328;
    public static final int anythink_myoffer_invalid_button_shape_radius_24 = 2131165329;
    public static final int anythink_myoffer_left_white_arrow = 2131165330;
    public static final int anythink_myoffer_letter_bottom = 2131165331;
    public static final int anythink_myoffer_letter_tip = 2131165332;
    public static final int anythink_myoffer_letter_top = 2131165333;
    public static final int anythink_myoffer_loading = 2131165334;
    public static final int anythink_myoffer_native_bg_desc = 2131165335;
    public static final int anythink_myoffer_open_icon_gold = 2131165336;
    public static final int anythink_myoffer_panel_textview_2 = 2131165337;
    public static final int anythink_myoffer_panel_textview_banner = 2131165338;
    public static final int anythink_myoffer_player_fail = 2131165339;
    public static final int anythink_myoffer_player_replay = 2131165340;
    public static final int anythink_myoffer_player_resume = 2131165341;
    public static final int anythink_myoffer_red_packet_bottom_half = 2131165342;
    public static final int anythink_myoffer_red_packet_cta_button = 2131165343;
    public static final int anythink_myoffer_red_packet_ec_bottom = 2131165344;
    public static final int anythink_myoffer_red_packet_ec_icon = 2131165345;
    public static final int anythink_myoffer_red_packet_ec_poster = 2131165346;
    /**
     * The six frame fields run from 2131165347 to 2131165352 in numeric order because each suffix
     * is a single digit, so frame n is 2131165347 + (n - 1); for example frame4 is 2131165350. The
     * same formula fails for the ten-entry ic_video_load series.
     */
    public static final int anythink_myoffer_red_packet_frame1 = 2131165347;
    public static final int anythink_myoffer_red_packet_frame2 = 2131165348;
    public static final int anythink_myoffer_red_packet_frame3 = 2131165349;
    public static final int anythink_myoffer_red_packet_frame4 = 2131165350;
    public static final int anythink_myoffer_red_packet_frame5 = 2131165351;
    public static final int anythink_myoffer_red_packet_frame6 = 2131165352;
    /**
     * anythink_myoffer_red_packet_receive_page_top (2131165353) comes before ..._top_half
     * (2131165354) because 'r' sorts before 't'. The red_packet_ names are one run only from
     * bottom_half to top_half; anythink_myoffer_icon_red_packet sorts elsewhere, at 2131165327.
     */
    public static final int anythink_myoffer_red_packet_receive_page_top = 2131165353;
    public static final int anythink_myoffer_red_packet_top_half = 2131165354;
    public static final int anythink_myoffer_reward_icon = 2131165355;
    public static final int anythink_myoffer_right_arrow = 2131165356;
    public static final int anythink_myoffer_rp_second_endcard_bg = 2131165357;
    public static final int anythink_myoffer_second_endcard_bg = 2131165358;
    public static final int anythink_myoffer_seek_bar_icon = 2131165359;
    public static final int anythink_myoffer_shake_icon = 2131165360;
    public static final int anythink_myoffer_skip_icon = 2131165361;
    public static final int anythink_myoffer_splash_ad_label_bg = 2131165362;
    public static final int anythink_myoffer_splash_bg_info = 2131165363;
    /**
     * Five anythink_myoffer_splash_bg_rectangle_btn_cta_ names take 2131165364 to 2131165368. Each
     * longer variant sits directly after the name it extends, so asseblem, asseblem_minor and
     * asseblem_minor_white are consecutive, followed by close_minor and close_minor_active.
     */
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131165364;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131165365;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131165366;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131165367;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131165368;
    public static final int anythink_myoffer_splash_bg_shake_hint_text = 2131165369;
    public static final int anythink_myoffer_splash_bg_skip = 2131165370;
    public static final int anythink_myoffer_splash_endcard_header_bg = 2131165371;
    /**
     * anythink_myoffer_splash_star is 2131165372 and its _gray form is 2131165373; by the prefix
     * rule the longer name comes second.
     */
    public static final int anythink_myoffer_splash_star = 2131165372;
    public static final int anythink_myoffer_splash_star_gray = 2131165373;
    public static final int anythink_myoffer_video_mute_icon = 2131165374;
    public static final int anythink_myoffer_video_mute_icon_s = 2131165375;
    /**
     * The four mute names run mute_icon (2131165374), mute_icon_s (2131165375), mute_v2
     * (2131165376) and no_mute_v2 (2131165377). The 'no_' form sorts after every 'mute' form
     * because 'n' follows 'm'.
     */
    public static final int anythink_myoffer_video_mute_v2 = 2131165376;
    public static final int anythink_myoffer_video_no_mute_v2 = 2131165377;
    public static final int anythink_myoffer_webview_bg_reload_button = 2131165378;
    public static final int anythink_myoffer_webview_reload_icon = 2131165379;
    public static final int anythink_player_view_placeholder_icon = 2131165380;
    public static final int anythink_reward_tips_icon = 2131165381;
    public static final int anythink_reward_tips_icon_check = 2131165382;
    /**
     * avd_hide_password (2131165383) and avd_show_password (2131165384) are adjacent because no
     * other name sorts between 'avd_h' and 'avd_s'.
     */
    public static final int avd_hide_password = 2131165383;
    public static final int avd_show_password = 2131165384;
    /**
     * Sorts first among the bg_ names because its next character is a digit, and digits (codes 48
     * to 57) come before lowercase letters. Its value, 2131165385, is the last one equal to
     * 2131165190 plus the field's zero-based position.
     */
    public static final int bg_05a17e_5dp = 2131165385;
    /**
     * Holds 2131165387, two above the previous field instead of one, so no field here holds
     * 2131165386. From this field to the end, a value is 2131165191 plus the field's zero-based
     * position; update_dialog_progress, at position 735, gives 2131165926. The 79 bg_ fields
     * therefore span 80 numbers, 2131165385 to 2131165464.
     */
    public static final int bg_a7bcff_r4 = 2131165387;
    public static final int bg_black_80 = 2131165388;
    public static final int bg_cartoon_info_item = 2131165389;
    public static final int bg_cartoon_info_item2 = 2131165390;
    public static final int bg_cccccc_2 = 2131165391;
    public static final int bg_cccccc_r4 = 2131165392;
    public static final int bg_comment = 2131165393;
    public static final int bg_danmu = 2131165394;
    public static final int bg_dialog = 2131165395;
    public static final int bg_dialog_enter1 = 2131165396;
    public static final int bg_dialog_enter2 = 2131165397;
    public static final int bg_dialog_hit = 2131165398;
    public static final int bg_dialog_play_list = 2131165399;
    public static final int bg_dialog_play_list2 = 2131165400;
    public static final int bg_dj_ad = 2131165401;
    public static final int bg_dj_qx = 2131165402;
    public static final int bg_error = 2131165403;
    public static final int bg_error_button = 2131165404;
    /**
     * Stems such as f0f0f0, f5f5 and f8f7fa are compared character by character, not as numbers:
     * bg_f0f0f0_13 (2131165405) comes before bg_f5f5_15 (2131165406) because '0' precedes '5'.
     */
    public static final int bg_f0f0f0_13 = 2131165405;
    public static final int bg_f5f5_15 = 2131165406;
    public static final int bg_f5f5_20 = 2131165407;
    public static final int bg_f8f7fa_15 = 2131165408;
    public static final int bg_f8f8f8_4 = 2131165409;
    public static final int bg_fafaf7_5 = 2131165410;
    public static final int bg_feedback_et = 2131165411;
    public static final int bg_feedback_text1 = 2131165412;
    public static final int bg_feedback_text2 = 2131165413;
    public static final int bg_fef200_20 = 2131165414;
    /**
     * bg_ff700_05dp (2131165415) comes before bg_ff7300_5dp (2131165416) because at the first
     * differing character '0' sorts before '3'. bg_fff_13 follows at 2131165417 because 'f' sorts
     * after '7'.
     */
    public static final int bg_ff700_05dp = 2131165415;
    public static final int bg_ff7300_5dp = 2131165416;
    public static final int bg_fff_13 = 2131165417;
    public static final int bg_home_notice = 2131165418;
    public static final int bg_home_top = 2131165419;
    public static final int bg_home_type = 2131165420;
    public static final int bg_item_select_episode = 2131165421;
    public static final int bg_jf_detail_jf = 2131165422;
    public static final int bg_life_8 = 2131165423;
    /**
     * The bg_main_ fields hold 2131165424 to 2131165429 in the order 1, 13, 15, 20, 9, b_8. The
     * suffixes compare as characters, so 9 comes after 20, and the letter b comes after every
     * digit.
     */
    public static final int bg_main_1 = 2131165424;
    public static final int bg_main_13 = 2131165425;
    public static final int bg_main_15 = 2131165426;
    public static final int bg_main_20 = 2131165427;
    public static final int bg_main_9 = 2131165428;
    public static final int bg_main_b_8 = 2131165429;
    public static final int bg_my_score_shop = 2131165430;
    public static final int bg_native_self_tg = 2131165431;
    public static final int bg_notice_ok = 2131165432;
    public static final int bg_quit = 2131165433;
    public static final int bg_ranking_rb = 2131165434;
    public static final int bg_right_8 = 2131165435;
    public static final int bg_sc_bottom5dp = 2131165436;
    public static final int bg_sc_top5dp = 2131165437;
    public static final int bg_scly = 2131165438;
    public static final int bg_search_home = 2131165439;
    public static final int bg_search_home2 = 2131165440;
    public static final int bg_search_home_et = 2131165441;
    public static final int bg_search_home_jb = 2131165442;
    public static final int bg_search_home_top = 2131165443;
    public static final int bg_up_app = 2131165444;
    public static final int bg_up_app2 = 2131165445;
    public static final int bg_up_app3 = 2131165446;
    public static final int bg_user_tcdqzh = 2131165447;
    public static final int bg_video_gg = 2131165448;
    public static final int bg_video_source = 2131165449;
    public static final int bg_video_source2 = 2131165450;
    /**
     * bg_white10_4, bg_white10_9 and bg_white20_13 (2131165451 to 2131165453) come before
     * bg_white_10 (2131165454) because digits sort below '_'. The underscore in turn sorts below
     * lowercase letters, which puts bg_whitebottom_5 and bg_whitetop_5 last in this group at
     * 2131165462 and 2131165463.
     */
    public static final int bg_white10_4 = 2131165451;
    public static final int bg_white10_9 = 2131165452;
    public static final int bg_white20_13 = 2131165453;
    public static final int bg_white_10 = 2131165454;
    public static final int bg_white_13 = 2131165455;
    public static final int bg_white_15 = 2131165456;
    public static final int bg_white_5 = 2131165457;
    public static final int bg_white_8 = 2131165458;
    public static final int bg_white_quit = 2131165459;
    public static final int bg_white_top10 = 2131165460;
    public static final int bg_white_top15 = 2131165461;
    public static final int bg_whitebottom_5 = 2131165462;
    public static final int bg_whitetop_5 = 2131165463;
    public static final int bg_xz_wc = 2131165464;
    /**
     * brvah_sample_footer_loading (2131165465) is directly followed by its _progress form
     * (2131165466), again by the prefix rule.
     */
    public static final int brvah_sample_footer_loading = 2131165465;
    public static final int brvah_sample_footer_loading_progress = 2131165466;
    public static final int btn_back_press = 2131165467;
    /**
     * The four checkbox names interleave by character order: checked (2131165468),
     * checked_to_unchecked animation (2131165469), unchecked (2131165470), unchecked_to_checked
     * animation (2131165471). The btn_radio_ names below follow the same pattern: off 2131165472,
     * off_to_on 2131165473, on 2131165474, on_to_off 2131165475.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165468;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165469;
    public static final int btn_checkbox_unchecked_mtrl = 2131165470;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165471;
    public static final int btn_radio_off_mtrl = 2131165472;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165473;
    public static final int btn_radio_on_mtrl = 2131165474;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165475;
    public static final int design_fab_background = 2131165476;
    public static final int design_ic_visibility = 2131165477;
    public static final int design_ic_visibility_off = 2131165478;
    public static final int design_password_eye = 2131165479;
    public static final int design_snackbar_background = 2131165480;
    public static final int dialog_bg_comment = 2131165481;
    /**
     * The 39 dkplayer_ fields run without a break from 2131165482 to 2131165520.
     */
    public static final int dkplayer_battery_level = 2131165482;
    public static final int dkplayer_ic_action_arrow_back = 2131165483;
    public static final int dkplayer_ic_action_autorenew = 2131165484;
    /**
     * The bare battery name (2131165485) comes before every battery_ level variant because it is a
     * prefix of each of them.
     */
    public static final int dkplayer_ic_action_battery = 2131165485;
    /**
     * Nine level fields, _10 through _90, take 2131165486 to 2131165494. All suffixes have two
     * digits, so character order equals numeric order and level L maps to 2131165486 + (L / 10 -
     * 1); for example _60 gives 2131165491.
     */
    public static final int dkplayer_ic_action_battery_10 = 2131165486;
    public static final int dkplayer_ic_action_battery_20 = 2131165487;
    public static final int dkplayer_ic_action_battery_30 = 2131165488;
    public static final int dkplayer_ic_action_battery_40 = 2131165489;
    public static final int dkplayer_ic_action_battery_50 = 2131165490;
    public static final int dkplayer_ic_action_battery_60 = 2131165491;
    public static final int dkplayer_ic_action_battery_70 = 2131165492;
    public static final int dkplayer_ic_action_battery_80 = 2131165493;
    public static final int dkplayer_ic_action_battery_90 = 2131165494;
    /**
     * Sorts after dkplayer_ic_action_battery_90 because 'r' in brightness follows 'a' in battery,
     * so it takes 2131165495, the next number after the level fields.
     */
    public static final int dkplayer_ic_action_brightness = 2131165495;
    public static final int dkplayer_ic_action_close = 2131165496;
    public static final int dkplayer_ic_action_fast_forward = 2131165497;
    public static final int dkplayer_ic_action_fast_rewind = 2131165498;
    public static final int dkplayer_ic_action_fullscreen = 2131165499;
    public static final int dkplayer_ic_action_fullscreen_exit = 2131165500;
    public static final int dkplayer_ic_action_lock_close = 2131165501;
    public static final int dkplayer_ic_action_lock_open = 2131165502;
    public static final int dkplayer_ic_action_pause = 2131165503;
    public static final int dkplayer_ic_action_play_arrow = 2131165504;
    public static final int dkplayer_ic_action_replay = 2131165505;
    public static final int dkplayer_ic_action_volume_off = 2131165506;
    public static final int dkplayer_ic_action_volume_up = 2131165507;
    public static final int dkplayer_layer_progress_bar = 2131165508;
    public static final int dkplayer_progress_loading = 2131165509;
    public static final int dkplayer_seekbar_thumb = 2131165510;
    public static final int dkplayer_seekbar_thumb_normal = 2131165511;
    public static final int dkplayer_seekbar_thumb_pressed = 2131165512;
    public static final int dkplayer_selector_full_screen_button = 2131165513;
    public static final int dkplayer_selector_lock_button = 2131165514;
    public static final int dkplayer_selector_play_button = 2131165515;
    public static final int dkplayer_shape_back_bg = 2131165516;
    public static final int dkplayer_shape_play_bg = 2131165517;
    public static final int dkplayer_shape_standard_controller_top_bg = 2131165518;
    /**
     * Sorts after dkplayer_shape_standard_controller_top_bg because, comparing the two names as
     * written, the fourth letter of that word is 'r' here and 'n' there, and 'r' sorts later. It
     * holds 2131165519.
     */
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131165519;
    public static final int dkplayer_shape_status_view_btn = 2131165520;
    public static final int gdt_ic_express_pause = 2131165521;
    public static final int gdt_ic_express_play = 2131165522;
    /**
     * grid_item_decor (2131165523) comes before grid_item_decor2 (2131165524) because it is a
     * prefix of that name.
     */
    public static final int grid_item_decor = 2131165523;
    public static final int grid_item_decor2 = 2131165524;
    public static final int ic_cache_down = 2131165525;
    public static final int ic_clock_black_24dp = 2131165526;
    public static final int ic_close_black_24dp = 2131165527;
    public static final int ic_keyboard_black_24dp = 2131165528;
    public static final int ic_mtrl_checked_circle = 2131165529;
    public static final int ic_mtrl_chip_checked_black = 2131165530;
    public static final int ic_mtrl_chip_checked_circle = 2131165531;
    public static final int ic_mtrl_chip_close_circle = 2131165532;
    public static final int ic_succeed = 2131165533;
    /**
     * The ten ic_video_load fields hold 2131165534 to 2131165543, but not in frame order: load10
     * sorts right after load1 because "10" begins with '1'. So load1 is 2131165534, load10 is
     * 2131165535, load2 is 2131165536 and load9 is 2131165543. Code that steps through the frames
     * has to name each field; it cannot add an offset to load1.
     */
    public static final int ic_video_load1 = 2131165534;
    public static final int ic_video_load10 = 2131165535;
    public static final int ic_video_load2 = 2131165536;
    public static final int ic_video_load3 = 2131165537;
    public static final int ic_video_load4 = 2131165538;
    public static final int ic_video_load5 = 2131165539;
    public static final int ic_video_load6 = 2131165540;
    public static final int ic_video_load7 = 2131165541;
    public static final int ic_video_load8 = 2131165542;
    public static final int ic_video_load9 = 2131165543;
    public static final int icon_video_bg = 2131165544;
    public static final int img_tiaozhuan = 2131165545;
    public static final int img_tiaozhuan2 = 2131165546;
    /**
     * The ksad_ names, 207 fields in all, run without a break from 2131165547 to 2131165753, the
     * longest single run in the table.
     */
    public static final int ksad_ad_dislike_bottom = 2131165547;
    public static final int ksad_ad_dislike_gray = 2131165548;
    public static final int ksad_ad_hand = 2131165549;
    public static final int ksad_ad_icon = 2131165550;
    public static final int ksad_ad_live_end = 2131165551;
    public static final int ksad_api_default_app_icon = 2131165552;
    public static final int ksad_arrow_left = 2131165553;
    public static final int ksad_author_icon_bg = 2131165554;
    public static final int ksad_button_bg = 2131165555;
    public static final int ksad_click_wave_bg = 2131165556;
    public static final int ksad_close_bg = 2131165557;
    public static final int ksad_compliance_view_bg = 2131165558;
    public static final int ksad_compliance_white_bg = 2131165559;
    public static final int ksad_coupon_dialog_action_btn_bg = 2131165560;
    public static final int ksad_coupon_dialog_bg = 2131165561;
    public static final int ksad_default_app_icon = 2131165562;
    public static final int ksad_download_progress_mask_bg = 2131165563;
    /**
     * ksad_draw_concert_light_bg (2131165567) comes before ksad_draw_convert_light_press
     * (2131165568) since 'c' precedes 'v' at the first difference. Similar-looking stems are
     * therefore not always adjacent; only the characters decide.
     */
    public static final int ksad_draw_bottom_bg = 2131165564;
    public static final int ksad_draw_card_close = 2131165565;
    public static final int ksad_draw_card_white_bg = 2131165566;
    public static final int ksad_draw_concert_light_bg = 2131165567;
    public static final int ksad_draw_convert_light_press = 2131165568;
    public static final int ksad_draw_convert_light_unpress = 2131165569;
    public static final int ksad_draw_convert_normal_bg = 2131165570;
    public static final int ksad_draw_download_progress = 2131165571;
    public static final int ksad_feed_app_download_before_bg = 2131165572;
    public static final int ksad_feed_download_progress = 2131165573;
    public static final int ksad_feed_immerse_image_bg = 2131165574;
    public static final int ksad_feed_immerse_video_bg = 2131165575;
    public static final int ksad_feed_shake_bg = 2131165576;
    public static final int ksad_feed_webview_bg = 2131165577;
    /**
     * ksad_ic_arrow_right (2131165578) is directly followed by ksad_ic_arrow_right_main_color
     * (2131165579) by the prefix rule.
     */
    public static final int ksad_ic_arrow_right = 2131165578;
    public static final int ksad_ic_arrow_right_main_color = 2131165579;
    public static final int ksad_ic_clock = 2131165580;
    public static final int ksad_ic_clock_grey = 2131165581;
    public static final int ksad_ic_default_user_avatar = 2131165582;
    public static final int ksad_ic_fire = 2131165583;
    public static final int ksad_ic_reflux_recommend = 2131165584;
    public static final int ksad_ic_rotate_line = 2131165585;
    public static final int ksad_ic_rotate_phone = 2131165586;
    public static final int ksad_ic_shake_hand = 2131165587;
    public static final int ksad_ic_shake_phone = 2131165588;
    public static final int ksad_icon_auto_close = 2131165589;
    /**
     * ksad_image_player_sweep1 and sweep2 hold 2131165590 and 2131165591; single-digit suffixes
     * keep numeric order here.
     */
    public static final int ksad_image_player_sweep1 = 2131165590;
    public static final int ksad_image_player_sweep2 = 2131165591;
    public static final int ksad_install_dialog_bg = 2131165592;
    public static final int ksad_install_tips_bg = 2131165593;
    public static final int ksad_install_tips_bottom_bg = 2131165594;
    public static final int ksad_install_tips_btn_install_bg = 2131165595;
    public static final int ksad_install_tips_btn_install_bottom_bg = 2131165596;
    public static final int ksad_install_tips_ic_close = 2131165597;
    public static final int ksad_interstitial_actionbar_app_progress = 2131165598;
    public static final int ksad_interstitial_btn_bg = 2131165599;
    public static final int ksad_interstitial_btn_voice = 2131165600;
    public static final int ksad_interstitial_btn_watch_continue_bg = 2131165601;
    public static final int ksad_interstitial_close = 2131165602;
    public static final int ksad_interstitial_intercept_dialog_bg = 2131165603;
    public static final int ksad_interstitial_left_arrow = 2131165604;
    public static final int ksad_interstitial_left_slide_bg = 2131165605;
    public static final int ksad_interstitial_mute = 2131165606;
    public static final int ksad_interstitial_playable_timer_bg = 2131165607;
    public static final int ksad_interstitial_right_arrow = 2131165608;
    public static final int ksad_interstitial_right_slide_bg = 2131165609;
    public static final int ksad_interstitial_toast_bg = 2131165610;
    public static final int ksad_interstitial_toast_logo = 2131165611;
    public static final int ksad_interstitial_unmute = 2131165612;
    public static final int ksad_interstitial_video_play = 2131165613;
    public static final int ksad_jinniu_light_sweep = 2131165614;
    /**
     * Placed by its full text, so the repeated stem puts it after ksad_jinniu_light_sweep
     * (2131165614) and before ksad_live_icon_corner_badge_bg (2131165618), with the two
     * follow-button names between at 2131165616 and 2131165617.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 2131165615;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131165616;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131165617;
    public static final int ksad_live_icon_corner_badge_bg = 2131165618;
    public static final int ksad_live_top_back = 2131165619;
    public static final int ksad_logo_bg_big_radius = 2131165620;
    public static final int ksad_logo_gray = 2131165621;
    public static final int ksad_logo_white = 2131165622;
    public static final int ksad_main_color_card_bg = 2131165623;
    public static final int ksad_message_toast_2_bg = 2131165624;
    public static final int ksad_message_toast_bg = 2131165625;
    public static final int ksad_native_video_duration_bg = 2131165626;
    public static final int ksad_navi_back_selector = 2131165627;
    public static final int ksad_navi_close_selector = 2131165628;
    public static final int ksad_navigation_back = 2131165629;
    public static final int ksad_navigation_back_pressed = 2131165630;
    public static final int ksad_navigation_close = 2131165631;
    public static final int ksad_navigation_close_pressed = 2131165632;
    /**
     * The checked and unchecked backgrounds are adjacent, 2131165633 and 2131165634, because 'c'
     * sorts before 'u' and nothing sorts between them.
     */
    public static final int ksad_notification_control_btn_bg_checked = 2131165633;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131165634;
    public static final int ksad_notification_default_icon = 2131165635;
    public static final int ksad_notification_install_bg = 2131165636;
    public static final int ksad_notification_progress = 2131165637;
    public static final int ksad_notification_small_icon = 2131165638;
    public static final int ksad_page_close = 2131165639;
    public static final int ksad_photo_video_play_icon_2 = 2131165640;
    public static final int ksad_play_again_dialog_img = 2131165641;
    public static final int ksad_play_again_dialog_img_bg = 2131165642;
    public static final int ksad_playable_pre_tips_bg = 2131165643;
    public static final int ksad_reward_apk_stars_divider = 2131165644;
    public static final int ksad_reward_apk_tags_divider = 2131165645;
    public static final int ksad_reward_call_bg = 2131165646;
    public static final int ksad_reward_card_bg = 2131165647;
    public static final int ksad_reward_card_close = 2131165648;
    public static final int ksad_reward_card_tag_bg = 2131165649;
    public static final int ksad_reward_card_tag_white_bg = 2131165650;
    public static final int ksad_reward_deep_task_icon_bg = 2131165651;
    public static final int ksad_reward_deep_task_view_bg = 2131165652;
    public static final int ksad_reward_follow_add = 2131165653;
    public static final int ksad_reward_follow_arrow_down = 2131165654;
    public static final int ksad_reward_gift = 2131165655;
    public static final int ksad_reward_install_btn_bg = 2131165656;
    public static final int ksad_reward_jinniu_close = 2131165657;
    public static final int ksad_reward_live_action_bottom_bg = 2131165658;
    public static final int ksad_reward_live_app_download_bg = 2131165659;
    public static final int ksad_reward_live_download_progress = 2131165660;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131165661;
    public static final int ksad_reward_live_end_bottom_bg = 2131165662;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131165663;
    public static final int ksad_reward_open_land_page_time_bg = 2131165664;
    public static final int ksad_reward_order_card_coupon_divider = 2131165665;
    public static final int ksad_reward_origrin_live_actionbar_bg = 2131165666;
    public static final int ksad_reward_origrin_live_button_bg = 2131165667;
    public static final int ksad_reward_preview_bottom_bg = 2131165668;
    public static final int ksad_reward_preview_close = 2131165669;
    public static final int ksad_reward_preview_top_gift = 2131165670;
    public static final int ksad_reward_preview_topbar_progress = 2131165671;
    public static final int ksad_reward_red_right_arrow = 2131165672;
    public static final int ksad_reward_reflux_recommand = 2131165673;
    public static final int ksad_reward_reflux_title_close = 2131165674;
    /**
     * ksad_reward_step_big_icon_forground (2131165675) comes before
     * ksad_reward_step_icon_bg_unchecked (2131165676) because 'b' sorts before 'i'.
     * ksad_reward_step_icon_checked follows at 2131165677 because 'b' in bg sorts before 'c'.
     */
    public static final int ksad_reward_step_big_icon_forground = 2131165675;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131165676;
    public static final int ksad_reward_step_icon_checked = 2131165677;
    public static final int ksad_reward_task_dialog_bg = 2131165678;
    public static final int ksad_sdk_logo = 2131165679;
    public static final int ksad_seconed_confirm_bg = 2131165680;
    public static final int ksad_seekbar_btn_slider = 2131165681;
    public static final int ksad_seekbar_btn_slider_gray = 2131165682;
    public static final int ksad_shake_center_bg = 2131165683;
    public static final int ksad_shake_layout_bg = 2131165684;
    public static final int ksad_shake_tips_bg = 2131165685;
    public static final int ksad_shake_tips_icon_bg = 2131165686;
    public static final int ksad_skip_view_bg = 2131165687;
    public static final int ksad_slide_hand = 2131165688;
    public static final int ksad_slide_hand_bg = 2131165689;
    public static final int ksad_splash_actionbar_bg = 2131165690;
    public static final int ksad_splash_bg_slide = 2131165691;
    public static final int ksad_splash_default_bgimg = 2131165692;
    public static final int ksad_splash_default_icon = 2131165693;
    public static final int ksad_splash_endcard_btn_bg = 2131165694;
    public static final int ksad_splash_endcard_close = 2131165695;
    public static final int ksad_splash_endcard_close_bg = 2131165696;
    public static final int ksad_splash_endcard_giftbox = 2131165697;
    public static final int ksad_splash_endcard_title = 2131165698;
    public static final int ksad_splash_float_white_bg = 2131165699;
    /**
     * The bare ksad_splash_hand (2131165700) comes first, then the four variants at 2131165701 to
     * 2131165704 in the order lb, lt, rb, rt: 'l' sorts before 'r', then 'b' before 't'.
     */
    public static final int ksad_splash_hand = 2131165700;
    public static final int ksad_splash_hand_lb = 2131165701;
    public static final int ksad_splash_hand_lt = 2131165702;
    public static final int ksad_splash_hand_rb = 2131165703;
    public static final int ksad_splash_hand_rt = 2131165704;
    public static final int ksad_splash_logo = 2131165705;
    public static final int ksad_splash_logo_bg = 2131165706;
    /**
     * ksad_splash_mute (2131165707) and ksad_splash_unmute (2131165711) are four apart because
     * ksad_splash_mute_pressed, ksad_splash_side_bg and ksad_splash_sound_selector sort between
     * them, so neither value can be derived from the other by a fixed step.
     */
    public static final int ksad_splash_mute = 2131165707;
    public static final int ksad_splash_mute_pressed = 2131165708;
    public static final int ksad_splash_side_bg = 2131165709;
    public static final int ksad_splash_sound_selector = 2131165710;
    public static final int ksad_splash_unmute = 2131165711;
    public static final int ksad_splash_unmute_pressed = 2131165712;
    public static final int ksad_splash_vplus_close = 2131165713;
    public static final int ksad_split_mini_video_close_btn = 2131165714;
    /**
     * The three star fields run checked (2131165715), half (2131165716), unchecked (2131165717),
     * ordered by the first letters 'c', 'h' and 'u'.
     */
    public static final int ksad_star_checked = 2131165715;
    public static final int ksad_star_half = 2131165716;
    public static final int ksad_star_unchecked = 2131165717;
    public static final int ksad_tips_card_bg = 2131165718;
    public static final int ksad_toast_corner_bg = 2131165719;
    public static final int ksad_toast_text = 2131165720;
    public static final int ksad_video_actionbar_app_progress = 2131165721;
    public static final int ksad_video_actionbar_cover_bg = 2131165722;
    public static final int ksad_video_actionbar_cover_normal = 2131165723;
    public static final int ksad_video_actionbar_cover_pressed = 2131165724;
    public static final int ksad_video_actionbar_h5_bg = 2131165725;
    public static final int ksad_video_app_12_bg = 2131165726;
    public static final int ksad_video_app_16_bg = 2131165727;
    public static final int ksad_video_app_20_bg = 2131165728;
    public static final int ksad_video_btn_bg = 2131165729;
    public static final int ksad_video_closedialog_bg = 2131165730;
    public static final int ksad_video_install_bg = 2131165731;
    /**
     * ksad_video_play_165 (2131165732) comes before ksad_video_play_176 (2131165733) because '6'
     * sorts before '7' at the second digit.
     */
    public static final int ksad_video_play_165 = 2131165732;
    public static final int ksad_video_play_176 = 2131165733;
    public static final int ksad_video_player_back_btn = 2131165734;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131165735;
    public static final int ksad_video_player_fullscreen_btn = 2131165736;
    public static final int ksad_video_player_pause_btn = 2131165737;
    public static final int ksad_video_player_pause_center = 2131165738;
    public static final int ksad_video_player_play_btn = 2131165739;
    public static final int ksad_video_progress = 2131165740;
    public static final int ksad_video_progress_normal = 2131165741;
    public static final int ksad_video_reward_deep_task_icon = 2131165742;
    public static final int ksad_video_reward_icon = 2131165743;
    public static final int ksad_video_skip_icon = 2131165744;
    /**
     * The sound fields take close 2131165745, open 2131165746 and selector 2131165747, ordered by
     * 'c', 'o' and 's'.
     */
    public static final int ksad_video_sound_close = 2131165745;
    public static final int ksad_video_sound_open = 2131165746;
    public static final int ksad_video_sound_selector = 2131165747;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131165748;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131165749;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131165750;
    public static final int ksad_web_reward_task_img = 2131165751;
    public static final int ksad_web_reward_task_text_bg = 2131165752;
    public static final int ksad_web_tip_bar_close_button = 2131165753;
    public static final int layer_av_progress_bar = 2131165754;
    public static final int layer_danmu_input = 2131165755;
    public static final int layer_left_input = 2131165756;
    public static final int layer_right_input = 2131165757;
    /**
     * The order runs indicator, indicator1, indicator18, indicator2, indicator_live,
     * indicator_rank: the bare name first, then digit suffixes by character, then the underscore
     * forms. That makes layer_tab_indicator2 2131165761, not 2131165760.
     */
    public static final int layer_tab_indicator = 2131165758;
    public static final int layer_tab_indicator1 = 2131165759;
    public static final int layer_tab_indicator18 = 2131165760;
    public static final int layer_tab_indicator2 = 2131165761;
    public static final int layer_tab_indicator_live = 2131165762;
    public static final int layer_tab_indicator_rank = 2131165763;
    public static final int live_loading_anim = 2131165764;
    public static final int live_loading_background = 2131165765;
    /**
     * The ten material_ fields (2131165766 to 2131165775) all come before the mtrl_ fields (from
     * 2131165776) because 'a' sorts before 't' at the second character.
     */
    public static final int material_cursor_drawable = 2131165766;
    public static final int material_ic_calendar_black_24dp = 2131165767;
    public static final int material_ic_clear_black_24dp = 2131165768;
    public static final int material_ic_edit_black_24dp = 2131165769;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165770;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165771;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165772;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165773;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165774;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165775;
    public static final int mtrl_dialog_background = 2131165776;
    public static final int mtrl_dropdown_arrow = 2131165777;
    public static final int mtrl_ic_arrow_drop_down = 2131165778;
    public static final int mtrl_ic_arrow_drop_up = 2131165779;
    public static final int mtrl_ic_cancel = 2131165780;
    public static final int mtrl_ic_error = 2131165781;
    public static final int mtrl_navigation_bar_item_background = 2131165782;
    public static final int mtrl_popupmenu_background = 2131165783;
    public static final int mtrl_popupmenu_background_dark = 2131165784;
    public static final int mtrl_tabs_default_indicator = 2131165785;
    public static final int navigation_empty_icon = 2131165786;
    public static final int notification_action_background = 2131165787;
    public static final int notification_bg = 2131165788;
    /**
     * notification_bg (2131165788) is followed by all of its extensions before any other name:
     * bg_low 2131165789, bg_low_normal 2131165790, bg_low_pressed 2131165791, bg_normal
     * 2131165792, bg_normal_pressed 2131165793.
     */
    public static final int notification_bg_low = 2131165789;
    public static final int notification_bg_low_normal = 2131165790;
    public static final int notification_bg_low_pressed = 2131165791;
    public static final int notification_bg_normal = 2131165792;
    public static final int notification_bg_normal_pressed = 2131165793;
    public static final int notification_icon_background = 2131165794;
    public static final int notification_template_icon_bg = 2131165795;
    public static final int notification_template_icon_low_bg = 2131165796;
    public static final int notification_tile_bg = 2131165797;
    public static final int notify_panel_notification_icon_bg = 2131165798;
    public static final int oval_shape_white = 2131165799;
    public static final int pb_pd_sp_blog = 2131165800;
    /**
     * The six permissionx_ fields run from 2131165801 to 2131165806.
     */
    public static final int permissionx_default_dialog_bg = 2131165801;
    public static final int permissionx_ic_alert = 2131165802;
    public static final int permissionx_ic_install = 2131165803;
    public static final int permissionx_ic_location = 2131165804;
    public static final int permissionx_ic_setting = 2131165805;
    public static final int permissionx_ic_storage = 2131165806;
    /**
     * progress_bar_loading (2131165807) comes before progressbar (2131165808) because '_' (code
     * 95) sorts below 'b' (code 98).
     */
    public static final int progress_bar_loading = 2131165807;
    public static final int progressbar = 2131165808;
    public static final int reader_progress = 2131165809;
    public static final int seekbar_bg = 2131165810;
    public static final int seekbar_bg_cast = 2131165811;
    public static final int sele_user_xieyi = 2131165812;
    public static final int selected_download = 2131165813;
    public static final int selected_downloadxz = 2131165814;
    public static final int selected_feedback_text = 2131165815;
    public static final int selected_record = 2131165816;
    /**
     * The nine selector_av_ fields take 2131165817 to 2131165825; each numbered variant, such as
     * selector_av_danmaku2, sits directly after the name it extends.
     */
    public static final int selector_av_danmaku = 2131165817;
    public static final int selector_av_danmaku2 = 2131165818;
    public static final int selector_av_fav = 2131165819;
    public static final int selector_av_lock = 2131165820;
    public static final int selector_av_lst = 2131165821;
    public static final int selector_av_next = 2131165822;
    public static final int selector_av_play = 2131165823;
    public static final int selector_av_seek_bar_thumb = 2131165824;
    public static final int selector_av_seek_bar_thumb2 = 2131165825;
    public static final int selector_func_item_bg = 2131165826;
    public static final int selector_head_back = 2131165827;
    public static final int selector_home_bg_item = 2131165828;
    /**
     * The five selector_main_ fields, found, home, spread, user and video, hold 2131165829 to
     * 2131165833 in that alphabetical order.
     */
    public static final int selector_main_found = 2131165829;
    public static final int selector_main_home = 2131165830;
    public static final int selector_main_spread = 2131165831;
    public static final int selector_main_user = 2131165832;
    public static final int selector_main_video = 2131165833;
    public static final int selector_pickerview_btn = 2131165834;
    public static final int setting_blue_deep_style_btn_bg = 2131165835;
    public static final int setting_breen_style_btn_bg = 2131165836;
    /**
     * Lands between setting_breen_style_btn_bg (2131165836) and setting_btn_bg1 (2131165838)
     * because "bt" sorts after "br", and the bare name comes before its numbered forms.
     */
    public static final int setting_btn_bg = 2131165837;
    public static final int setting_btn_bg1 = 2131165838;
    public static final int setting_btn_bg2 = 2131165839;
    public static final int setting_common_style_btn_bg = 2131165840;
    public static final int setting_leather_style_btn_bg = 2131165841;
    public static final int setting_protect_eye_style_btn_bg = 2131165842;
    /**
     * Five setting_style_ pairs follow, each name directly followed by its _selected form, so in
     * each pair the selected value is the plain value plus one; for example,
     * setting_style_leather_circle is 2131165849 and its _selected form is 2131165850. The pairs
     * run blue_deep, breen, common, leather, protect_eye.
     */
    public static final int setting_style_blue_deep_circle = 2131165843;
    public static final int setting_style_blue_deep_circle_selected = 2131165844;
    public static final int setting_style_breen_circle = 2131165845;
    public static final int setting_style_breen_circle_selected = 2131165846;
    public static final int setting_style_common_circle = 2131165847;
    public static final int setting_style_common_circle_selected = 2131165848;
    public static final int setting_style_leather_circle = 2131165849;
    public static final int setting_style_leather_circle_selected = 2131165850;
    public static final int setting_style_protect_eye_circle = 2131165851;
    public static final int setting_style_protect_eye_circle_selected = 2131165852;
    /**
     * The 51 shape_ fields run without a break from 2131165853 to 2131165903.
     */
    public static final int shape_ad_bg = 2131165853;
    public static final int shape_av_bottom_bg = 2131165854;
    public static final int shape_av_danmaku_bg = 2131165855;
    public static final int shape_av_danmaku_bg1 = 2131165856;
    public static final int shape_av_danmaku_btn_bg = 2131165857;
    public static final int shape_av_middle_iv_bg = 2131165858;
    public static final int shape_av_replay_bg = 2131165859;
    public static final int shape_av_seek_bar_thumb_normal = 2131165860;
    public static final int shape_av_seek_bar_thumb_pressed = 2131165861;
    public static final int shape_bg_orange_to_light_top = 2131165862;
    public static final int shape_cast = 2131165863;
    public static final int shape_common_btn_bg = 2131165864;
    public static final int shape_common_white_bg_corner = 2131165865;
    public static final int shape_dotted_line = 2131165866;
    public static final int shape_dotted_line_vertical = 2131165867;
    public static final int shape_ffa842_r4 = 2131165868;
    public static final int shape_float_window_background = 2131165869;
    public static final int shape_function_bg = 2131165870;
    public static final int shape_function_feedback_bg = 2131165871;
    public static final int shape_function_switchsource_bg = 2131165872;
    public static final int shape_gray_corner_bg = 2131165873;
    public static final int shape_green_r4 = 2131165874;
    public static final int shape_hot_search_bg = 2131165875;
    public static final int shape_leftright_5 = 2131165876;
    public static final int shape_ljyd = 2131165877;
    /**
     * The four shape_login fields hold 2131165878 to 2131165881; single-digit suffixes keep
     * numeric order, so shape_login n is 2131165877 + n.
     */
    public static final int shape_login1 = 2131165878;
    public static final int shape_login2 = 2131165879;
    public static final int shape_login3 = 2131165880;
    public static final int shape_login4 = 2131165881;
    public static final int shape_main_r4 = 2131165882;
    public static final int shape_main_right_r2 = 2131165883;
    public static final int shape_play_source = 2131165884;
    public static final int shape_rank_icon1 = 2131165885;
    public static final int shape_red10 = 2131165886;
    public static final int shape_search_edittext_bg = 2131165887;
    public static final int shape_senddm_bg_portrait = 2131165888;
    public static final int shape_senddm_iv_portrait = 2131165889;
    public static final int shape_skip = 2131165890;
    /**
     * shape_skip (2131165890) comes before shape_skip_2 (2131165891) because it is a prefix of
     * that name.
     */
    public static final int shape_skip_2 = 2131165891;
    public static final int shape_stroke_gray_solde_white_corner = 2131165892;
    public static final int shape_stroke_red_solde_white_corner = 2131165893;
    /**
     * shape_update (2131165894) is followed by _rl (2131165895), _rlt (2131165896) and _tip_bg
     * (2131165897): prefixes first, then 'r' before 't'.
     */
    public static final int shape_update = 2131165894;
    public static final int shape_update_rl = 2131165895;
    public static final int shape_update_rlt = 2131165896;
    public static final int shape_update_tip_bg = 2131165897;
    /**
     * The three shape_video_score_ fields take 2131165898 to 2131165900; "bg" sorts before
     * "detail", which sorts before "recommend".
     */
    public static final int shape_video_score_bg = 2131165898;
    public static final int shape_video_score_detail_bg = 2131165899;
    public static final int shape_video_score_recommend_bg = 2131165900;
    public static final int shape_video_type = 2131165901;
    public static final int shape_video_type2 = 2131165902;
    public static final int shape_white10 = 2131165903;
    public static final int square_background = 2131165904;
    public static final int test_custom_background = 2131165905;
    /**
     * tooltip_frame_dark (2131165906) and tooltip_frame_light (2131165907) are adjacent, dark
     * first.
     */
    public static final int tooltip_frame_dark = 2131165906;
    public static final int tooltip_frame_light = 2131165907;
    /**
     * The seven tt_appdownloader_ fields (2131165908 to 2131165914) come before the eleven
     * ttdownloader_ fields (2131165915 to 2131165925) because at the third character '_' sorts
     * below 'd'.
     */
    public static final int tt_appdownloader_action_bg = 2131165908;
    public static final int tt_appdownloader_action_new_bg = 2131165909;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131165910;
    public static final int tt_appdownloader_detail_download_success_bg = 2131165911;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131165912;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131165913;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131165914;
    public static final int ttdownloader_bg_appinfo_btn = 2131165915;
    public static final int ttdownloader_bg_appinfo_dialog = 2131165916;
    public static final int ttdownloader_bg_button_blue_corner = 2131165917;
    public static final int ttdownloader_bg_kllk_btn1 = 2131165918;
    public static final int ttdownloader_bg_kllk_btn2 = 2131165919;
    public static final int ttdownloader_bg_transparent = 2131165920;
    public static final int ttdownloader_bg_white_corner = 2131165921;
    public static final int ttdownloader_dash_line = 2131165922;
    public static final int ttdownloader_icon_back_arrow = 2131165923;
    public static final int ttdownloader_icon_download = 2131165924;
    public static final int ttdownloader_icon_yes = 2131165925;
    /**
     * Highest value, 2131165926. Since values rise strictly from the first field, the test
     * 2131165190 <= id && id <= 2131165926 covers every value here, though 2131165386 inside that
     * range matches no field.
     */
    public static final int update_dialog_progress = 2131165926;
}
