/*
 * Holds a table of named int constants, one public static final field per drawable name, with no
 * methods and no state that changes at run time. The class is abstract and declares no
 * constructor, so it is not created with new; callers read each value through the class name. Each
 * initializer is an int literal, which makes every field a constant variable: javac copies the
 * number into each class that reads it and keeps no link back, so a changed value here reaches
 * those classes only when they are recompiled. Values rise strictly from the first field to the
 * last, 2131231243 up to 2131232432, so no two fields share a value.
 */
package app.resources;

/**
 * Drawable resource identifiers.
 */
public abstract class DrawableIds {
    /**
     * Smallest value in the class. Its literal initializer lets it serve as a case label in a
     * switch on an int; a value computed at run time, such as from a method call, would make it
     * unusable there.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231243;

    public static final int abc_action_bar_item_background_material = 2131231244;

    public static final int abc_btn_borderless_material = 2131231245;

    public static final int abc_btn_check_material = 2131231246;

    public static final int abc_btn_check_material_anim = 2131231247;

    /**
     * These two fields hold consecutive values, 2131231248 and 2131231249, so the number in the
     * name is not an offset: 2131231248 plus 15 is 2131231263, which is abc_edit_text_material,
     * not the _015 field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231248;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231249;

    public static final int abc_btn_colored_material = 2131231250;

    public static final int abc_btn_default_mtrl_shape = 2131231251;

    public static final int abc_btn_radio_material = 2131231252;

    public static final int abc_btn_radio_material_anim = 2131231253;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231254;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231255;

    /**
     * The same holds here: suffixes 00001 and 00012 map to the adjacent values 2131231256 and
     * 2131231257.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231256;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231257;

    public static final int abc_cab_background_internal_bg = 2131231258;

    public static final int abc_cab_background_top_material = 2131231259;

    public static final int abc_cab_background_top_mtrl_alpha = 2131231260;

    public static final int abc_control_background_material = 2131231261;

    public static final int abc_dialog_material_background = 2131231262;

    public static final int abc_edit_text_material = 2131231263;

    public static final int abc_ic_ab_back_material = 2131231264;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231265;

    public static final int abc_ic_clear_material = 2131231266;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231267;

    public static final int abc_ic_go_search_api_material = 2131231268;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231269;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231270;

    public static final int abc_ic_menu_overflow_material = 2131231271;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231272;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231273;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131231274;

    public static final int abc_ic_search_api_material = 2131231275;

    public static final int abc_ic_voice_search_api_material = 2131231276;

    /**
     * In each _dark and _light pair in this stretch the _dark name sorts first and takes the lower
     * value, e.g. 2131231277 and 2131231278; the light value equals the dark one plus one only
     * because of this ordering, not because the class enforces it.
     */
    public static final int abc_item_background_holo_dark = 2131231277;

    public static final int abc_item_background_holo_light = 2131231278;

    public static final int abc_list_divider_material = 2131231279;

    public static final int abc_list_divider_mtrl_alpha = 2131231280;

    public static final int abc_list_focused_holo = 2131231281;

    public static final int abc_list_longpressed_holo = 2131231282;

    public static final int abc_list_pressed_holo_dark = 2131231283;

    public static final int abc_list_pressed_holo_light = 2131231284;

    public static final int abc_list_selector_background_transition_holo_dark = 2131231285;

    public static final int abc_list_selector_background_transition_holo_light = 2131231286;

    public static final int abc_list_selector_disabled_holo_dark = 2131231287;

    public static final int abc_list_selector_disabled_holo_light = 2131231288;

    public static final int abc_list_selector_holo_dark = 2131231289;

    public static final int abc_list_selector_holo_light = 2131231290;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231291;

    public static final int abc_popup_background_mtrl_mult = 2131231292;

    public static final int abc_ratingbar_indicator_material = 2131231293;

    public static final int abc_ratingbar_material = 2131231294;

    public static final int abc_ratingbar_small_material = 2131231295;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231296;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231297;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231298;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231299;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231300;

    public static final int abc_seekbar_thumb_material = 2131231301;

    public static final int abc_seekbar_tick_mark_material = 2131231302;

    public static final int abc_seekbar_track_material = 2131231303;

    public static final int abc_spinner_mtrl_am_alpha = 2131231304;

    public static final int abc_spinner_textfield_background_material = 2131231305;

    public static final int abc_star_black_48dp = 2131231306;

    public static final int abc_star_half_black_48dp = 2131231307;

    public static final int abc_switch_thumb_material = 2131231308;

