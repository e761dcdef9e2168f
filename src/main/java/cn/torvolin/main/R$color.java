/*
 * Maps each color resource name to the integer ID under which the platform finds that entry in the
 * app's compiled resource table. Callers hand an ID to a lookup such as Resources.getColor, so no
 * color value is held in this class, and there is no state and no method, only constant fields.
 * Every ID has the high half 0x7f05 and a low half that counts up by one from 0x0000 to 0x0172,
 * with names taken in ASCII byte order, so the class holds 371 entries.
 */
package cn.torvolin.main;

/**
 * Declared final and holding only static constants, so nothing is meant to extend or instantiate
 * it. Each field is a static final int with a literal initializer, which makes it a compile-time
 * constant: javac copies the number into the bytecode of every class that reads it, so a changed
 * value here reaches a caller only once that caller is recompiled too.
 */
public final class R$color {
  /**
   * Index 0: the underscore is 0x5F, and every other name here starts with a lowercase letter from
   * 0x61 up, so the seven _xpopup_ names fill slots 0x00 to 0x06 before anything else. In
   * 0x7f050000 the top byte 0x7f is the platform's application package ID, 0x05 is this color type
   * and 0x0000 is the entry.
   */
  public static final int _xpopup_content_color = 0x7f050000;

  public static final int _xpopup_dark_color = 0x7f050001;

  public static final int _xpopup_light_color = 0x7f050002;

  public static final int _xpopup_list_dark_divider = 0x7f050003;

  public static final int _xpopup_list_divider = 0x7f050004;

  public static final int _xpopup_title_color = 0x7f050005;

  public static final int _xpopup_white_color = 0x7f050006;

  /**
   * The first abc_ name gets 0x07 because exactly seven names sort ahead of it; by the same
   * count-from-zero rule, any field's index is the number of names that precede it.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;

  public static final int abc_btn_colored_borderless_text_material = 0x7f050009;

  public static final int abc_btn_colored_text_material = 0x7f05000a;

  public static final int abc_color_highlight_material = 0x7f05000b;

  public static final int abc_decor_view_status_guard = 0x7f05000c;

  public static final int abc_decor_view_status_guard_light = 0x7f05000d;

  public static final int abc_hint_foreground_material_dark = 0x7f05000e;

  public static final int abc_hint_foreground_material_light = 0x7f05000f;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;

  public static final int abc_primary_text_disable_only_material_light = 0x7f050011;

  public static final int abc_primary_text_material_dark = 0x7f050012;

  public static final int abc_primary_text_material_light = 0x7f050013;

  /**
   * A name that is a prefix of another sorts first, so the bare abc_search_url_text at 0x14 comes
   * before its _normal, _pressed and _selected variants, which then take 0x15 to 0x17 by 'n' < 'p'
   * < 's'.
   */
  public static final int abc_search_url_text = 0x7f050014;

  public static final int abc_search_url_text_normal = 0x7f050015;

  public static final int abc_search_url_text_pressed = 0x7f050016;

  public static final int abc_search_url_text_selected = 0x7f050017;

  public static final int abc_secondary_text_material_dark = 0x7f050018;

  public static final int abc_secondary_text_material_light = 0x7f050019;

  public static final int abc_tint_btn_checkable = 0x7f05001a;

  public static final int abc_tint_default = 0x7f05001b;

  public static final int abc_tint_edittext = 0x7f05001c;

  public static final int abc_tint_seek_thumb = 0x7f05001d;

  public static final int abc_tint_spinner = 0x7f05001e;

  public static final int abc_tint_switch_track = 0x7f05001f;

  public static final int accent_material_dark = 0x7f050020;

  public static final int accent_material_light = 0x7f050021;

  public static final int androidx_core_ripple_material_light = 0x7f050022;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f050023;

  /**
   * Digits in a name compare as characters, not as values: the four digit-suffixed names take 0x24
   * to 0x27 by their first differing character, so 99000000 precedes 999999 because '0' beats '9'
   * at the third position.
   */
  public static final int anythink_color_40000000 = 0x7f050024;

  public static final int anythink_color_73000000 = 0x7f050025;

  public static final int anythink_color_99000000 = 0x7f050026;

  public static final int anythink_color_999999 = 0x7f050027;

