/*
 * Holds one int ID per animation resource so code can name an animation with a compile-time
 * constant instead of a string; an ID is handed to Android calls such as
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition, which resolve it against the
 * app's packaged resource table. The class has no state and no methods, and every field is a
 * static final int with a constant initializer, so javac copies the value into each class that
 * uses it. Each value packs a package byte, a type byte and a 16-bit entry index.
 */
package com.video.video;

/**
 * Values run consecutively in declaration order, so inserting a field in the middle would shift
 * every later ID by one; because callers hold inlined copies, any such change only reaches a
 * dependent class when that class is recompiled.
 */
public final class R$anim {
  /**
   * Worked example: 2130771968 is 0x7F010000, which splits into package 0x7F, type 0x01 for this
   * class and entry 0x0000; each later field adds one to the entry index.
   */
  public static final int abc_fade_in = 2130771968;
  
  public static final int abc_fade_out = 2130771969;
  
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  
  public static final int abc_popup_enter = 2130771971;
  
  public static final int abc_popup_exit = 2130771972;
  
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  
  public static final int abc_slide_in_bottom = 2130771974;
  
  public static final int abc_slide_in_top = 2130771975;
  
  public static final int abc_slide_out_bottom = 2130771976;
  
  public static final int abc_slide_out_top = 2130771977;
  
  public static final int abc_tooltip_enter = 2130771978;
  
  public static final int abc_tooltip_exit = 2130771979;
  
  public static final int anim_av_alpha_in = 2130771980;
  
  public static final int anim_av_alpha_out = 2130771981;
  
  public static final int anim_enter_from_bottom = 2130771982;
  
  public static final int anim_enter_from_top = 2130771983;
  
  public static final int anim_exit_from_bottom = 2130771984;
  
  public static final int anim_exit_from_top = 2130771985;
  
  public static final int anim_float_window_enter = 2130771986;
  
  public static final int anim_float_window_exit = 2130771987;
  
  /**
   * Entry 20 (0x7F010014); the six btn_checkbox fields and the six btn_radio fields that follow
   * take entries 20 through 31.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
  
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
  
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771990;
  
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
  
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
  
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
  
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
  
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
  
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
  
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
  
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
  
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
  
  public static final int bullet_bottom_dialog_enter = 2130772000;
  
  public static final int bullet_bottom_dialog_exit = 2130772001;
  
  public static final int cj_pay_activity_add_in_animation = 2130772002;
  
  public static final int cj_pay_activity_fade_in_animation = 2130772003;
  
  public static final int cj_pay_activity_fade_out_animation = 2130772004;
  
  public static final int cj_pay_activity_remove_out_animation = 2130772005;
  
  /**
   * Entry 38 (0x7F010026); whatever kind of XML this entry holds, its ID carries the same type
   * byte 0x01 as every other field here, so the ID alone cannot tell a caller which loader to use.
   */
  public static final int cj_pay_expo_easeout_interpolator = 2130772006;
  
  public static final int cj_pay_fragment_down_out_animation = 2130772007;
  
  public static final int cj_pay_fragment_up_in_animation = 2130772008;
  
  public static final int cj_pay_quadratic_easein_interpolator = 2130772009;
  
  public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772010;
  
  public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772011;
  
  public static final int cj_pay_slide_right_in = 2130772012;
  
  public static final int design_bottom_sheet_slide_in = 2130772013;
  
  public static final int design_bottom_sheet_slide_out = 2130772014;
  
  public static final int design_snackbar_in = 2130772015;
  
  public static final int design_snackbar_out = 2130772016;
  
  public static final int dialog_in_anim = 2130772017;
  
  public static final int dialog_out_anim = 2130772018;
  
  public static final int ec_alpha_in = 2130772019;
  
  public static final int ec_alpha_out = 2130772020;
  
  public static final int ec_base_enter = 2130772021;
  
  public static final int ec_base_exit = 2130772022;
  
  public static final int ec_bottom_in = 2130772023;
  
  public static final int ec_bottom_out = 2130772024;
  
  public static final int ec_commerce_activity_in = 2130772025;
  
  public static final int ec_commerce_activity_out = 2130772026;
  
  public static final int ec_commerce_pre_out = 2130772027;
  
  public static final int ec_pop_bottom_in = 2130772028;
  
  public static final int ec_pop_bottom_out = 2130772029;
  
  public static final int ec_pop_slide_in = 2130772030;
  
  public static final int ec_pop_slide_out = 2130772031;
  
  public static final int ec_slide_in = 2130772032;
  
  public static final int ec_slide_out = 2130772033;
  
  public static final int ec_zoom_in = 2130772034;
  
  public static final int ec_zoom_out = 2130772035;
  
  public static final int fragment_fast_out_extra_slow_in = 2130772036;
  
  public static final int mtrl_bottom_sheet_slide_in = 2130772037;
  
  public static final int mtrl_bottom_sheet_slide_out = 2130772038;
  
  public static final int mtrl_card_lowers_interpolator = 2130772039;
  
  public static final int nav_default_enter_anim = 2130772040;
  
  public static final int nav_default_exit_anim = 2130772041;
  
  public static final int nav_default_pop_enter_anim = 2130772042;
  
  public static final int nav_default_pop_exit_anim = 2130772043;
  
  /**
   * Entry 76 (0x7F01004C); no ID in this class is 0, so 0 stays free to mean no animation in calls
   * like overridePendingTransition(0, 0), and passing this field is a real resource lookup rather
   * than the same as passing 0.
   */
  public static final int no_anim = 2130772044;
  
  public static final int pickerview_dialog_scale_in = 2130772045;
  
  public static final int pickerview_dialog_scale_out = 2130772046;
  
  public static final int pickerview_slide_in_bottom = 2130772047;
  
  public static final int pickerview_slide_out_bottom = 2130772048;
  
  public static final int pop_bottom_in = 2130772049;
  
  public static final int pop_bottom_out = 2130772050;
  
  public static final int progressbar_drawable = 2130772051;
  
  public static final int recomment_in_left = 2130772052;
  
  public static final int shopping_popup_fade_in = 2130772053;
  
  public static final int shopping_popup_fade_out = 2130772054;
  
  public static final int slide_in_left = 2130772055;
  
  public static final int slide_in_right = 2130772056;
  
  public static final int slide_out_left = 2130772057;
  
  public static final int slide_out_right = 2130772058;
  
  public static final int slide_right_in = 2130772059;
  
  /**
   * Last entry, index 92 (0x7F01005C), so the class holds 93 IDs; the animator class uses type
   * byte 0x02, so its IDs cannot collide with these.
   */
  public static final int slide_up = 2130772060;
}