    public static final int abc_switch_track_mtrl_alpha = 2131231309;

    public static final int abc_tab_indicator_material = 2131231310;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231311;

    public static final int abc_text_cursor_material = 2131231312;

    public static final int abc_text_select_handle_left_mtrl = 2131231313;

    public static final int abc_text_select_handle_middle_mtrl = 2131231314;

    public static final int abc_text_select_handle_right_mtrl = 2131231315;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231316;

    public static final int abc_textfield_default_mtrl_alpha = 2131231317;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231318;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231319;

    public static final int abc_textfield_search_material = 2131231320;

    /**
     * Last field of an unbroken run: the 79 fields from abc_ab_share_pack_mtrl_alpha down to here
     * take each value from 2131231243 to 2131231321 in turn.
     */
    public static final int abc_vector_test = 2131231321;

    /**
     * No field in the class holds 2131231322 through 2131231342, so this value is 22 above the
     * previous field's; counting fields from the first one gives 2131231243 + 79 = 2131231322,
     * which names nothing here.
     */
    public static final int avd_hide_password = 2131231343;

    public static final int avd_show_password = 2131231344;

    /**
     * Four values, 2131231345 through 2131231348, are held by no field between the previous one
     * and this.
     */
    public static final int brightsky_icon = 2131231349;

    /**
     * The eight checkbox and radio fields run without a gap from 2131231350 to 2131231357, each
     * _mtrl field followed by the _animation field whose name starts the same way.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231350;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231351;

    public static final int btn_checkbox_unchecked_mtrl = 2131231352;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231353;

    public static final int btn_radio_off_mtrl = 2131231354;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231355;

    public static final int btn_radio_on_mtrl = 2131231356;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231357;

    public static final int color_cursor = 2131231359;

    /**
     * The 19 common_ fields occupy 2131231363 to 2131231381 without a gap; within each dark or
     * light group the plain name comes first, then its _focused, _normal and _normal_background
     * forms, and each _disabled field sits between its dark and light groups only because of name
     * order.
     */
    public static final int common_full_open_on_phone = 2131231363;

    public static final int common_google_signin_btn_icon_dark = 2131231364;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231365;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231366;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231367;

    public static final int common_google_signin_btn_icon_disabled = 2131231368;

    public static final int common_google_signin_btn_icon_light = 2131231369;

    public static final int common_google_signin_btn_icon_light_focused = 2131231370;

    public static final int common_google_signin_btn_icon_light_normal = 2131231371;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231372;

    public static final int common_google_signin_btn_text_dark = 2131231373;

    public static final int common_google_signin_btn_text_dark_focused = 2131231374;

    public static final int common_google_signin_btn_text_dark_normal = 2131231375;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231376;

    public static final int common_google_signin_btn_text_disabled = 2131231377;

    public static final int common_google_signin_btn_text_light = 2131231378;

    public static final int common_google_signin_btn_text_light_focused = 2131231379;

    public static final int common_google_signin_btn_text_light_normal = 2131231380;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231381;

    /**
     * The five design_ fields are contiguous, 2131231384 to 2131231388, after a two-value gap
     * following the common_ run.
     */
    public static final int design_fab_background = 2131231384;

    public static final int design_ic_visibility = 2131231385;

    public static final int design_ic_visibility_off = 2131231386;

    public static final int design_password_eye = 2131231387;

    public static final int design_snackbar_background = 2131231388;

    /**
     * Values 2131231389 through 2131231391 are held by no field here.
     */
    public static final int dwd = 2131231392;

    public static final int eccc_logo = 2131231393;

    public static final int expand_toggle = 2131231394;

    public static final int googleg_disabled_color_18 = 2131231396;

    public static final int googleg_standard_color_18 = 2131231397;

    public static final int here = 2131231404;

    public static final int here_dark = 2131231405;

    /**
     * The ic_ fields are sparse: between 2131231408 and 2131231471 values such as 2131231409,
     * 2131231411 and 2131231412 are held by no field, so neighbouring names do not imply
     * neighbouring values.
     */
    public static final int ic_arrow_back_black_24 = 2131231408;

    public static final int ic_arrow_down_24dp = 2131231410;

    public static final int ic_baseline_grass = 2131231413;

    /**
     * The six ic_call fields are contiguous, 2131231419 to 2131231424, each base name followed by
     * its _low form.
     */
    public static final int ic_call_answer = 2131231419;

    public static final int ic_call_answer_low = 2131231420;