  /**
   * The double underscore puts this name at 0x28, after the digit-suffixed names (digits are 0x30
   * to 0x39, below '_' at 0x5F) and before anythink_color_cccccc at 0x29, since 'c' is 0x63.
   */
  public static final int anythink_color__confirm_dialog_continue = 0x7f050028;

  public static final int anythink_color_cccccc = 0x7f050029;

  public static final int anythink_color_confirm_dialog_line = 0x7f05002a;

  public static final int anythink_color_cta_text = 0x7f05002b;

  public static final int anythink_color_d9ffffff = 0x7f05002c;

  public static final int anythink_color_ff000000 = 0x7f05002d;

  public static final int anythink_color_red_packet_glod = 0x7f05002e;

  public static final int anythink_color_red_packet_glod2 = 0x7f05002f;

  public static final int anythink_color_reload_button = 0x7f050030;

  public static final int anythink_color_spread = 0x7f050031;

  public static final int anythink_confirm_dialog_0244e5 = 0x7f050032;

  public static final int anythink_confirm_dialog_cccccc = 0x7f050033;

  public static final int anythink_confirm_dialog_d8d8d8 = 0x7f050034;

  public static final int anythink_confirm_dialog_d9000000 = 0x7f050035;

  public static final int anythink_dailog_background_color = 0x7f050036;

  public static final int anythink_splash_background_color = 0x7f050037;

  public static final int anythink_splash_cta_color_single = 0x7f050038;

  public static final int background_floating_material_dark = 0x7f050039;

  public static final int background_floating_material_light = 0x7f05003a;

  public static final int background_material_dark = 0x7f05003b;

  public static final int background_material_light = 0x7f05003c;

  /**
   * 0x3d is 61, so 61 names sort ahead of black; black_33 follows at 0x3e because black is a
   * prefix of it.
   */
  public static final int black = 0x7f05003d;

  public static final int black_33 = 0x7f05003e;

  public static final int bright_foreground_disabled_material_dark = 0x7f05003f;

  public static final int bright_foreground_disabled_material_light = 0x7f050040;

  public static final int bright_foreground_inverse_material_dark = 0x7f050041;

  public static final int bright_foreground_inverse_material_light = 0x7f050042;

  public static final int bright_foreground_material_dark = 0x7f050043;

  public static final int bright_foreground_material_light = 0x7f050044;

  public static final int button_material_dark = 0x7f050045;

  public static final int button_material_light = 0x7f050046;

  public static final int cardview_dark_background = 0x7f050047;

  public static final int cardview_light_background = 0x7f050048;

  public static final int cardview_shadow_end_color = 0x7f050049;

  public static final int cardview_shadow_start_color = 0x7f05004a;

  public static final int checkbox_themeable_attribute_color = 0x7f05004b;

  /**
   * Comparison is case-sensitive: 'T' is 0x54, below '_' at 0x5F, so colorTabNormalIndictor at
   * 0x4c sorts ahead of color_05a17e at 0x4d, whereas a lowercase 't' would have placed it after
   * every color_ and colors_ name.
   */
  public static final int colorTabNormalIndictor = 0x7f05004c;

  public static final int color_05a17e = 0x7f05004d;

  public static final int color_1a1a = 0x7f05004e;

  public static final int color_272e3b = 0x7f05004f;

  public static final int color_666 = 0x7f050050;

  public static final int color_666666 = 0x7f050051;

  public static final int color_777 = 0x7f050052;

  public static final int color_909193 = 0x7f050053;

  public static final int color_f2376a = 0x7f050054;

  public static final int color_state_menu_navi = 0x7f050055;

  /**
   * "color_" against "colors": '_' (0x5F) is below 's' (0x73), so all the color_ names at 0x4d to
   * 0x55 come before the colors_ pair at 0x56 and 0x57.
   */
  public static final int colors_60ffffff = 0x7f050056;

  public static final int colors_f2f9ff = 0x7f050057;

  /**
   * A capital letter inside a name compares at its own code; darkGray lands at 0x58 and design_
   * follows at 0x59 only because 'a' < 'e' at the second character.
   */
  public static final int darkGray = 0x7f050058;

  public static final int design_bottom_navigation_shadow_color = 0x7f050059;

