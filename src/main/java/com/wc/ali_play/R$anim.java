/*
 * Holds integer identifiers for animation resources, one public static final int per named
 * resource. Each value reads as three fields: the high byte 0x7f marks the application's own
 * package, the next byte 0x01 is the type shared by every constant here, and the low 16 bits index
 * the entry within that type. The numbers carry meaning only when handed to Android's resource
 * lookup, which resolves them against the packaged resource table.
 */
package com.wc.ali_play;

public final class R$anim {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it; editing a number here without recompiling those readers leaves them holding the old
   * identifier.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Entry numbers rise in the same order as the names sort, so anim_enter_from_bottom, at
   * 0x7f01000e, carries entry index 14 (0x000e) and sits after the abc_ names.
   */
  public static final int anim_enter_from_bottom = 0x7f01000e;

  public static final int anim_enter_from_top = 0x7f01000f;

  public static final int anim_exit_from_bottom = 0x7f010010;

  public static final int anim_exit_from_top = 0x7f010011;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010014;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010015;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010016;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010017;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010018;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010019;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001a;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001b;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001c;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001d;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001e;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001f;

  public static final int bullet_bottom_dialog_enter = 0x7f010020;

  public static final int bullet_bottom_dialog_exit = 0x7f010021;

  public static final int cj_pay_activity_add_in_animation = 0x7f010022;

  public static final int cj_pay_activity_fade_in_animation = 0x7f010023;

  public static final int cj_pay_activity_fade_out_animation = 0x7f010024;

  public static final int cj_pay_activity_remove_out_animation = 0x7f010025;

  /**
   * Entries named as interpolators carry the same 0x01 type byte as the animations around them, so
   * the type byte alone does not tell an interpolator from an animation.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010026;

  public static final int cj_pay_fragment_down_out_animation = 0x7f010027;

  public static final int cj_pay_fragment_up_in_animation = 0x7f010028;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f010029;

  /**
   * Worked example: 0x7f01002a splits into package 0x7f, type 0x01 and entry 0x002a, which is
   * index 42 among this type's entries.
   */
  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002a;

  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f01002b;

  public static final int cj_pay_slide_right_in = 0x7f01002c;

  public static final int design_bottom_sheet_slide_in = 0x7f01002d;

  public static final int design_bottom_sheet_slide_out = 0x7f01002e;

  public static final int design_snackbar_in = 0x7f01002f;

  public static final int design_snackbar_out = 0x7f010030;

  public static final int dialog_in_anim = 0x7f010031;

  public static final int dialog_out_anim = 0x7f010032;

  public static final int ec_alpha_in = 0x7f010033;

  public static final int ec_alpha_out = 0x7f010034;

  public static final int ec_base_enter = 0x7f010035;

  public static final int ec_base_exit = 0x7f010036;

  public static final int ec_bottom_in = 0x7f010037;

  public static final int ec_bottom_out = 0x7f010038;

  public static final int ec_commerce_activity_in = 0x7f010039;

  public static final int ec_commerce_activity_out = 0x7f01003a;

  public static final int ec_commerce_pre_out = 0x7f01003b;

  public static final int ec_pop_bottom_in = 0x7f01003c;

  public static final int ec_pop_bottom_out = 0x7f01003d;

  public static final int ec_pop_slide_in = 0x7f01003e;

  public static final int ec_pop_slide_out = 0x7f01003f;

  public static final int ec_slide_in = 0x7f010040;

  public static final int ec_slide_out = 0x7f010041;

  public static final int ec_zoom_in = 0x7f010042;

  public static final int ec_zoom_out = 0x7f010043;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010044;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010045;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010046;

  public static final int mtrl_card_lowers_interpolator = 0x7f010047;

  /**
   * The four nav_default constants take consecutive entries 0x48 through 0x4b, that is indices 72
   * to 75, matching their sorted names enter, exit, pop_enter and pop_exit.
   */
  public static final int nav_default_enter_anim = 0x7f010048;

  public static final int nav_default_exit_anim = 0x7f010049;

  public static final int nav_default_pop_enter_anim = 0x7f01004a;

  public static final int nav_default_pop_exit_anim = 0x7f01004b;

  public static final int pickerview_dialog_scale_in = 0x7f01004d;

  public static final int pickerview_dialog_scale_out = 0x7f01004e;

  public static final int pickerview_slide_in_bottom = 0x7f01004f;

  public static final int pickerview_slide_out_bottom = 0x7f010050;

  public static final int pop_bottom_in = 0x7f010051;

  public static final int pop_bottom_out = 0x7f010052;

  public static final int shopping_popup_fade_in = 0x7f010055;

  public static final int shopping_popup_fade_out = 0x7f010056;

  public static final int slide_right_in = 0x7f01005b;

  /**
   * No two constants here share a value, and slide_up at 0x7f01005c holds the highest, entry index
   * 92.
   */
  public static final int slide_up = 0x7f01005c;
}