    public static final int ic_call_answer_video = 2131231421;

    public static final int ic_call_answer_video_low = 2131231422;

    public static final int ic_call_decline = 2131231423;

    public static final int ic_call_decline_low = 2131231424;

    public static final int ic_clear_black_24 = 2131231428;

    public static final int ic_clock_black_24dp = 2131231429;

    public static final int ic_close_white_24dp = 2131231430;

    /**
     * ic_error and ic_error_white differ by 2, not 1: 2131231435 is held by no field here, so the
     * _white form cannot be reached by adding one.
     */
    public static final int ic_error = 2131231434;

    public static final int ic_error_white = 2131231436;

    public static final int ic_expand_less_white_24dp = 2131231437;

    public static final int ic_expand_more_white_24dp = 2131231438;

    public static final int ic_keyboard_black_24dp = 2131231441;

    public static final int ic_launcher_foreground = 2131231442;

    public static final int ic_launcher_monochrome = 2131231443;

    public static final int ic_location_off_24dp = 2131231444;

    public static final int ic_logo = 2131231445;

    public static final int ic_logo_v4 = 2131231446;

    public static final int ic_logo_v4_anim = 2131231447;

    /**
     * ic_mode_edit_white_24dp (2131231451) falls between the ic_m3_chip and ic_mtrl fields purely
     * by name order, splitting the chip names into two runs.
     */
    public static final int ic_m3_chip_check = 2131231448;

    public static final int ic_m3_chip_checked_circle = 2131231449;

    public static final int ic_m3_chip_close = 2131231450;

    public static final int ic_mode_edit_white_24dp = 2131231451;

    public static final int ic_mtrl_checked_circle = 2131231452;

    public static final int ic_mtrl_chip_checked_black = 2131231453;

    public static final int ic_mtrl_chip_checked_circle = 2131231454;

    public static final int ic_mtrl_chip_close_circle = 2131231455;

    public static final int ic_my_location_white_24dp = 2131231456;

    public static final int ic_other_sign_in = 2131231458;

    public static final int ic_outline_settings_24 = 2131231459;

    public static final int ic_outline_tree = 2131231461;

    public static final int ic_passkey = 2131231462;

    public static final int ic_password = 2131231463;

    public static final int ic_place_white_24dp = 2131231464;

    public static final int ic_ragweed_pollen = 2131231466;

    public static final int ic_refresh = 2131231467;

    public static final int ic_search_black_24 = 2131231468;

    public static final int ic_settings_black_24dp = 2131231470;

    public static final int ic_solar_stroke = 2131231471;

    /**
     * Nine values, 2131231472 through 2131231480, are held by no field between ic_solar_stroke and
     * this field.
     */
    public static final int indeterminate_static = 2131231481;

    /**
     * The 45 jdwi_ fields fill 2131231482 to 2131231526 with no gap and follow name order, so
     * moon-phase names are spread among the rest: jdwi_first_quarter (2131231487) sits between
     * jdwi_cloudy_night and jdwi_fog, and jdwi_full_moon (2131231491) between jdwi_fog_night and
     * jdwi_humidity, so a phase number cannot be mapped to a value by adding it to one base.
     */
    public static final int jdwi_clear_day = 2131231482;

    public static final int jdwi_clear_night = 2131231483;

    public static final int jdwi_cloudy = 2131231484;

    public static final int jdwi_cloudy_day = 2131231485;

    public static final int jdwi_cloudy_night = 2131231486;

    public static final int jdwi_first_quarter = 2131231487;

    public static final int jdwi_fog = 2131231488;

    public static final int jdwi_fog_day = 2131231489;

    public static final int jdwi_fog_night = 2131231490;

    public static final int jdwi_full_moon = 2131231491;

    public static final int jdwi_humidity = 2131231492;

    public static final int jdwi_moonrise = 2131231493;

    public static final int jdwi_moonset = 2131231494;

    public static final int jdwi_new_moon = 2131231495;

    public static final int jdwi_partly_cloudy_day = 2131231496;

    public static final int jdwi_partly_cloudy_night = 2131231497;

    public static final int jdwi_precipitation = 2131231498;

    public static final int jdwi_precipitation_alt = 2131231499;

    public static final int jdwi_pressure = 2131231500;

    /**
     * Where a plain name exists beside _day and _night forms, the three take consecutive values,
     * as here at 2131231501, 2131231502 and 2131231503; jdwi_clear_ and jdwi_partly_cloudy_ have
     * no plain form, so their pairs stand alone.
     */
    public static final int jdwi_rain = 2131231501;