  public static final int design_box_stroke_color = 0x7f05005a;

  /**
   * "design_da" against "design_de": 'a' < 'e', so the dark set at 0x5b to 0x67 precedes the plain
   * default set at 0x68 to 0x74, thirteen entries each.
   */
  public static final int design_dark_default_color_background = 0x7f05005b;

  public static final int design_dark_default_color_error = 0x7f05005c;

  public static final int design_dark_default_color_on_background = 0x7f05005d;

  public static final int design_dark_default_color_on_error = 0x7f05005e;

  public static final int design_dark_default_color_on_primary = 0x7f05005f;

  public static final int design_dark_default_color_on_secondary = 0x7f050060;

  public static final int design_dark_default_color_on_surface = 0x7f050061;

  public static final int design_dark_default_color_primary = 0x7f050062;

  public static final int design_dark_default_color_primary_dark = 0x7f050063;

  public static final int design_dark_default_color_primary_variant = 0x7f050064;

  public static final int design_dark_default_color_secondary = 0x7f050065;

  public static final int design_dark_default_color_secondary_variant = 0x7f050066;

  public static final int design_dark_default_color_surface = 0x7f050067;

  public static final int design_default_color_background = 0x7f050068;

  public static final int design_default_color_error = 0x7f050069;

  public static final int design_default_color_on_background = 0x7f05006a;

  public static final int design_default_color_on_error = 0x7f05006b;

  public static final int design_default_color_on_primary = 0x7f05006c;

  public static final int design_default_color_on_secondary = 0x7f05006d;

  public static final int design_default_color_on_surface = 0x7f05006e;

  public static final int design_default_color_primary = 0x7f05006f;

  public static final int design_default_color_primary_dark = 0x7f050070;

  public static final int design_default_color_primary_variant = 0x7f050071;

  public static final int design_default_color_secondary = 0x7f050072;

  public static final int design_default_color_secondary_variant = 0x7f050073;

  public static final int design_default_color_surface = 0x7f050074;

  public static final int design_error = 0x7f050075;

  public static final int design_fab_shadow_end_color = 0x7f050076;

  public static final int design_fab_shadow_mid_color = 0x7f050077;

  public static final int design_fab_shadow_start_color = 0x7f050078;

  public static final int design_fab_stroke_end_inner_color = 0x7f050079;

  public static final int design_fab_stroke_end_outer_color = 0x7f05007a;

  public static final int design_fab_stroke_top_inner_color = 0x7f05007b;

  public static final int design_fab_stroke_top_outer_color = 0x7f05007c;

  public static final int design_icon_tint = 0x7f05007d;

  public static final int design_snackbar_background_color = 0x7f05007e;

  public static final int dim_foreground_disabled_material_dark = 0x7f05007f;

  public static final int dim_foreground_disabled_material_light = 0x7f050080;

  public static final int dim_foreground_material_dark = 0x7f050081;

  public static final int dim_foreground_material_light = 0x7f050082;

  /**
   * 0x83 is 131, the count of names ahead of dkplayer_background_color.
   */
  public static final int dkplayer_background_color = 0x7f050083;

  public static final int dkplayer_theme_color = 0x7f050084;

  public static final int dkplayer_theme_color_translucent = 0x7f050085;

  public static final int ec_store_window_background = 0x7f050086;

  public static final int error_color_material_dark = 0x7f050087;

  public static final int error_color_material_light = 0x7f050088;

  public static final int foreground_material_dark = 0x7f050089;

  public static final int foreground_material_light = 0x7f05008a;

  public static final int gray_app = 0x7f05008b;

  public static final int gray_bg = 0x7f05008c;

  public static final int gray_bg_f5 = 0x7f05008d;

  public static final int gray_hint = 0x7f05008e;

  public static final int gray_hint_60 = 0x7f05008f;

  public static final int gray_item = 0x7f050090;

  public static final int gray_line = 0x7f050091;

  public static final int highlighted_text_material_dark = 0x7f050092;

  public static final int highlighted_text_material_light = 0x7f050093;

  /**
   * 0x94 is 148; digits precede letters, so ksad_88_white and the two ksad_99_ names take 0x94 to
   * 0x96, ahead of ksad_black_6c at 0x97.
   */
  public static final int ksad_88_white = 0x7f050094;

