/*
 * Table of drawable resource ids held as int fields. Most are set to literal values; four are left
 * blank and assigned in the static block at the end, and five carry @DrawableRes. Each literal has
 * to equal the id the resource build produces for the same name, or a lookup gets a different
 * drawable or fails. Values rise as the names go in alphabetical order, so neighbouring names
 * mostly have neighbouring ids, with gaps between some runs.
 */
package app.base;

import androidx.annotation.DrawableRes;

public final class DrawableIds {

    /**
     * Not annotated, so lint does not check its uses as a drawable. Its value 2131230965 falls
     * between image_load_error_default (2131230963) and loading (2131230967).
     */
    public static final int like_light = 2131230965;

    /**
     * Blank final assigned only in the static block below, so other classes read it at run time
     * instead of inlining it as a constant.
     */
    @DrawableRes
    public static final int avatar_placeholder;
    @DrawableRes
    public static final int avatar_vip;
    @DrawableRes
    public static final int image_load_error_default;
    /**
     * Annotated literal; 2131230873 sits directly before drawable_login_gradient_bg (2131230874)
     * and drawable_process_loading_bg (2131230875).
     */
    @DrawableRes
    public static final int drawable_image_load_error = 2131230873;
    @DrawableRes
    public static final int drawable_state_layout_button_bg = 2131230889;