    public static final int jdwi_rain_day = 2131231502;

    public static final int jdwi_rain_night = 2131231503;

    public static final int jdwi_sleet = 2131231504;

    public static final int jdwi_sleet_day = 2131231505;

    public static final int jdwi_sleet_night = 2131231506;

    public static final int jdwi_snow = 2131231507;

    public static final int jdwi_snow_day = 2131231508;

    public static final int jdwi_snow_night = 2131231509;

    public static final int jdwi_storm = 2131231510;

    public static final int jdwi_storm_day = 2131231511;

    public static final int jdwi_storm_night = 2131231512;

    public static final int jdwi_sunrise = 2131231513;

    public static final int jdwi_sunset = 2131231514;

    public static final int jdwi_temperature = 2131231515;

    public static final int jdwi_third_quarter = 2131231516;

    public static final int jdwi_unknown = 2131231517;

    public static final int jdwi_uv_index = 2131231518;

    public static final int jdwi_visibility = 2131231519;

    public static final int jdwi_waning_crescent = 2131231520;

    public static final int jdwi_waning_gibbous = 2131231521;

    public static final int jdwi_waxing_crescent = 2131231522;

    public static final int jdwi_waxing_gibbous = 2131231523;

    public static final int jdwi_wind = 2131231524;

    public static final int jdwi_wind_direction = 2131231525;

    public static final int jdwi_windy = 2131231526;

    /**
     * 2131231527 and 2131231528 are held by no field. From here through material_water_drop the
     * values run unbroken, 2131231529 to 2131231564, 36 fields in all.
     */
    public static final int locationiq = 2131231529;

    public static final int m3_avd_hide_password = 2131231530;

    public static final int m3_avd_show_password = 2131231531;

    public static final int m3_bottom_sheet_drag_handle = 2131231532;

    public static final int m3_password_eye = 2131231533;

    public static final int m3_popupmenu_background_overlay = 2131231534;

    public static final int m3_radiobutton_ripple = 2131231535;

    public static final int m3_selection_control_ripple = 2131231536;

    public static final int m3_tabs_background = 2131231537;

    public static final int m3_tabs_line_indicator = 2131231538;

    public static final int m3_tabs_rounded_line_indicator = 2131231539;

    public static final int m3_tabs_transparent_background = 2131231540;

    /**
     * The material_ fields are in name order only, so the material_ic_ entries (2131231549 to
     * 2131231557) sit between material_humidity_percentage and material_severe_cold.
     */
    public static final int material_air = 2131231541;

    public static final int material_arrow_downward = 2131231542;

    public static final int material_arrow_upward = 2131231543;

    public static final int material_cold = 2131231544;

    public static final int material_cursor_drawable = 2131231545;

    public static final int material_fire = 2131231546;

    public static final int material_flood = 2131231547;

    public static final int material_humidity_percentage = 2131231548;

    public static final int material_ic_calendar_black_24dp = 2131231549;

    public static final int material_ic_clear_black_24dp = 2131231550;

    public static final int material_ic_edit_black_24dp = 2131231551;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231552;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231553;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231554;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231555;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231556;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231557;

    public static final int material_severe_cold = 2131231558;

    public static final int material_storm = 2131231559;

    public static final int material_thermometer_gain = 2131231560;

    public static final int material_tornado = 2131231561;

    public static final int material_tsunami = 2131231562;

    public static final int material_volcano = 2131231563;

    public static final int material_water_drop = 2131231564;

    /**
     * The values jump by 206 here: no field holds 2131231565 through 2131231769. From this field
     * through notification_oversize_large_icon_bg the run is again unbroken, 48 fields from
     * 2131231770 to 2131231817.
     */
    public static final int metno = 2131231770;

    public static final int mtrl_bottomsheet_drag_handle = 2131231771;

    /**
     * The ten mtrl_checkbox_button fields take 2131231772 to 2131231781 in name order: the plain
     * button and its _checked_unchecked form come first, then the seven _icon forms, and
     * _unchecked_checked last, so the two direction forms for one pair of states are not adjacent.
     */
    public static final int mtrl_checkbox_button = 2131231772;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231773;

    public static final int mtrl_checkbox_button_icon = 2131231774;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231775;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231776;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231777;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231778;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231779;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231780;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231781;

    public static final int mtrl_dialog_background = 2131231782;

    public static final int mtrl_dropdown_arrow = 2131231783;

    public static final int mtrl_ic_arrow_drop_down = 2131231784;