  public static final int ksad_99_black = 0x7f050095;

  public static final int ksad_99_white = 0x7f050096;

  public static final int ksad_black_6c = 0x7f050097;

  /**
   * alpha100 at 0x98 precedes alpha20 at 0x99 because only the first differing character counts,
   * '1' against '2'; alpha35 and alpha50 follow at 0x9a and 0x9b.
   */
  public static final int ksad_black_alpha100 = 0x7f050098;

  public static final int ksad_black_alpha20 = 0x7f050099;

  public static final int ksad_black_alpha35 = 0x7f05009a;

  public static final int ksad_black_alpha50 = 0x7f05009b;

  public static final int ksad_default_dialog_bg_color = 0x7f05009c;

  public static final int ksad_default_privacy_link_color = 0x7f05009d;

  public static final int ksad_default_shake_btn_bg_color = 0x7f05009e;

  public static final int ksad_gray_9c = 0x7f05009f;

  public static final int ksad_jinniu_end_origin_color = 0x7f0500a0;

  public static final int ksad_no_title_common_dialog_negativebtn_color = 0x7f0500a1;

  public static final int ksad_no_title_common_dialog_positivebtn_color = 0x7f0500a2;

  public static final int ksad_play_again_horizontal_bg = 0x7f0500a3;

  public static final int ksad_play_again_horizontal_bg_light = 0x7f0500a4;

  public static final int ksad_playable_pre_tips_icon_bg = 0x7f0500a5;

  public static final int ksad_reward_main_color = 0x7f0500a6;

  public static final int ksad_reward_original_price = 0x7f0500a7;

  public static final int ksad_reward_undone_color = 0x7f0500a8;

  public static final int ksad_secondary_btn_color = 0x7f0500a9;

  public static final int ksad_shake_icon_bg_start_color = 0x7f0500aa;

  public static final int ksad_splash_endcard_appdesc_color = 0x7f0500ab;

  public static final int ksad_splash_endcard_appversion_color = 0x7f0500ac;

  public static final int ksad_splash_endcard_bg_color = 0x7f0500ad;

  public static final int ksad_splash_endcard_developer_color = 0x7f0500ae;

  public static final int ksad_splash_endcard_name_color = 0x7f0500af;

  public static final int ksad_splash_endcard_ompliance_color = 0x7f0500b0;

  public static final int ksad_splash_endcard_title_color = 0x7f0500b1;

  public static final int ksad_text_black_222 = 0x7f0500b2;

  public static final int ksad_translucent = 0x7f0500b3;

  public static final int ksad_white = 0x7f0500b4;

  public static final int ksad_white_alpha_20 = 0x7f0500b5;

  /**
   * 0xb6 is 182. Passing one of these IDs to Resources.getColor returns the color for the current
   * configuration, while an int that names no entry in the installed package makes that call throw
   * Resources.NotFoundException.
   */
  public static final int main = 0x7f0500b6;

  public static final int main_black = 0x7f0500b7;

  public static final int main_second = 0x7f0500b8;

  public static final int material_blue_grey_800 = 0x7f0500b9;

  public static final int material_blue_grey_900 = 0x7f0500ba;

  public static final int material_blue_grey_950 = 0x7f0500bb;

  public static final int material_cursor_color = 0x7f0500bc;

  public static final int material_deep_teal_200 = 0x7f0500bd;

  public static final int material_deep_teal_500 = 0x7f0500be;

  public static final int material_grey_100 = 0x7f0500bf;

  public static final int material_grey_300 = 0x7f0500c0;

  /**
   * grey_50 sits at 0xc1 between grey_300 (0xc0) and grey_600 (0xc2), because '5' is compared with
   * '3' and '6' rather than the whole number, so numeric order is not the order here; grey_100 at
   * 0xbf leads the group.
   */
  public static final int material_grey_50 = 0x7f0500c1;

  public static final int material_grey_600 = 0x7f0500c2;

  public static final int material_grey_800 = 0x7f0500c3;

  public static final int material_grey_850 = 0x7f0500c4;

  public static final int material_grey_900 = 0x7f0500c5;

