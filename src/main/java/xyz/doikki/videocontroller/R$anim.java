/*
 * Holds integer identifiers for animation resources as public static final int constants, one per
 * resource name, with no methods or state. Code passes a constant to Android calls that take an
 * anim resource id, such as AnimationUtils.loadAnimation or overridePendingTransition, and those
 * calls resolve the id to the resource at run time. Each field is a compile-time constant, so
 * javac copies its value into any class that reads it, and a changed value here reaches only code
 * compiled against the new one. All values share the upper half 0x7f01 and rise strictly from top
 * to bottom, so no two fields hold the same id.
 */
package xyz.doikki.videocontroller;

/**
 * Declared final and holding only static fields, so it cannot be subclassed and an instance would
 * carry no data; callers read the fields through the class name.
 */
public final class R$anim {

	/**
	 * The lowest value in the class: 0x7f010000 is 2130771968 in decimal, and because its top bit
	 * is clear, this and every later id here is a positive int.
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

	/**
	 * 0x7f01000b is 2130771979, which is the first field's 2130771968 plus 0x000b, or 11.
	 */
	public static final int abc_tooltip_exit = 0x7f01000b;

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

	public static final int cj_pay_expo_easeout_interpolator = 0x7f010026;

	public static final int cj_pay_fragment_down_out_animation = 0x7f010027;

	public static final int cj_pay_fragment_up_in_animation = 0x7f010028;

	public static final int cj_pay_quadratic_easein_interpolator = 0x7f010029;

	public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002a;

	public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f01002b;

	public static final int cj_pay_slide_right_in = 0x7f01002c;

	public static final int design_bottom_sheet_slide_in = 0x7f01002d;

	public static final int design_bottom_sheet_slide_out = 0x7f01002e;

	public static final int design_snackbar_in = 0x7f01002f;

	public static final int design_snackbar_out = 0x7f010030;

	/**
	 * Paired names such as these two are still independent constants with values one apart,
	 * 0x7f010031 and 0x7f010032, and loading one does not load the other.
	 */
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
	 * The highest value in the class, 0x7f01005c, so an id outside the range 0x7f010000 to
	 * 0x7f01005c cannot match any field declared here.
	 */
	public static final int slide_up = 0x7f01005c;

}