    public static final int mtrl_ic_arrow_drop_up = 2131231785;

    public static final int mtrl_ic_cancel = 2131231786;

    public static final int mtrl_ic_check_mark = 2131231787;

    public static final int mtrl_ic_checkbox_checked = 2131231788;

    public static final int mtrl_ic_checkbox_unchecked = 2131231789;

    public static final int mtrl_ic_error = 2131231790;

    public static final int mtrl_ic_indeterminate = 2131231791;

    public static final int mtrl_navigation_bar_item_background = 2131231792;

    public static final int mtrl_popupmenu_background = 2131231793;

    public static final int mtrl_popupmenu_background_overlay = 2131231794;

    /**
     * The ten mtrl_switch_thumb fields fill 2131231795 to 2131231804; name order puts
     * mtrl_switch_thumb_pressed (2131231799) between mtrl_switch_thumb_checked_unchecked and
     * mtrl_switch_thumb_pressed_checked, so each state name and the combinations that start with
     * it sit together.
     */
    public static final int mtrl_switch_thumb = 2131231795;

    public static final int mtrl_switch_thumb_checked = 2131231796;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231797;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231798;

    public static final int mtrl_switch_thumb_pressed = 2131231799;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231800;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231801;

    public static final int mtrl_switch_thumb_unchecked = 2131231802;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231803;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231804;

    public static final int mtrl_switch_track = 2131231805;

    public static final int mtrl_switch_track_decoration = 2131231806;

    public static final int mtrl_tabs_default_indicator = 2131231807;

    public static final int navigation_empty_icon = 2131231808;

    public static final int notification_action_background = 2131231809;

    public static final int notification_bg = 2131231810;

    public static final int notification_bg_low = 2131231811;

    public static final int notification_bg_low_normal = 2131231812;

    public static final int notification_bg_low_pressed = 2131231813;

    public static final int notification_bg_normal = 2131231814;

    public static final int notification_bg_normal_pressed = 2131231815;

    public static final int notification_icon_background = 2131231816;

    public static final int notification_oversize_large_icon_bg = 2131231817;

    /**
     * Values jump by 283 from the previous field: notification_oversize_large_icon_bg holds
     * 2131231817 and this one 2131232100, so fields sharing a name prefix are not always near each
     * other in value, and no field here holds anything in between.
     */
    public static final int notification_template_icon_bg = 2131232100;

    public static final int notification_template_icon_low_bg = 2131232101;

    public static final int notification_tile_bg = 2131232102;

    public static final int notify_panel_notification_icon_bg = 2131232103;

    public static final int nws = 2131232104;

    public static final int openweathermap = 2131232105;

    /**
     * Values resume 72 above the previous field, from 2131232105 to 2131232177, with nothing held
     * in between.
     */
    public static final int preference_list_divider_material = 2131232177;

    public static final int rounded_item_background = 2131232183;

    public static final int test_level_drawable = 2131232188;

    public static final int tomorrow_logo_colored = 2131232189;

    public static final int tooltip_frame_dark = 2131232190;

    public static final int tooltip_frame_light = 2131232191;

    public static final int waqi = 2131232192;

    /**
     * The gap before this field is 32 values, from 2131232192 to 2131232224; from here the values
     * run to 2131232230 without a break.
     */
    public static final int weatherapi_logo = 2131232224;

    public static final int weatherapi_logo_dark = 2131232225;

    public static final int weatherkit = 2131232226;

    /**
     * The 137 wi_ fields cover 2131232227 to 2131232364 with a single gap, at 2131232231 between
     * wi_cloud and wi_cloud_white, so code that walks the range by counting must skip that value.
     */
    public static final int wi_barometer = 2131232227;

    public static final int wi_barometer_white = 2131232228;

    /**
     * wi_celsius (2131232229) and wi_fahrenheit (2131232265) are 36 apart, so a unit choice must
     * name each field rather than step from one to the other.
     */
    public static final int wi_celsius = 2131232229;

    public static final int wi_cloud = 2131232230;

    public static final int wi_cloud_white = 2131232232;

    public static final int wi_cloudy = 2131232233;

    public static final int wi_cloudy_gusts = 2131232234;

    public static final int wi_cloudy_windy = 2131232235;

    /**
     * The wi_day_ fields run 2131232236 to 2131232260, and the matching wi_night_alt_ names start
     * at 2131232295, so same-named day and night forms are far apart, e.g. wi_day_rain at
     * 2131232245 and wi_night_alt_rain at 2131232302.
     */
    public static final int wi_day_cloudy = 2131232236;