  /**
   * The on_background, on_primary and on_surface groups run in that order, 0xc6 to 0xcf, because
   * 'b' < 'p' < 's'.
   */
  public static final int material_on_background_disabled = 0x7f0500c6;

  public static final int material_on_background_emphasis_high_type = 0x7f0500c7;

  public static final int material_on_background_emphasis_medium = 0x7f0500c8;

  public static final int material_on_primary_disabled = 0x7f0500c9;

  public static final int material_on_primary_emphasis_high_type = 0x7f0500ca;

  public static final int material_on_primary_emphasis_medium = 0x7f0500cb;

  public static final int material_on_surface_disabled = 0x7f0500cc;

  public static final int material_on_surface_emphasis_high_type = 0x7f0500cd;

  public static final int material_on_surface_emphasis_medium = 0x7f0500ce;

  public static final int material_on_surface_stroke = 0x7f0500cf;

  public static final int material_slider_active_tick_marks_color = 0x7f0500d0;

  public static final int material_slider_active_track_color = 0x7f0500d1;

  public static final int material_slider_halo_color = 0x7f0500d2;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0500d3;

  public static final int material_slider_inactive_track_color = 0x7f0500d4;

  public static final int material_slider_thumb_color = 0x7f0500d5;

  public static final int material_timepicker_button_background = 0x7f0500d6;

  public static final int material_timepicker_button_stroke = 0x7f0500d7;

  public static final int material_timepicker_clock_text_color = 0x7f0500d8;

  public static final int material_timepicker_clockface = 0x7f0500d9;

  public static final int material_timepicker_modebutton_tint = 0x7f0500da;

  /**
   * The mtrl_ block starts at 0xdb (219) and ends at 0x10d (269), so it holds 51 consecutive
   * entries.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f0500db;

  public static final int mtrl_btn_ripple_color = 0x7f0500dc;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0500dd;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0500de;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500df;

  public static final int mtrl_btn_text_color_disabled = 0x7f0500e0;

  public static final int mtrl_btn_text_color_selector = 0x7f0500e1;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0500e2;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0500e3;

  public static final int mtrl_calendar_selected_range = 0x7f0500e4;

  public static final int mtrl_card_view_foreground = 0x7f0500e5;

  public static final int mtrl_card_view_ripple = 0x7f0500e6;

  public static final int mtrl_chip_background_color = 0x7f0500e7;

  public static final int mtrl_chip_close_icon_tint = 0x7f0500e8;

  public static final int mtrl_chip_surface_color = 0x7f0500e9;

  public static final int mtrl_chip_text_color = 0x7f0500ea;

  public static final int mtrl_choice_chip_background_color = 0x7f0500eb;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0500ec;

  public static final int mtrl_choice_chip_text_color = 0x7f0500ed;

  public static final int mtrl_error = 0x7f0500ee;

  public static final int mtrl_fab_bg_color_selector = 0x7f0500ef;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0500f0;

  public static final int mtrl_fab_ripple_color = 0x7f0500f1;

  public static final int mtrl_filled_background_color = 0x7f0500f2;

  public static final int mtrl_filled_icon_tint = 0x7f0500f3;

  public static final int mtrl_filled_stroke_color = 0x7f0500f4;

  public static final int mtrl_indicator_text_color = 0x7f0500f5;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0500f6;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0500f7;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0500f8;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0500f9;

  public static final int mtrl_navigation_item_background_color = 0x7f0500fa;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0500fb;

  public static final int mtrl_navigation_item_text_color = 0x7f0500fc;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0500fd;

  public static final int mtrl_on_surface_ripple_color = 0x7f0500fe;

  public static final int mtrl_outlined_icon_tint = 0x7f0500ff;

  /**
   * Index 0x100 is 256: the entry counter carries into the third hex digit of the low half and
   * stays within its 16 bits, so the type byte 0x05 is untouched; the low half could reach 0xffff
   * before it spilled into that byte.
   */
  public static final int mtrl_outlined_stroke_color = 0x7f050100;

  public static final int mtrl_popupmenu_overlay_color = 0x7f050101;

  public static final int mtrl_scrim_color = 0x7f050102;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f050103;

  public static final int mtrl_tabs_icon_color_selector = 0x7f050104;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050105;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050106;