    /**
     * The abc_ run has 86 fields whose values climb by one from 2131230729 to 2131230814, so each
     * value is 2131230729 plus the field's place in the run. For example, abc_btn_check_material
     * is fourth and is 2131230732.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    public static final int abc_btn_check_material = 2131230732;
    public static final int abc_btn_check_material_anim = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    public static final int abc_btn_colored_material = 2131230736;
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    public static final int abc_btn_radio_material = 2131230738;
    public static final int abc_btn_radio_material_anim = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_dialog_material_background = 2131230748;
    public static final int abc_edit_text_material = 2131230749;
    public static final int abc_ic_ab_back_material = 2131230750;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
    public static final int abc_ic_clear_material = 2131230752;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
    public static final int abc_ic_go_search_api_material = 2131230754;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_overflow_material = 2131230757;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    public static final int abc_ic_search_api_material = 2131230761;
    public static final int abc_ic_star_black_16dp = 2131230762;
    public static final int abc_ic_star_black_36dp = 2131230763;
    public static final int abc_ic_star_black_48dp = 2131230764;
    public static final int abc_ic_star_half_black_16dp = 2131230765;
    public static final int abc_ic_star_half_black_36dp = 2131230766;
    public static final int abc_ic_star_half_black_48dp = 2131230767;
    public static final int abc_ic_voice_search_api_material = 2131230768;
    public static final int abc_item_background_holo_dark = 2131230769;
    public static final int abc_item_background_holo_light = 2131230770;
    public static final int abc_list_divider_material = 2131230771;
    public static final int abc_list_divider_mtrl_alpha = 2131230772;
    public static final int abc_list_focused_holo = 2131230773;
    public static final int abc_list_longpressed_holo = 2131230774;
    public static final int abc_list_pressed_holo_dark = 2131230775;
    public static final int abc_list_pressed_holo_light = 2131230776;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230777;
    public static final int abc_list_selector_background_transition_holo_light = 2131230778;
    public static final int abc_list_selector_disabled_holo_dark = 2131230779;
    public static final int abc_list_selector_disabled_holo_light = 2131230780;
    public static final int abc_list_selector_holo_dark = 2131230781;
    public static final int abc_list_selector_holo_light = 2131230782;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;
    public static final int abc_popup_background_mtrl_mult = 2131230784;
    public static final int abc_ratingbar_indicator_material = 2131230785;
    public static final int abc_ratingbar_material = 2131230786;
    public static final int abc_ratingbar_small_material = 2131230787;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230792;
    public static final int abc_seekbar_thumb_material = 2131230793;
    public static final int abc_seekbar_tick_mark_material = 2131230794;
    public static final int abc_seekbar_track_material = 2131230795;
    public static final int abc_spinner_mtrl_am_alpha = 2131230796;
    public static final int abc_spinner_textfield_background_material = 2131230797;
    public static final int abc_switch_thumb_material = 2131230798;
    public static final int abc_switch_track_mtrl_alpha = 2131230799;
    public static final int abc_tab_indicator_material = 2131230800;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230801;
    public static final int abc_text_cursor_material = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230807;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230808;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230812;
    public static final int abc_textfield_search_material = 2131230813;
    public static final int abc_vector_test = 2131230814;
    /**
     * avd_hide_password (2131230826) directly follows avatar_vip (2131230825, set in the static
     * block), so the static-block ids interleave with these literals.
     */
    public static final int avd_hide_password = 2131230826;
    public static final int avd_show_password = 2131230827;
    /**
     * The btn_ fields run consecutively from 2131230850 to 2131230857 in name order.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230850;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230851;
    public static final int btn_checkbox_unchecked_mtrl = 2131230852;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230853;
    public static final int btn_radio_off_mtrl = 2131230854;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230855;
    public static final int btn_radio_on_mtrl = 2131230856;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230857;
    /**
     * Blank final assigned 2131230859 in the static block. That value lies between
     * btn_radio_on_to_off_mtrl_animation (2131230857) and design_bottom_navigation_item_background
     * (2131230860).
     */
    public static final int common_view_tab_bg;
    /**
     * The design_ fields run consecutively from 2131230860 to 2131230865.
     */
    public static final int design_bottom_navigation_item_background = 2131230860;
    public static final int design_fab_background = 2131230861;
    public static final int design_ic_visibility = 2131230862;
    public static final int design_ic_visibility_off = 2131230863;
    public static final int design_password_eye = 2131230864;
    public static final int design_snackbar_background = 2131230865;
    public static final int drawable_login_gradient_bg = 2131230874;
    public static final int drawable_process_loading_bg = 2131230875;
    public static final int home_fragment_head_indicator = 2131230929;
    public static final int ic_mtrl_chip_checked_black = 2131230951;
    public static final int ic_mtrl_chip_checked_circle = 2131230952;
    public static final int ic_mtrl_chip_close_circle = 2131230953;
    /**
     * image_load_error (2131230962) and image_load_error_default (2131230963) are separate fields
     * with adjacent ids.
     */
    public static final int image_load_error = 2131230962;
    /**
     * Frame names sort as text, so loading_10 through loading_19 come before loading_2. loading_1
     * is 2131230968 but loading_2 is 2131230979, eleven higher. Code that picks frame n must use
     * the named field, not add n minus 1 to loading_1.
     */
    public static final int loading = 2131230967;
    public static final int loading_1 = 2131230968;
    public static final int loading_10 = 2131230969;
    public static final int loading_11 = 2131230970;
    public static final int loading_12 = 2131230971;
    public static final int loading_13 = 2131230972;
    public static final int loading_14 = 2131230973;
    public static final int loading_15 = 2131230974;
    public static final int loading_16 = 2131230975;
    public static final int loading_17 = 2131230976;
    public static final int loading_18 = 2131230977;
    public static final int loading_19 = 2131230978;
    public static final int loading_2 = 2131230979;
    public static final int loading_20 = 2131230980;
    public static final int loading_21 = 2131230981;
    public static final int loading_22 = 2131230982;
    public static final int loading_23 = 2131230983;
    public static final int loading_24 = 2131230984;
    public static final int loading_25 = 2131230985;
    public static final int loading_26 = 2131230986;
    public static final int loading_27 = 2131230987;
    public static final int loading_28 = 2131230988;
    public static final int loading_29 = 2131230989;
    public static final int loading_3 = 2131230990;
    public static final int loading_30 = 2131230991;
    public static final int loading_31 = 2131230992;
    public static final int loading_32 = 2131230993;
    public static final int loading_4 = 2131230994;
    public static final int loading_5 = 2131230995;
    public static final int loading_6 = 2131230996;
    public static final int loading_7 = 2131230997;
    public static final int loading_8 = 2131230998;
    public static final int loading_9 = 2131230999;
    /**
     * mtrl_snackbar_background through notify_panel_notification_icon_bg run consecutively from
     * 2131231010 to 2131231024.
     */
    public static final int mtrl_snackbar_background = 2131231010;
    public static final int mtrl_tabs_default_indicator = 2131231011;
    public static final int navigation_empty_icon = 2131231012;
    public static final int notification_action_background = 2131231013;
    public static final int notification_bg = 2131231014;
    public static final int notification_bg_low = 2131231015;
    public static final int notification_bg_low_normal = 2131231016;
    public static final int notification_bg_low_pressed = 2131231017;
    public static final int notification_bg_normal = 2131231018;
    public static final int notification_bg_normal_pressed = 2131231019;
    public static final int notification_icon_background = 2131231020;
    public static final int notification_template_icon_bg = 2131231021;
    public static final int notification_template_icon_low_bg = 2131231022;
    public static final int notification_tile_bg = 2131231023;
    public static final int notify_panel_notification_icon_bg = 2131231024;
    /**
     * The publish_search_ values skip numbers (2131231104, 2131231105, 2131231110, 2131231114), so
     * none can be computed from another by an offset.
     */
    public static final int publish_search_like2x = 2131231104;
    public static final int publish_search_like3x = 2131231105;
    public static final int publish_search_unlike3x = 2131231110;
    public static final int publish_search_want3x = 2131231114;
    public static final int shape_empty_view_bg_red = 2131231147;
    public static final int tooltip_frame_dark = 2131231182;
    public static final int tooltip_frame_light = 2131231183;
    /**
     * zf_refresh frames use the same text order as loading. zf_refresh_1 is 2131231199,
     * zf_refresh_10 is 2131231200, and zf_refresh_2 is 2131231210.
     */
    public static final int zf_refresh = 2131231198;
    public static final int zf_refresh_1 = 2131231199;
    public static final int zf_refresh_10 = 2131231200;
    public static final int zf_refresh_11 = 2131231201;
    public static final int zf_refresh_12 = 2131231202;
    public static final int zf_refresh_13 = 2131231203;
    public static final int zf_refresh_14 = 2131231204;
    public static final int zf_refresh_15 = 2131231205;
    public static final int zf_refresh_16 = 2131231206;
    public static final int zf_refresh_17 = 2131231207;
    public static final int zf_refresh_18 = 2131231208;
    public static final int zf_refresh_19 = 2131231209;
    public static final int zf_refresh_2 = 2131231210;
    public static final int zf_refresh_20 = 2131231211;
    public static final int zf_refresh_21 = 2131231212;
    public static final int zf_refresh_22 = 2131231213;
    public static final int zf_refresh_23 = 2131231214;
    public static final int zf_refresh_24 = 2131231215;
    public static final int zf_refresh_25 = 2131231216;
    public static final int zf_refresh_26 = 2131231217;
    public static final int zf_refresh_27 = 2131231218;
    public static final int zf_refresh_28 = 2131231219;
    public static final int zf_refresh_29 = 2131231220;
    public static final int zf_refresh_3 = 2131231221;
    public static final int zf_refresh_30 = 2131231222;
    public static final int zf_refresh_31 = 2131231223;
    public static final int zf_refresh_32 = 2131231224;
    public static final int zf_refresh_4 = 2131231225;
    public static final int zf_refresh_5 = 2131231226;
    public static final int zf_refresh_6 = 2131231227;
    public static final int zf_refresh_7 = 2131231228;
    public static final int zf_refresh_8 = 2131231229;
    public static final int zf_refresh_9 = 2131231230;

    static {
        // Assigns the four blank finals; the compiler requires each to be set exactly once here.
        // Because they are not constant expressions, unlike the literal fields, they cannot serve
        // as switch case labels or annotation values.
        avatar_placeholder = 2131230824;
        avatar_vip = 2131230825;
        common_view_tab_bg = 2131230859;
        image_load_error_default = 2131230963;
    }
}