    public static final int wi_day_cloudy_gusts = 2131232237;

    public static final int wi_day_cloudy_high = 2131232238;

    public static final int wi_day_cloudy_windy = 2131232239;

    public static final int wi_day_fog = 2131232240;

    public static final int wi_day_hail = 2131232241;

    public static final int wi_day_haze = 2131232242;

    public static final int wi_day_light_wind = 2131232243;

    public static final int wi_day_lightning = 2131232244;

    public static final int wi_day_rain = 2131232245;

    public static final int wi_day_rain_mix = 2131232246;

    public static final int wi_day_rain_wind = 2131232247;

    public static final int wi_day_showers = 2131232248;

    public static final int wi_day_sleet = 2131232249;

    public static final int wi_day_sleet_storm = 2131232250;

    public static final int wi_day_snow = 2131232251;

    public static final int wi_day_snow_thunderstorm = 2131232252;

    public static final int wi_day_snow_wind = 2131232253;

    public static final int wi_day_sprinkle = 2131232254;

    public static final int wi_day_storm_showers = 2131232255;

    public static final int wi_day_sunny = 2131232256;

    public static final int wi_day_sunny_overcast = 2131232257;

    public static final int wi_day_sunny_white = 2131232258;

    public static final int wi_day_thunderstorm = 2131232259;

    public static final int wi_day_windy = 2131232260;

    public static final int wi_direction_down = 2131232261;

    public static final int wi_direction_up = 2131232262;

    public static final int wi_dust = 2131232263;

    public static final int wi_earthquake = 2131232264;

    public static final int wi_fahrenheit = 2131232265;

    public static final int wi_fire = 2131232266;

    public static final int wi_flood = 2131232267;

    public static final int wi_fog = 2131232268;

    public static final int wi_gale_warning = 2131232269;

    public static final int wi_hail = 2131232270;

    public static final int wi_hot = 2131232271;

    public static final int wi_humidity = 2131232272;

    public static final int wi_humidity_white = 2131232273;

    public static final int wi_hurricane = 2131232274;

    public static final int wi_lightning = 2131232275;

    /**
     * wi_moon_alt_ fields take 2131232276 to 2131232283 and the plain wi_moon_ fields 2131232284
     * to 2131232291, each set of eight in the same name order, so a field in one set is its
     * same-named partner in the other plus 8, e.g. 2131232276 + 8 = 2131232284 for the
     * _first_quarter forms; the order is by name, so _full comes before _new.
     */
    public static final int wi_moon_alt_first_quarter = 2131232276;

    public static final int wi_moon_alt_full = 2131232277;

    public static final int wi_moon_alt_new = 2131232278;

    public static final int wi_moon_alt_third_quarter = 2131232279;

    public static final int wi_moon_alt_waning_crescent_3 = 2131232280;

    public static final int wi_moon_alt_waning_gibbous_3 = 2131232281;

    public static final int wi_moon_alt_waxing_crescent_3 = 2131232282;

    public static final int wi_moon_alt_waxing_gibbous_3 = 2131232283;

    public static final int wi_moon_first_quarter = 2131232284;

    public static final int wi_moon_full = 2131232285;

    public static final int wi_moon_new = 2131232286;

    public static final int wi_moon_third_quarter = 2131232287;

    public static final int wi_moon_waning_crescent_3 = 2131232288;

    public static final int wi_moon_waning_gibbous_3 = 2131232289;

    public static final int wi_moon_waxing_crescent_3 = 2131232290;

    public static final int wi_moon_waxing_gibbous_3 = 2131232291;

    public static final int wi_moonrise = 2131232292;

    public static final int wi_moonset = 2131232293;

    public static final int wi_na = 2131232294;

    public static final int wi_night_alt_cloudy = 2131232295;

    public static final int wi_night_alt_cloudy_gusts = 2131232296;

    public static final int wi_night_alt_cloudy_high = 2131232297;

    public static final int wi_night_alt_cloudy_windy = 2131232298;

    public static final int wi_night_alt_hail = 2131232299;

    public static final int wi_night_alt_lightning = 2131232300;

    public static final int wi_night_alt_partly_cloudy = 2131232301;

    public static final int wi_night_alt_rain = 2131232302;

    public static final int wi_night_alt_rain_mix = 2131232303;

    public static final int wi_night_alt_rain_wind = 2131232304;

    public static final int wi_night_alt_showers = 2131232305;

    public static final int wi_night_alt_sleet = 2131232306;