  public static final int mtrl_tabs_ripple_color = 0x7f050107;

  public static final int mtrl_text_btn_text_color_selector = 0x7f050108;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f050109;

  public static final int mtrl_textinput_disabled_color = 0x7f05010a;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f05010b;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f05010c;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f05010d;

  /**
   * my_blue follows the whole mtrl_ block because 'y' > 't' at the second character.
   */
  public static final int my_blue = 0x7f05010e;

  /**
   * nothing at 0x10f comes before notification_action_color_filter at 0x110, since "not" ties and
   * 'h' < 'i'.
   */
  public static final int nothing = 0x7f05010f;

  public static final int notification_action_color_filter = 0x7f050110;

  public static final int notification_icon_bg_color = 0x7f050111;

  public static final int permissionx_default_dialog_bg = 0x7f050112;

  public static final int permissionx_split_line = 0x7f050113;

  public static final int permissionx_text_color = 0x7f050114;

  public static final int permissionx_tint_color = 0x7f050115;

  /**
   * 'C' at 0x43 sorts below '_', so both bgColor_ names at 0x116 and 0x117 come before
   * pickerview_bg_topbar at 0x118.
   */
  public static final int pickerview_bgColor_default = 0x7f050116;

  public static final int pickerview_bgColor_overlay = 0x7f050117;

  public static final int pickerview_bg_topbar = 0x7f050118;

  public static final int pickerview_timebtn_nor = 0x7f050119;

  public static final int pickerview_timebtn_pre = 0x7f05011a;

  public static final int pickerview_topbar_title = 0x7f05011b;

  public static final int pickerview_wheelview_textcolor_center = 0x7f05011c;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f05011d;

  public static final int pickerview_wheelview_textcolor_out = 0x7f05011e;

  public static final int player_all_bg_color = 0x7f05011f;

  public static final int player_progress_background_color = 0x7f050120;

  public static final int player_progress_progress_color = 0x7f050121;

  public static final int player_progress_secondary_color = 0x7f050122;

  public static final int player_theme_color = 0x7f050123;

  public static final int player_theme_tr_color = 0x7f050124;

  public static final int primary_dark_material_dark = 0x7f050125;

  public static final int primary_dark_material_light = 0x7f050126;

  public static final int primary_material_dark = 0x7f050127;

  public static final int primary_material_light = 0x7f050128;

  public static final int primary_text_default_material_dark = 0x7f050129;

  public static final int primary_text_default_material_light = 0x7f05012a;

  public static final int primary_text_disabled_material_dark = 0x7f05012b;

  public static final int primary_text_disabled_material_light = 0x7f05012c;

  public static final int purple_200 = 0x7f05012d;

  public static final int purple_500 = 0x7f05012e;

  public static final int purple_700 = 0x7f05012f;

  public static final int radiobutton_themeable_attribute_color = 0x7f050130;

  /**
   * rank1 to rank3 take 0x131 to 0x133 and rank_gray follows at 0x134, since the digits 0x31 to
   * 0x33 are below '_'.
   */
  public static final int rank1 = 0x7f050131;

  public static final int rank2 = 0x7f050132;

  public static final int rank3 = 0x7f050133;

  public static final int rank_gray = 0x7f050134;

  /**
   * 0x135 is 309, the count of names sorting ahead of red.
   */
  public static final int red = 0x7f050135;

  public static final int ripple_material_dark = 0x7f050136;

  public static final int ripple_material_light = 0x7f050137;

  public static final int secondary_text_default_material_dark = 0x7f050138;

  public static final int secondary_text_default_material_light = 0x7f050139;

  public static final int secondary_text_disabled_material_dark = 0x7f05013a;

  public static final int secondary_text_disabled_material_light = 0x7f05013b;

  public static final int selector_feedback_textcolor = 0x7f05013c;

  public static final int selector_main_navi_textcolor = 0x7f05013d;

  public static final int selector_tab_textcolor = 0x7f05013e;

  public static final int setting_btn_bg_color = 0x7f05013f;

  public static final int statusColor = 0x7f050140;

  public static final int switch_thumb_disabled_material_dark = 0x7f050141;

  public static final int switch_thumb_disabled_material_light = 0x7f050142;