    public static final int wi_night_alt_sleet_storm = 2131232307;

    public static final int wi_night_alt_snow = 2131232308;

    public static final int wi_night_alt_snow_thunderstorm = 2131232309;

    public static final int wi_night_alt_snow_wind = 2131232310;

    public static final int wi_night_alt_sprinkle = 2131232311;

    public static final int wi_night_alt_storm_showers = 2131232312;

    public static final int wi_night_alt_thunderstorm = 2131232313;

    public static final int wi_night_clear = 2131232314;

    public static final int wi_night_fog = 2131232315;

    public static final int wi_rain = 2131232316;

    public static final int wi_rain_mix = 2131232317;

    public static final int wi_rain_wind = 2131232318;

    public static final int wi_raindrop = 2131232319;

    public static final int wi_raindrops = 2131232320;

    public static final int wi_sandstorm = 2131232321;

    public static final int wi_showers = 2131232322;

    public static final int wi_sleet = 2131232323;

    public static final int wi_sleet_storm = 2131232324;

    public static final int wi_small_craft_advisory = 2131232325;

    public static final int wi_smog = 2131232326;

    public static final int wi_smoke = 2131232327;

    public static final int wi_snow = 2131232328;

    public static final int wi_snow_thunderstorm = 2131232329;

    public static final int wi_snow_wind = 2131232330;

    public static final int wi_snowflake_cold = 2131232331;

    public static final int wi_sprinkle = 2131232332;

    public static final int wi_storm_showers = 2131232333;

    public static final int wi_storm_warning = 2131232334;

    public static final int wi_strong_wind = 2131232335;

    public static final int wi_strong_wind_white = 2131232336;

    public static final int wi_sunrise = 2131232337;

    public static final int wi_sunset = 2131232338;

    public static final int wi_sunset_white = 2131232339;

    /**
     * _white forms are not a fixed step from their base: wi_thermometer_white is two above
     * wi_thermometer (2131232340 to 2131232342) because wi_thermometer_up sorts between them,
     * wi_day_sunny_white and wi_cloud_white are also two above, and the other six _white fields
     * are one above.
     */
    public static final int wi_thermometer = 2131232340;

    public static final int wi_thermometer_up = 2131232341;

    public static final int wi_thermometer_white = 2131232342;

    public static final int wi_thunderstorm = 2131232343;

    public static final int wi_tornado = 2131232344;

    public static final int wi_tsunami = 2131232345;

    public static final int wi_umbrella = 2131232346;

    public static final int wi_umbrella_white = 2131232347;

    public static final int wi_volcano = 2131232348;

    /**
     * The thirteen wi_wind_beaufort fields are sorted as text, so _10, _11 and _12 come right
     * after _0 and _1: the _0 value plus 2 gives 2131232351, which is wi_wind_beaufort_10, while
     * wi_wind_beaufort_2 is 2131232354. A scale number must be mapped by naming each field, not by
     * adding it to the _0 value.
     */
    public static final int wi_wind_beaufort_0 = 2131232349;

    public static final int wi_wind_beaufort_1 = 2131232350;

    public static final int wi_wind_beaufort_10 = 2131232351;

    public static final int wi_wind_beaufort_11 = 2131232352;

    public static final int wi_wind_beaufort_12 = 2131232353;

    public static final int wi_wind_beaufort_2 = 2131232354;

    public static final int wi_wind_beaufort_3 = 2131232355;

    public static final int wi_wind_beaufort_4 = 2131232356;

    public static final int wi_wind_beaufort_5 = 2131232357;

    public static final int wi_wind_beaufort_6 = 2131232358;

    public static final int wi_wind_beaufort_7 = 2131232359;

    public static final int wi_wind_beaufort_8 = 2131232360;

    public static final int wi_wind_beaufort_9 = 2131232361;

    public static final int wi_wind_direction = 2131232362;

    public static final int wi_wind_direction_white = 2131232363;

    public static final int wi_windy = 2131232364;

    /**
     * The 46 wic_ fields continue straight on from wi_windy, filling 2131232365 to 2131232410
     * without a gap.
     */
    public static final int wic_barometer = 2131232365;

    public static final int wic_celsius = 2131232366;

    public static final int wic_cloud = 2131232367;

    public static final int wic_cloud_fog = 2131232368;

    public static final int wic_cloud_rain = 2131232369;

    public static final int wic_cloud_rain_single = 2131232370;

    public static final int wic_cloud_snow = 2131232371;

    public static final int wic_cloud_wind = 2131232372;

    public static final int wic_clouds = 2131232373;

    public static final int wic_compass = 2131232374;

    public static final int wic_fahrenheit = 2131232375;

    public static final int wic_fog = 2131232376;

    public static final int wic_hail = 2131232377;

    public static final int wic_lightning = 2131232378;

    public static final int wic_moon = 2131232379;

    public static final int wic_moon_cloud = 2131232380;

    public static final int wic_moon_cloud_lightning = 2131232381;

    public static final int wic_moon_cloud_rain = 2131232382;

    public static final int wic_moon_cloud_snow = 2131232383;

    public static final int wic_moon_cloud_wind = 2131232384;

    /**
     * Name order mixes moon and cloud fields: wic_moon_fog (2131232386) lies between
     * wic_moon_first_quarter and wic_moon_fullmoon, and the wic_moon_cloud fields (2131232380 to
     * 2131232384) come before every phase field, so the phase fields do not form one block.
     */
    public static final int wic_moon_first_quarter = 2131232385;

    public static final int wic_moon_fog = 2131232386;

    public static final int wic_moon_fullmoon = 2131232387;

    public static final int wic_moon_last_quarter = 2131232388;

    public static final int wic_moon_newmoon = 2131232389;

    public static final int wic_moon_waning_crescent = 2131232390;

    public static final int wic_moon_waning_gibbous = 2131232391;

    public static final int wic_moon_waxing_crescent = 2131232392;

    public static final int wic_moon_waxing_gibbous = 2131232393;

    public static final int wic_raindrop = 2131232394;

    public static final int wic_snowflake = 2131232395;

    /**
     * Each wic_sun_cloud field sits 17 above the wic_moon_cloud field with the same suffix, e.g.
     * wic_moon_cloud_rain 2131232382 and wic_sun_cloud_rain 2131232399, but wic_sun_fog
     * (2131232402) is only 16 above wic_moon_fog (2131232386), so the offset does not hold for
     * every pair.
     */
    public static final int wic_sun = 2131232396;

    public static final int wic_sun_cloud = 2131232397;

    public static final int wic_sun_cloud_lightning = 2131232398;

    public static final int wic_sun_cloud_rain = 2131232399;

    public static final int wic_sun_cloud_snow = 2131232400;

    public static final int wic_sun_cloud_wind = 2131232401;

    public static final int wic_sun_fog = 2131232402;

    public static final int wic_sunrise = 2131232403;

    public static final int wic_sunset = 2131232404;

    public static final int wic_thermometer_hot = 2131232405;

    public static final int wic_thermometer_medium = 2131232406;

    public static final int wic_tornado = 2131232407;

    public static final int wic_umbrella = 2131232408;

    public static final int wic_wind = 2131232409;

    public static final int wic_wind_high = 2131232410;

    /**
     * 2131232411 is held by no field; from this field the values run unbroken to the last one.
     */
    public static final int wui_chanceflurries = 2131232412;

    public static final int wui_chancerain = 2131232413;

    public static final int wui_chancesleet = 2131232414;

    public static final int wui_chancesnow = 2131232415;

    public static final int wui_chancetstorms = 2131232416;

    public static final int wui_cloudy = 2131232417;

    /**
     * wui_day_ and wui_nt_ fields with the same ending are six apart, e.g. wui_day_partlycloudy
     * 2131232419 and wui_nt_partlycloudy 2131232425, because wui_flurries, wui_fog and
     * wui_nt_clear sort between them; wui_day_sunny has no wui_nt_ partner of the same ending.
     */
    public static final int wui_day_mostlycloudy = 2131232418;

    public static final int wui_day_partlycloudy = 2131232419;

    public static final int wui_day_sunny = 2131232420;

    public static final int wui_flurries = 2131232421;

    public static final int wui_fog = 2131232422;

    public static final int wui_nt_clear = 2131232423;

    public static final int wui_nt_mostlycloudy = 2131232424;

    public static final int wui_nt_partlycloudy = 2131232425;

    public static final int wui_rain = 2131232426;

    public static final int wui_sleet = 2131232427;

    public static final int wui_snow = 2131232428;

    public static final int wui_tstorms = 2131232429;

    public static final int wui_unknown = 2131232430;

    public static final int wunlocked = 2131232431;

    /**
     * Largest value in the class; it leaves 16,251,215 below Integer.MAX_VALUE (2147483647), the
     * most an int field can hold.
     */
    public static final int yahoo_dark = 2131232432;
}