  public static final int switch_thumb_material_dark = 0x7f050143;

  public static final int switch_thumb_material_light = 0x7f050144;

  public static final int switch_thumb_normal_material_dark = 0x7f050145;

  public static final int switch_thumb_normal_material_light = 0x7f050146;

  /**
   * sys_blue_deep_bg precedes sys_breen_bg because 'l' < 'r' at the second character after
   * "sys_b".
   */
  public static final int sys_blue_deep_bg = 0x7f050147;

  public static final int sys_blue_deep_word = 0x7f050148;

  public static final int sys_breen_bg = 0x7f050149;

  public static final int sys_breen_word = 0x7f05014a;

  public static final int sys_common_bg = 0x7f05014b;

  public static final int sys_common_word = 0x7f05014c;

  public static final int sys_dialog_setting_bg = 0x7f05014d;

  public static final int sys_dialog_setting_line = 0x7f05014e;

  public static final int sys_dialog_setting_word = 0x7f05014f;

  public static final int sys_dialog_setting_word_bright = 0x7f050150;

  public static final int sys_dialog_setting_word_red = 0x7f050151;

  public static final int sys_leather_word = 0x7f050152;

  public static final int sys_night_bg = 0x7f050153;

  public static final int sys_night_word = 0x7f050154;

  public static final int sys_protect_eye_bg = 0x7f050155;

  /**
   * The prefix rule orders this pair: sys_protect_eye_bg at 0x155 before sys_protect_eye_bg2 at
   * 0x156, then the two word names at 0x157 and 0x158.
   */
  public static final int sys_protect_eye_bg2 = 0x7f050156;

  public static final int sys_protect_eye_word = 0x7f050157;

  public static final int sys_protect_eye_word2 = 0x7f050158;

  public static final int teal_200 = 0x7f050159;

  public static final int teal_700 = 0x7f05015a;

  public static final int test = 0x7f05015b;

  public static final int test_mtrl_calendar_day = 0x7f05015c;

  public static final int test_mtrl_calendar_day_selected = 0x7f05015d;

  /**
   * text_color at 0x15e is a prefix of the next two, so it comes first; text_color2 at 0x15f then
   * precedes text_color_1a1a1a at 0x160 because '2' (0x32) is below '_'.
   */
  public static final int text_color = 0x7f05015e;

  public static final int text_color2 = 0x7f05015f;

  public static final int text_color_1a1a1a = 0x7f050160;

  public static final int text_color_777 = 0x7f050161;

  public static final int text_color_999 = 0x7f050162;

  public static final int tooltip_background_dark = 0x7f050163;

  public static final int tooltip_background_light = 0x7f050164;

  public static final int transparent_25_black = 0x7f050165;

  public static final int tt_appdownloader_notification_material_background_color = 0x7f050166;

  public static final int tt_appdownloader_notification_title_color = 0x7f050167;

  /**
   * The s-suffixes run s1, s13, s18, s4, s8 over 0x168 to 0x16c: character order puts every name
   * starting with '1' ahead of '4' and '8', unlike numeric order.
   */
  public static final int tt_appdownloader_s1 = 0x7f050168;

  public static final int tt_appdownloader_s13 = 0x7f050169;

  public static final int tt_appdownloader_s18 = 0x7f05016a;

  public static final int tt_appdownloader_s4 = 0x7f05016b;

  public static final int tt_appdownloader_s8 = 0x7f05016c;

  /**
   * ttdownloader_transparent at 0x16d follows all tt_appdownloader_ names because '_' (0x5F) is
   * below 'd' (0x64) at the third character.
   */
  public static final int ttdownloader_transparent = 0x7f05016d;

  public static final int upush_notification_content_color = 0x7f05016e;

  public static final int upush_notification_title_color = 0x7f05016f;

  /**
   * 0x170 is 368, so white and its two suffixed variants fill the last three slots.
   */
  public static final int white = 0x7f050170;

  public static final int white_40 = 0x7f050171;

  /**
   * Last entry, 0x172 = 370, giving 371 fields. Since each index equals the number of names ahead
   * of it, under this numbering a new color name sorting anywhere earlier would raise every later
   * ID by one, so code should reach these IDs through the field names.
   */
  public static final int white_60 = 0x7f050172;
}
