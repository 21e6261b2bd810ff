package com.jalrilio;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int alpha_out = 2130771968;
        public static final int apnxt_stream_loader = 2130771969;
        public static final int cycle_7 = 2130771970;
        public static final int set_pin_in_anim = 2130771971;
        public static final int set_pin_right_out = 2130771972;
        public static final int shake = 2130771973;
        public static final int ucrop_fade_in = 2130771974;
        public static final int zoom_in = 2130771975;
        public static final int zoom_out = 2130771976;
    }

    public static final class attr {
        private attr() {}

        public static final int adSize = 2130837504;
        public static final int adSizes = 2130837505;
        public static final int adUnitId = 2130837506;
        public static final int alpha = 2130837507;
        public static final int bannerSize = 2130837508;
        public static final int bar_length = 2130837509;
        public static final int bar_orientation_horizontal = 2130837510;
        public static final int bar_pointer_halo_radius = 2130837511;
        public static final int bar_pointer_radius = 2130837512;
        public static final int bar_thickness = 2130837513;
        public static final int blurRadius = 2130837514;
        public static final int buttonSize = 2130837515;
        public static final int circleCrop = 2130837516;
        public static final int colorScheme = 2130837517;
        public static final int color_center_halo_radius = 2130837518;
        public static final int color_center_radius = 2130837519;
        public static final int color_pointer_halo_radius = 2130837520;
        public static final int color_pointer_radius = 2130837521;
        public static final int color_wheel_radius = 2130837522;
        public static final int color_wheel_thickness = 2130837523;
        public static final int coordinatorLayoutStyle = 2130837524;
        public static final int downsampleFactor = 2130837525;
        public static final int font = 2130837526;
        public static final int fontProviderAuthority = 2130837527;
        public static final int fontProviderCerts = 2130837528;
        public static final int fontProviderFetchStrategy = 2130837529;
        public static final int fontProviderFetchTimeout = 2130837530;
        public static final int fontProviderPackage = 2130837531;
        public static final int fontProviderQuery = 2130837532;
        public static final int fontStyle = 2130837533;
        public static final int fontVariationSettings = 2130837534;
        public static final int fontWeight = 2130837535;
        public static final int imageAspectRatio = 2130837536;
        public static final int imageAspectRatioAdjust = 2130837537;
        public static final int keylines = 2130837538;
        public static final int layout_anchor = 2130837539;
        public static final int layout_anchorGravity = 2130837540;
        public static final int layout_behavior = 2130837541;
        public static final int layout_dodgeInsetEdges = 2130837542;
        public static final int layout_insetEdge = 2130837543;
        public static final int layout_keyline = 2130837544;
        public static final int overlayColor = 2130837545;
        public static final int placementId = 2130837546;
        public static final int scopeUris = 2130837547;
        public static final int statusBarBackground = 2130837548;
        public static final int ttcIndex = 2130837549;
        public static final int ucrop_artv_ratio_title = 2130837550;
        public static final int ucrop_artv_ratio_x = 2130837551;
        public static final int ucrop_artv_ratio_y = 2130837552;
        public static final int ucrop_aspect_ratio_x = 2130837553;
        public static final int ucrop_aspect_ratio_y = 2130837554;
        public static final int ucrop_dimmed_color = 2130837555;
        public static final int ucrop_frame_color = 2130837556;
        public static final int ucrop_frame_stroke_size = 2130837557;
        public static final int ucrop_grid_color = 2130837558;
        public static final int ucrop_grid_column_count = 2130837559;
        public static final int ucrop_grid_row_count = 2130837560;
        public static final int ucrop_grid_stroke_size = 2130837561;
        public static final int ucrop_oval_dimmed_layer = 2130837562;
        public static final int ucrop_show_frame = 2130837563;
        public static final int ucrop_show_grid = 2130837564;
        public static final int ucrop_show_oval_crop_frame = 2130837565;
        public static final int umanoAnchorPoint = 2130837566;
        public static final int umanoClipPanel = 2130837567;
        public static final int umanoDragView = 2130837568;
        public static final int umanoFadeColor = 2130837569;
        public static final int umanoFlingVelocity = 2130837570;
        public static final int umanoInitialState = 2130837571;
        public static final int umanoOverlay = 2130837572;
        public static final int umanoPanelHeight = 2130837573;
        public static final int umanoParallaxOffset = 2130837574;
        public static final int umanoScrollInterpolator = 2130837575;
        public static final int umanoScrollableView = 2130837576;
        public static final int umanoShadowHeight = 2130837577;
    }

    public static final class bool {
        private bool() {}

        public static final int appbrain_job_service_enabled = 2130903040;
        public static final int notification_service_state = 2130903041;
    }

    public static final class color {
        private color() {}

        public static final int alp_42447968_lock_pattern_view_error_light = 2130968576;
        public static final int alp_42447968_lock_pattern_view_regular_light = 2130968577;
        public static final int alp_42447968_lock_pattern_view_success_light = 2130968578;
        public static final int alp_42447968_view_group_progress_bar_background = 2130968579;
        public static final int black = 2130968580;
        public static final int black06 = 2130968581;
        public static final int black12 = 2130968582;
        public static final int bright_foreground_disabled_material_dark = 2130968583;
        public static final int bright_foreground_disabled_material_light = 2130968584;
        public static final int browser_actions_bg_grey = 2130968585;
        public static final int browser_actions_divider_color = 2130968586;
        public static final int browser_actions_text_color = 2130968587;
        public static final int browser_actions_title_color = 2130968588;
        public static final int colorAccent = 2130968589;
        public static final int color_subtitle = 2130968590;
        public static final int color_title = 2130968591;
        public static final int common_google_signin_btn_text_dark = 2130968592;
        public static final int common_google_signin_btn_text_dark_default = 2130968593;
        public static final int common_google_signin_btn_text_dark_disabled = 2130968594;
        public static final int common_google_signin_btn_text_dark_focused = 2130968595;
        public static final int common_google_signin_btn_text_dark_pressed = 2130968596;
        public static final int common_google_signin_btn_text_light = 2130968597;
        public static final int common_google_signin_btn_text_light_default = 2130968598;
        public static final int common_google_signin_btn_text_light_disabled = 2130968599;
        public static final int common_google_signin_btn_text_light_focused = 2130968600;
        public static final int common_google_signin_btn_text_light_pressed = 2130968601;
        public static final int common_google_signin_btn_tint = 2130968602;
        public static final int default_overlay_color = 2130968603;
        public static final int notification_action_color_filter = 2130968604;
        public static final int notification_icon_bg_color = 2130968605;
        public static final int ripple_material_light = 2130968606;
        public static final int secondary_text_default_material_light = 2130968607;
        public static final int ucrop_color_crop_background = 2130968608;
        public static final int ucrop_color_default_crop_frame = 2130968609;
        public static final int ucrop_color_default_crop_grid = 2130968610;
        public static final int ucrop_color_default_dimmed = 2130968611;
        public static final int ucrop_color_default_logo = 2130968612;
        public static final int ucrop_color_progress_wheel_line = 2130968613;
        public static final int ucrop_color_statusbar = 2130968614;
        public static final int ucrop_color_title = 2130968615;
        public static final int ucrop_color_toolbar = 2130968616;
        public static final int ucrop_color_widget = 2130968617;
        public static final int ucrop_color_widget_active = 2130968618;
        public static final int ucrop_color_widget_background = 2130968619;
        public static final int ucrop_color_widget_text = 2130968620;
        public static final int ucrop_scale_text_view_selector = 2130968621;
        public static final int white = 2130968622;
        public static final int white12 = 2130968623;
        public static final int white30 = 2130968624;
    }

    public static final class dimen {
        private dimen() {}

        public static final int action_bar_size = 2131034112;
        public static final int alp_42447968_lock_pattern_dot_line_width = 2131034113;
        public static final int alp_42447968_lock_pattern_dot_size = 2131034114;
        public static final int alp_42447968_lock_pattern_dot_size_activated = 2131034115;
        public static final int alp_42447968_lockpatternview_size = 2131034116;
        public static final int alp_42447968_separator_size = 2131034117;
        public static final int bar_length = 2131034118;
        public static final int bar_pointer_halo_radius = 2131034119;
        public static final int bar_pointer_radius = 2131034120;
        public static final int bar_thickness = 2131034121;
        public static final int bg_scroll_height = 2131034122;
        public static final int bottom_picker_height = 2131034123;
        public static final int browser_actions_context_menu_max_width = 2131034124;
        public static final int browser_actions_context_menu_min_padding = 2131034125;
        public static final int color_center_halo_radius = 2131034126;
        public static final int color_center_radius = 2131034127;
        public static final int color_pointer_halo_radius = 2131034128;
        public static final int color_pointer_radius = 2131034129;
        public static final int color_wheel_radius = 2131034130;
        public static final int color_wheel_thickness = 2131034131;
        public static final int colz_extra_height = 2131034132;
        public static final int compat_button_inset_horizontal_material = 2131034133;
        public static final int compat_button_inset_vertical_material = 2131034134;
        public static final int compat_button_padding_horizontal_material = 2131034135;
        public static final int compat_button_padding_vertical_material = 2131034136;
        public static final int compat_control_corner_material = 2131034137;
        public static final int compat_notification_large_icon_max_height = 2131034138;
        public static final int compat_notification_large_icon_max_width = 2131034139;
        public static final int default_circle_indicator_radius = 2131034140;
        public static final int default_circle_indicator_stroke_width = 2131034141;
        public static final int dp_30 = 2131034142;
        public static final int effect_panel_height = 2131034143;
        public static final int font_large = 2131034144;
        public static final int font_mlarge = 2131034145;
        public static final int font_normal = 2131034146;
        public static final int font_vlarge = 2131034147;
        public static final int lock_siler_margin_bottom = 2131034148;
        public static final int lock_status_bar_height = 2131034149;
        public static final int lock_time_margin_top = 2131034150;
        public static final int margin_extra_short = 2131034151;
        public static final int margin_normal = 2131034152;
        public static final int margin_short = 2131034153;
        public static final int menu_item_size = 2131034154;
        public static final int notification_action_icon_size = 2131034155;
        public static final int notification_action_text_size = 2131034156;
        public static final int notification_big_circle_margin = 2131034157;
        public static final int notification_content_margin_start = 2131034158;
        public static final int notification_large_icon_height = 2131034159;
        public static final int notification_large_icon_width = 2131034160;
        public static final int notification_main_column_padding_top = 2131034161;
        public static final int notification_media_narrow_margin = 2131034162;
        public static final int notification_right_icon_size = 2131034163;
        public static final int notification_right_side_padding_top = 2131034164;
        public static final int notification_small_icon_background_padding = 2131034165;
        public static final int notification_small_icon_size_as_large = 2131034166;
        public static final int notification_subtext_size = 2131034167;
        public static final int notification_top_pad = 2131034168;
        public static final int notification_top_pad_large_text = 2131034169;
        public static final int padding_large = 2131034170;
        public static final int padding_normal = 2131034171;
        public static final int padding_vlarge = 2131034172;
        public static final int panel_filter_height = 2131034173;
        public static final int panel_seek_height = 2131034174;
        public static final int pin_indicate_margin_bottom = 2131034175;
        public static final int pin_indicate_margin_top = 2131034176;
        public static final int pin_indicate_size = 2131034177;
        public static final int pin_margin_bottom = 2131034178;
        public static final int pin_size = 2131034179;
        public static final int text_size_clock = 2131034180;
        public static final int text_size_date = 2131034181;
        public static final int text_size_status = 2131034182;
        public static final int toolbar_padding = 2131034183;
        public static final int ucrop_default_crop_frame_stoke_width = 2131034184;
        public static final int ucrop_default_crop_grid_stoke_width = 2131034185;
        public static final int ucrop_height_crop_aspect_ratio_text = 2131034186;
        public static final int ucrop_height_divider_shadow = 2131034187;
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131034188;
        public static final int ucrop_height_wrapper_controls = 2131034189;
        public static final int ucrop_height_wrapper_states = 2131034190;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131034191;
        public static final int ucrop_margit_top_widget_text = 2131034192;
        public static final int ucrop_padding_crop_frame = 2131034193;
        public static final int ucrop_size_dot_scale_text_view = 2131034194;
        public static final int ucrop_size_wrapper_rotate_button = 2131034195;
        public static final int ucrop_text_size_widget_text = 2131034196;
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131034197;
    }

    public static final class drawable {
        private drawable() {}

        public static final int above_shadow = 2131099648;
        public static final int action_bg = 2131099649;
        public static final int ad = 2131099650;
        public static final int ad_action_green_bg = 2131099651;
        public static final int alert = 2131099652;
        public static final int alert_bg = 2131099653;
        public static final int apnxt_adchoices = 2131099654;
        public static final int apnxt_ads_empty_star = 2131099655;
        public static final int apnxt_ads_full_star = 2131099656;
        public static final int apnxt_ads_i_icon = 2131099657;
        public static final int apnxt_ads_mute = 2131099658;
        public static final int apnxt_ads_rating_bar = 2131099659;
        public static final int apnxt_ads_unmute = 2131099660;
        public static final int apnxt_banner_empty_star = 2131099661;
        public static final int apnxt_banner_full_star = 2131099662;
        public static final int apnxt_banner_i_icon = 2131099663;
        public static final int apnxt_banner_mute = 2131099664;
        public static final int apnxt_banner_pause = 2131099665;
        public static final int apnxt_banner_play = 2131099666;
        public static final int apnxt_banner_rating_bar = 2131099667;
        public static final int apnxt_banner_unmute = 2131099668;
        public static final int apnxt_big_play_button = 2131099669;
        public static final int apnxt_green_round_rect = 2131099670;
        public static final int apnxt_green_round_rect_banner = 2131099671;
        public static final int apnxt_loader = 2131099672;
        public static final int apnxt_play_button = 2131099673;
        public static final int apnxt_progressbar = 2131099674;
        public static final int apnxt_small_play_button = 2131099675;
        public static final int apnxt_streaming_loader = 2131099676;
        public static final int apnxt_v = 2131099677;
        public static final int apnxt_white_rect = 2131099678;
        public static final int apnxt_white_round_rect = 2131099679;
        public static final int apnxt_x_icon = 2131099680;
        public static final int banner_border = 2131099681;
        public static final int below_shadow = 2131099682;
        public static final int bg_pressed_next = 2131099683;
        public static final int bg_pressed_prev = 2131099684;
        public static final int bg_skb_progress = 2131099685;
        public static final int bg_skb_thumb = 2131099686;
        public static final int border_imagetxv = 2131099687;
        public static final int button_bg = 2131099688;
        public static final int button_flat_background_white = 2131099689;
        public static final int button_state_drawable_white = 2131099690;
        public static final int color_black = 2131099691;
        public static final int color_white = 2131099692;
        public static final int common_full_open_on_phone = 2131099693;
        public static final int common_google_signin_btn_icon_dark = 2131099694;
        public static final int common_google_signin_btn_icon_dark_focused = 2131099695;
        public static final int common_google_signin_btn_icon_dark_normal = 2131099696;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131099697;
        public static final int common_google_signin_btn_icon_disabled = 2131099698;
        public static final int common_google_signin_btn_icon_light = 2131099699;
        public static final int common_google_signin_btn_icon_light_focused = 2131099700;
        public static final int common_google_signin_btn_icon_light_normal = 2131099701;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131099702;
        public static final int common_google_signin_btn_text_dark = 2131099703;
        public static final int common_google_signin_btn_text_dark_focused = 2131099704;
        public static final int common_google_signin_btn_text_dark_normal = 2131099705;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131099706;
        public static final int common_google_signin_btn_text_disabled = 2131099707;
        public static final int common_google_signin_btn_text_light = 2131099708;
        public static final int common_google_signin_btn_text_light_focused = 2131099709;
        public static final int common_google_signin_btn_text_light_normal = 2131099710;
        public static final int common_google_signin_btn_text_light_normal_background = 2131099711;
        public static final int edittext_background = 2131099712;
        public static final int elevated_bottom_border = 2131099713;
        public static final int elevated_divider = 2131099714;
        public static final int frame = 2131099715;
        public static final int frame_disable = 2131099716;
        public static final int frame_enable = 2131099717;
        public static final int googleg_disabled_color_18 = 2131099718;
        public static final int googleg_standard_color_18 = 2131099719;
        public static final int home_moreapp = 2131099720;
        public static final int home_rate = 2131099721;
        public static final int home_settings = 2131099722;
        public static final int home_settings_red = 2131099723;
        public static final int home_share = 2131099724;
        public static final int home_top_bg = 2131099725;
        public static final int ic_auto_brightness = 2131099726;
        public static final int ic_battery1 = 2131099727;
        public static final int ic_battery2 = 2131099728;
        public static final int ic_battery3 = 2131099729;
        public static final int ic_battery4 = 2131099730;
        public static final int ic_battery_charging = 2131099731;
        public static final int ic_brightness_plus = 2131099732;
        public static final int ic_brightness_sub = 2131099733;
        public static final int ic_check_selected = 2131099734;
        public static final int ic_clear_all_notification = 2131099735;
        public static final int ic_edge = 2131099736;
        public static final int ic_launcher = 2131099737;
        public static final int ic_left_arrow = 2131099738;
        public static final int ic_lock = 2131099739;
        public static final int ic_lock_pin_filled = 2131099740;
        public static final int ic_lock_pin_unfilled = 2131099741;
        public static final int ic_mode_mute = 2131099742;
        public static final int ic_mode_ring = 2131099743;
        public static final int ic_mode_vibrate = 2131099744;
        public static final int ic_next_normal = 2131099745;
        public static final int ic_next_pressed = 2131099746;
        public static final int ic_orientation_off = 2131099747;
        public static final int ic_orientation_on = 2131099748;
        public static final int ic_pause_normal = 2131099749;
        public static final int ic_plane_off = 2131099750;
        public static final int ic_plane_on = 2131099751;
        public static final int ic_play_normal = 2131099752;
        public static final int ic_prev_normal = 2131099753;
        public static final int ic_prev_pressed = 2131099754;
        public static final int ic_slide_alarm_normal = 2131099755;
        public static final int ic_slide_alarm_selected = 2131099756;
        public static final int ic_slide_arrow = 2131099757;
        public static final int ic_slide_arrow_scroll = 2131099758;
        public static final int ic_slide_bluetooth_off = 2131099759;
        public static final int ic_slide_bluetooth_on = 2131099760;
        public static final int ic_slide_calculator_normal = 2131099761;
        public static final int ic_slide_calculator_selected = 2131099762;
        public static final int ic_slide_camera_normal = 2131099763;
        public static final int ic_slide_camera_selected = 2131099764;
        public static final int ic_slide_flash_normal = 2131099765;
        public static final int ic_slide_flash_selected = 2131099766;
        public static final int ic_slide_wifi_normal = 2131099767;
        public static final int ic_slide_wifi_selected = 2131099768;
        public static final int ic_slideup = 2131099769;
        public static final int ic_stat_4g = 2131099770;
        public static final int ic_stat_auto_rotation = 2131099771;
        public static final int ic_stat_bluetooth = 2131099772;
        public static final int ic_stat_mute = 2131099773;
        public static final int ic_stat_signal_1 = 2131099774;
        public static final int ic_stat_signal_2 = 2131099775;
        public static final int ic_stat_signal_3 = 2131099776;
        public static final int ic_stat_signal_4 = 2131099777;
        public static final int ic_stat_signal_5 = 2131099778;
        public static final int ic_stat_three_g = 2131099779;
        public static final int ic_stat_wifi = 2131099780;
        public static final int ic_sun = 2131099781;
        public static final int ic_thumb = 2131099782;
        public static final int ic_volumn_down = 2131099783;
        public static final int ic_volumn_up = 2131099784;
        public static final int key_0t = 2131099785;
        public static final int key_1 = 2131099786;
        public static final int key_1t = 2131099787;
        public static final int key_2 = 2131099788;
        public static final int key_2t = 2131099789;
        public static final int key_3 = 2131099790;
        public static final int key_3t = 2131099791;
        public static final int key_4 = 2131099792;
        public static final int key_4t = 2131099793;
        public static final int key_5 = 2131099794;
        public static final int key_5t = 2131099795;
        public static final int key_6 = 2131099796;
        public static final int key_6t = 2131099797;
        public static final int key_7 = 2131099798;
        public static final int key_7t = 2131099799;
        public static final int key_8 = 2131099800;
        public static final int key_8t = 2131099801;
        public static final int key_9 = 2131099802;
        public static final int key_9t = 2131099803;
        public static final int key__0 = 2131099804;
        public static final int key_button0 = 2131099805;
        public static final int key_button1 = 2131099806;
        public static final int key_button2 = 2131099807;
        public static final int key_button3 = 2131099808;
        public static final int key_button4 = 2131099809;
        public static final int key_button5 = 2131099810;
        public static final int key_button6 = 2131099811;
        public static final int key_button7 = 2131099812;
        public static final int key_button8 = 2131099813;
        public static final int key_button9 = 2131099814;
        public static final int line = 2131099815;
        public static final int lock_btnslide_calculator = 2131099816;
        public static final int lock_btnslide_camera = 2131099817;
        public static final int lock_btnslide_flash = 2131099818;
        public static final int lock_btnslide_timer = 2131099819;
        public static final int lock_ckb_bluetooth = 2131099820;
        public static final int lock_ckb_mute = 2131099821;
        public static final int lock_ckb_orientation = 2131099822;
        public static final int lock_ckb_plane = 2131099823;
        public static final int lock_ckb_play_or_pause = 2131099824;
        public static final int lock_ckb_wifi = 2131099825;
        public static final int lock_frame_1 = 2131099826;
        public static final int lock_frame_10 = 2131099827;
        public static final int lock_frame_11 = 2131099828;
        public static final int lock_frame_12 = 2131099829;
        public static final int lock_frame_13 = 2131099830;
        public static final int lock_frame_14 = 2131099831;
        public static final int lock_frame_15 = 2131099832;
        public static final int lock_frame_16 = 2131099833;
        public static final int lock_frame_17 = 2131099834;
        public static final int lock_frame_18 = 2131099835;
        public static final int lock_frame_19 = 2131099836;
        public static final int lock_frame_2 = 2131099837;
        public static final int lock_frame_20 = 2131099838;
        public static final int lock_frame_21 = 2131099839;
        public static final int lock_frame_22 = 2131099840;
        public static final int lock_frame_23 = 2131099841;
        public static final int lock_frame_24 = 2131099842;
        public static final int lock_frame_25 = 2131099843;
        public static final int lock_frame_26 = 2131099844;
        public static final int lock_frame_27 = 2131099845;
        public static final int lock_frame_28 = 2131099846;
        public static final int lock_frame_29 = 2131099847;
        public static final int lock_frame_3 = 2131099848;
        public static final int lock_frame_30 = 2131099849;
        public static final int lock_frame_31 = 2131099850;
        public static final int lock_frame_32 = 2131099851;
        public static final int lock_frame_33 = 2131099852;
        public static final int lock_frame_34 = 2131099853;
        public static final int lock_frame_35 = 2131099854;
        public static final int lock_frame_36 = 2131099855;
        public static final int lock_frame_37 = 2131099856;
        public static final int lock_frame_38 = 2131099857;
        public static final int lock_frame_39 = 2131099858;
        public static final int lock_frame_4 = 2131099859;
        public static final int lock_frame_40 = 2131099860;
        public static final int lock_frame_41 = 2131099861;
        public static final int lock_frame_42 = 2131099862;
        public static final int lock_frame_43 = 2131099863;
        public static final int lock_frame_44 = 2131099864;
        public static final int lock_frame_45 = 2131099865;
        public static final int lock_frame_46 = 2131099866;
        public static final int lock_frame_47 = 2131099867;
        public static final int lock_frame_48 = 2131099868;
        public static final int lock_frame_49 = 2131099869;
        public static final int lock_frame_5 = 2131099870;
        public static final int lock_frame_50 = 2131099871;
        public static final int lock_frame_51 = 2131099872;
        public static final int lock_frame_6 = 2131099873;
        public static final int lock_frame_7 = 2131099874;
        public static final int lock_frame_8 = 2131099875;
        public static final int lock_frame_9 = 2131099876;
        public static final int lock_wallpaper_1 = 2131099877;
        public static final int lock_wallpaper_10 = 2131099878;
        public static final int lock_wallpaper_11 = 2131099879;
        public static final int lock_wallpaper_12 = 2131099880;
        public static final int lock_wallpaper_13 = 2131099881;
        public static final int lock_wallpaper_14 = 2131099882;
        public static final int lock_wallpaper_15 = 2131099883;
        public static final int lock_wallpaper_16 = 2131099884;
        public static final int lock_wallpaper_17 = 2131099885;
        public static final int lock_wallpaper_18 = 2131099886;
        public static final int lock_wallpaper_19 = 2131099887;
        public static final int lock_wallpaper_2 = 2131099888;
        public static final int lock_wallpaper_20 = 2131099889;
        public static final int lock_wallpaper_21 = 2131099890;
        public static final int lock_wallpaper_22 = 2131099891;
        public static final int lock_wallpaper_3 = 2131099892;
        public static final int lock_wallpaper_4 = 2131099893;
        public static final int lock_wallpaper_5 = 2131099894;
        public static final int lock_wallpaper_6 = 2131099895;
        public static final int lock_wallpaper_7 = 2131099896;
        public static final int lock_wallpaper_8 = 2131099897;
        public static final int lock_wallpaper_9 = 2131099898;
        public static final int more_apps_btn = 2131099899;
        public static final int more_apps_touch_btn = 2131099900;
        public static final int notification_action_background = 2131099901;
        public static final int notification_bg = 2131099902;
        public static final int notification_bg_low = 2131099903;
        public static final int notification_bg_low_normal = 2131099904;
        public static final int notification_bg_low_pressed = 2131099905;
        public static final int notification_bg_normal = 2131099906;
        public static final int notification_bg_normal_pressed = 2131099907;
        public static final int notification_icon_background = 2131099908;
        public static final int notification_template_icon_bg = 2131099909;
        public static final int notification_template_icon_low_bg = 2131099910;
        public static final int notification_tile_bg = 2131099911;
        public static final int notify_panel_notification_icon_bg = 2131099912;
        public static final int pattern = 2131099913;
        public static final int pin_selector = 2131099914;
        public static final int progress_dark = 2131099915;
        public static final int progress_white = 2131099916;
        public static final int rate_btn = 2131099917;
        public static final int rate_touch_btn = 2131099918;
        public static final int red_dot = 2131099919;
        public static final int setting_btn = 2131099920;
        public static final int setting_btn_red = 2131099921;
        public static final int setting_touch_btn = 2131099922;
        public static final int shape_notification_circle = 2131099923;
        public static final int share_btn = 2131099924;
        public static final int share_touch_btn = 2131099925;
        public static final int ucrop_ic_angle = 2131099926;
        public static final int ucrop_ic_crop = 2131099927;
        public static final int ucrop_ic_cross = 2131099928;
        public static final int ucrop_ic_done = 2131099929;
        public static final int ucrop_ic_next = 2131099930;
        public static final int ucrop_ic_reset = 2131099931;
        public static final int ucrop_ic_rotate = 2131099932;
        public static final int ucrop_ic_scale = 2131099933;
        public static final int ucrop_shadow_upside = 2131099934;
        public static final int ucrop_vector_ic_crop = 2131099935;
    }

    public static final class id {
        private id() {}

        public static final int accessibility_action_clickable_span = 2131165184;
        public static final int accessibility_custom_action_0 = 2131165185;
        public static final int accessibility_custom_action_1 = 2131165186;
        public static final int accessibility_custom_action_10 = 2131165187;
        public static final int accessibility_custom_action_11 = 2131165188;
        public static final int accessibility_custom_action_12 = 2131165189;
        public static final int accessibility_custom_action_13 = 2131165190;
        public static final int accessibility_custom_action_14 = 2131165191;
        public static final int accessibility_custom_action_15 = 2131165192;
        public static final int accessibility_custom_action_16 = 2131165193;
        public static final int accessibility_custom_action_17 = 2131165194;
        public static final int accessibility_custom_action_18 = 2131165195;
        public static final int accessibility_custom_action_19 = 2131165196;
        public static final int accessibility_custom_action_2 = 2131165197;
        public static final int accessibility_custom_action_20 = 2131165198;
        public static final int accessibility_custom_action_21 = 2131165199;
        public static final int accessibility_custom_action_22 = 2131165200;
        public static final int accessibility_custom_action_23 = 2131165201;
        public static final int accessibility_custom_action_24 = 2131165202;
        public static final int accessibility_custom_action_25 = 2131165203;
        public static final int accessibility_custom_action_26 = 2131165204;
        public static final int accessibility_custom_action_27 = 2131165205;
        public static final int accessibility_custom_action_28 = 2131165206;
        public static final int accessibility_custom_action_29 = 2131165207;
        public static final int accessibility_custom_action_3 = 2131165208;
        public static final int accessibility_custom_action_30 = 2131165209;
        public static final int accessibility_custom_action_31 = 2131165210;
        public static final int accessibility_custom_action_4 = 2131165211;
        public static final int accessibility_custom_action_5 = 2131165212;
        public static final int accessibility_custom_action_6 = 2131165213;
        public static final int accessibility_custom_action_7 = 2131165214;
        public static final int accessibility_custom_action_8 = 2131165215;
        public static final int accessibility_custom_action_9 = 2131165216;
        public static final int action_1 = 2131165217;
        public static final int action_2 = 2131165218;
        public static final int action_3 = 2131165219;
        public static final int action_container = 2131165220;
        public static final int action_divider = 2131165221;
        public static final int action_image = 2131165222;
        public static final int action_layout = 2131165223;
        public static final int action_text = 2131165224;
        public static final int action_title = 2131165225;
        public static final int actions = 2131165226;
        public static final int ad = 2131165227;
        public static final int ad_banner = 2131165228;
        public static final int ad_loading_view = 2131165229;
        public static final int adjust_height = 2131165230;
        public static final int adjust_width = 2131165231;
        public static final int all = 2131165232;
        public static final int alpha_ad_media_view = 2131165233;
        public static final int anchored = 2131165234;
        public static final int async = 2131165235;
        public static final int auto = 2131165236;
        public static final int background_image = 2131165237;
        public static final int banner = 2131165238;
        public static final int blocking = 2131165239;
        public static final int blur_image_guide = 2131165240;
        public static final int blurr_view = 2131165241;
        public static final int bottom = 2131165242;
        public static final int browser_actions_header_text = 2131165243;
        public static final int browser_actions_menu_item_icon = 2131165244;
        public static final int browser_actions_menu_item_text = 2131165245;
        public static final int browser_actions_menu_items = 2131165246;
        public static final int browser_actions_menu_view = 2131165247;
        public static final int btn_back = 2131165248;
        public static final int btn_black = 2131165249;
        public static final int btn_done = 2131165250;
        public static final int btn_key_0 = 2131165251;
        public static final int btn_key_1 = 2131165252;
        public static final int btn_key_2 = 2131165253;
        public static final int btn_key_3 = 2131165254;
        public static final int btn_key_4 = 2131165255;
        public static final int btn_key_5 = 2131165256;
        public static final int btn_key_6 = 2131165257;
        public static final int btn_key_7 = 2131165258;
        public static final int btn_key_8 = 2131165259;
        public static final int btn_key_9 = 2131165260;
        public static final int btn_neg = 2131165261;
        public static final int btn_pos = 2131165262;
        public static final int btn_slide_music_next = 2131165263;
        public static final int btn_slide_music_prev = 2131165264;
        public static final int btn_white = 2131165265;
        public static final int button = 2131165266;
        public static final int cb_item = 2131165267;
        public static final int cb_slideup_bluetooth = 2131165268;
        public static final int cb_slideup_orientation = 2131165269;
        public static final int cb_slideup_plane = 2131165270;
        public static final int cb_slideup_wifi = 2131165271;
        public static final int center = 2131165272;
        public static final int center_horizontal = 2131165273;
        public static final int center_vertical = 2131165274;
        public static final int chronometer = 2131165275;
        public static final int circle = 2131165276;
        public static final int ckb_layout_slideup_mute = 2131165277;
        public static final int click = 2131165278;
        public static final int click_txt = 2131165279;
        public static final int clip_horizontal = 2131165280;
        public static final int clip_vertical = 2131165281;
        public static final int clock_list = 2131165282;
        public static final int close = 2131165283;
        public static final int close_action = 2131165284;
        public static final int collapsed = 2131165285;
        public static final int color_picker = 2131165286;
        public static final int crop_aspect_ratio_16_9 = 2131165287;
        public static final int crop_aspect_ratio_1_1 = 2131165288;
        public static final int crop_aspect_ratio_3_2 = 2131165289;
        public static final int crop_aspect_ratio_3_4 = 2131165290;
        public static final int crop_aspect_ratio_original = 2131165291;
        public static final int dark = 2131165292;
        public static final int desc = 2131165293;
        public static final int description = 2131165294;
        public static final int dialog_button = 2131165295;
        public static final int dialog_rating_button_feedback_cancel = 2131165296;
        public static final int dialog_rating_button_feedback_submit = 2131165297;
        public static final int dialog_rating_button_negative = 2131165298;
        public static final int dialog_rating_button_positive = 2131165299;
        public static final int dialog_rating_buttons = 2131165300;
        public static final int dialog_rating_feedback = 2131165301;
        public static final int dialog_rating_feedback_buttons = 2131165302;
        public static final int dialog_rating_feedback_title = 2131165303;
        public static final int dialog_rating_icon = 2131165304;
        public static final int dialog_rating_rating_bar = 2131165305;
        public static final int dialog_rating_title = 2131165306;
        public static final int done = 2131165307;
        public static final int dragView = 2131165308;
        public static final int drawer_layout = 2131165309;
        public static final int end = 2131165310;
        public static final int expanded = 2131165311;
        public static final int extra = 2131165312;
        public static final int fill = 2131165313;
        public static final int fill_horizontal = 2131165314;
        public static final int fill_vertical = 2131165315;
        public static final int fl_ad_body = 2131165316;
        public static final int forever = 2131165317;
        public static final int forget = 2131165318;
        public static final int frame_content = 2131165319;
        public static final int frl_layout_slideup_cameraheight = 2131165320;
        public static final int frl_layout_unlock__center_view = 2131165321;
        public static final int general_list = 2131165322;
        public static final int hidden = 2131165323;
        public static final int ib_crop_back = 2131165324;
        public static final int ib_crop_done = 2131165325;
        public static final int ib_setting = 2131165326;
        public static final int icon = 2131165327;
        public static final int icon_group = 2131165328;
        public static final int icon_only = 2131165329;
        public static final int im_clear_all_notification = 2131165330;
        public static final int im_slideup_calculator = 2131165331;
        public static final int im_slideup_camera = 2131165332;
        public static final int im_slideup_flash = 2131165333;
        public static final int im_slideup_timmer = 2131165334;
        public static final int im_stat_battery = 2131165335;
        public static final int im_stat_bluetooth = 2131165336;
        public static final int im_stat_inernet = 2131165337;
        public static final int im_stat_network = 2131165338;
        public static final int im_stat_rotate = 2131165339;
        public static final int im_stat_silent = 2131165340;
        public static final int image = 2131165341;
        public static final int imageView1 = 2131165342;
        public static final int imageView2 = 2131165343;
        public static final int imageView3 = 2131165344;
        public static final int imageView4 = 2131165345;
        public static final int image_icon = 2131165346;
        public static final int image_notification = 2131165347;
        public static final int image_view_crop = 2131165348;
        public static final int image_view_logo = 2131165349;
        public static final int image_view_state_aspect_ratio = 2131165350;
        public static final int image_view_state_rotate = 2131165351;
        public static final int image_view_state_scale = 2131165352;
        public static final int img_action_1 = 2131165353;
        public static final int img_action_2 = 2131165354;
        public static final int img_action_3 = 2131165355;
        public static final int img_item = 2131165356;
        public static final int img_layout_slideup_arrow = 2131165357;
        public static final int img_layout_unlock_slideup = 2131165358;
        public static final int info = 2131165359;
        public static final int install = 2131165360;
        public static final int italic = 2131165361;
        public static final int item1 = 2131165362;
        public static final int item2 = 2131165363;
        public static final int item3 = 2131165364;
        public static final int itemRelativeLayout = 2131165365;
        public static final int iv_ad_icon = 2131165366;
        public static final int keydot_1 = 2131165367;
        public static final int keydot_2 = 2131165368;
        public static final int keydot_3 = 2131165369;
        public static final int keydot_4 = 2131165370;
        public static final int keypad = 2131165371;
        public static final int keypad_indicate = 2131165372;
        public static final int keypad_title = 2131165373;
        public static final int lLayout_bg = 2131165374;
        public static final int layout_aspect_ratio = 2131165375;
        public static final int layout_rotate_wheel = 2131165376;
        public static final int layout_scale_wheel = 2131165377;
        public static final int left = 2131165378;
        public static final int light = 2131165379;
        public static final int lin_lock_pin_root = 2131165380;
        public static final int lin_passcode = 2131165381;
        public static final int lin_slide_bottom = 2131165382;
        public static final int line1 = 2131165383;
        public static final int line3 = 2131165384;
        public static final int linearLayout = 2131165385;
        public static final int list_noti = 2131165386;
        public static final int little_play_button = 2131165387;
        public static final int ll = 2131165388;
        public static final int ll_ad_top = 2131165389;
        public static final int lldialog = 2131165390;
        public static final int loader = 2131165391;
        public static final int lock_bg = 2131165392;
        public static final int locker_bg_root = 2131165393;
        public static final int main_content = 2131165394;
        public static final int media = 2131165395;
        public static final int media_view = 2131165396;
        public static final int mute = 2131165397;
        public static final int none = 2131165398;
        public static final int normal = 2131165399;
        public static final int noti_content_view = 2131165400;
        public static final int noti_content_view_large = 2131165401;
        public static final int notifiation_container = 2131165402;
        public static final int notification_background = 2131165403;
        public static final int notification_main_column = 2131165404;
        public static final int notification_main_column_container = 2131165405;
        public static final int notification_tray = 2131165406;
        public static final int opacitybar = 2131165407;
        public static final int other_list = 2131165408;
        public static final int pager = 2131165409;
        public static final int patternView = 2131165410;
        public static final int permission_text = 2131165411;
        public static final int pin_frame = 2131165412;
        public static final int play = 2131165413;
        public static final int playButton = 2131165414;
        public static final int playGameTextView = 2131165415;
        public static final int play_icon = 2131165416;
        public static final int privacy = 2131165417;
        public static final int progress_bar = 2131165418;
        public static final int rating = 2131165419;
        public static final int ratingBar = 2131165420;
        public static final int relativeLayout = 2131165421;
        public static final int right = 2131165422;
        public static final int right_icon = 2131165423;
        public static final int right_side = 2131165424;
        public static final int rl_root_unlock_rootview = 2131165425;
        public static final int rll_layout_slideup__music = 2131165426;
        public static final int rotate_scroll_wheel = 2131165427;
        public static final int sb_slideup_brightness = 2131165428;
        public static final int sb_slideup_volumn = 2131165429;
        public static final int scale_scroll_wheel = 2131165430;
        public static final int secondTile = 2131165431;
        public static final int sp_unlock = 2131165432;
        public static final int standard = 2131165433;
        public static final int start = 2131165434;
        public static final int state_aspect_ratio = 2131165435;
        public static final int state_rotate = 2131165436;
        public static final int state_scale = 2131165437;
        public static final int status_list = 2131165438;
        public static final int statusbar_list = 2131165439;
        public static final int subtitle = 2131165440;
        public static final int tag_accessibility_actions = 2131165441;
        public static final int tag_accessibility_clickable_spans = 2131165442;
        public static final int tag_accessibility_heading = 2131165443;
        public static final int tag_accessibility_pane_title = 2131165444;
        public static final int tag_screen_reader_focusable = 2131165445;
        public static final int tag_transition_group = 2131165446;
        public static final int tag_unhandled_key_event_manager = 2131165447;
        public static final int tag_unhandled_key_listeners = 2131165448;
        public static final int tbtn_slide_music_play = 2131165449;
        public static final int text = 2131165450;
        public static final int text2 = 2131165451;
        public static final int text_agreement = 2131165452;
        public static final int text_view_rotate = 2131165453;
        public static final int text_view_scale = 2131165454;
        public static final int theme_list = 2131165455;
        public static final int time = 2131165456;
        public static final int timer = 2131165457;
        public static final int title = 2131165458;
        public static final int titleRelative = 2131165459;
        public static final int titleTime = 2131165460;
        public static final int toolbar = 2131165461;
        public static final int toolbar_title = 2131165462;
        public static final int top = 2131165463;
        public static final int topWindow = 2131165464;
        public static final int trans = 2131165465;
        public static final int tv_action_1 = 2131165466;
        public static final int tv_action_2 = 2131165467;
        public static final int tv_action_3 = 2131165468;
        public static final int tv_ad_action = 2131165469;
        public static final int tv_ad_detail = 2131165470;
        public static final int tv_ad_title = 2131165471;
        public static final int tv_clock = 2131165472;
        public static final int tv_date = 2131165473;
        public static final int tv_forget = 2131165474;
        public static final int tv_keypad_cancel = 2131165475;
        public static final int tv_lockName = 2131165476;
        public static final int tv_music_name_song = 2131165477;
        public static final int tv_no_flash = 2131165478;
        public static final int tv_slide_text = 2131165479;
        public static final int tv_stat_battery = 2131165480;
        public static final int tv_stat_network = 2131165481;
        public static final int tvname = 2131165482;
        public static final int txt_msg = 2131165483;
        public static final int txt_title = 2131165484;
        public static final int ucrop = 2131165485;
        public static final int ucrop_frame = 2131165486;
        public static final int v_view = 2131165487;
        public static final int view = 2131165488;
        public static final int view_overlay = 2131165489;
        public static final int viewpager = 2131165490;
        public static final int welcome = 2131165491;
        public static final int wide = 2131165492;
        public static final int wide_image = 2131165493;
        public static final int wrapper_controls = 2131165494;
        public static final int wrapper_reset_rotate = 2131165495;
        public static final int wrapper_rotate_by_angle = 2131165496;
        public static final int wrapper_states = 2131165497;
    }

    public static final class integer {
        private integer() {}

        public static final int default_blur_radius = 2131230720;
        public static final int default_downsample_factor = 2131230721;
        public static final int google_play_services_version = 2131230722;
        public static final int status_bar_notification_info_maxnum = 2131230723;
    }

    public static final class layout {
        private layout() {}

        public static final int action_layout = 2131296256;
        public static final int activity_crop = 2131296257;
        public static final int activity_home = 2131296258;
        public static final int activity_security = 2131296259;
        public static final int activity_wallpaper = 2131296260;
        public static final int ad_native_layout_ten = 2131296261;
        public static final int apnxt_banner = 2131296262;
        public static final int apnxt_banner_1 = 2131296263;
        public static final int apnxt_full_screen = 2131296264;
        public static final int apnxt_large_banner = 2131296265;
        public static final int apnxt_large_banner_1 = 2131296266;
        public static final int apnxt_medium_rectangle = 2131296267;
        public static final int apnxt_medium_rectangle_1 = 2131296268;
        public static final int apnxt_s1t1 = 2131296269;
        public static final int apnxt_s1t1_item = 2131296270;
        public static final int apnxt_s1t2 = 2131296271;
        public static final int apnxt_s1t2_item = 2131296272;
        public static final int apnxt_s1t3 = 2131296273;
        public static final int apnxt_s1t3_item = 2131296274;
        public static final int apnxt_s2t1 = 2131296275;
        public static final int apnxt_s3t1 = 2131296276;
        public static final int apnxt_s3t2 = 2131296277;
        public static final int apnxt_s3t2_item = 2131296278;
        public static final int apnxt_video_activity = 2131296279;
        public static final int browser_actions_context_menu_page = 2131296280;
        public static final int browser_actions_context_menu_row = 2131296281;
        public static final int custom_dialog = 2131296282;
        public static final int dialog_color = 2131296283;
        public static final int dialog_edit = 2131296284;
        public static final int dialog_rating = 2131296285;
        public static final int fragment_lock_pin = 2131296286;
        public static final int fragment_pattern = 2131296287;
        public static final int fragment_security = 2131296288;
        public static final int item_setting = 2131296289;
        public static final int item_setting_image = 2131296290;
        public static final int item_setting_switch = 2131296291;
        public static final int layout_ad = 2131296292;
        public static final int layout_content = 2131296293;
        public static final int layout_emptylock_content = 2131296294;
        public static final int layout_keypad = 2131296295;
        public static final int layout_lockerempty = 2131296296;
        public static final int layout_lockerview = 2131296297;
        public static final int layout_notification = 2131296298;
        public static final int layout_notification_item = 2131296299;
        public static final int layout_passcodeview = 2131296300;
        public static final int layout_pattern = 2131296301;
        public static final int layout_patternlocker = 2131296302;
        public static final int layout_slider = 2131296303;
        public static final int layout_slideup = 2131296304;
        public static final int layout_stat = 2131296305;
        public static final int layout_wallpaper_item = 2131296306;
        public static final int notification_action = 2131296307;
        public static final int notification_action_tombstone = 2131296308;
        public static final int notification_template_custom_big = 2131296309;
        public static final int notification_template_icon_group = 2131296310;
        public static final int notification_template_part_chronometer = 2131296311;
        public static final int notification_template_part_time = 2131296312;
        public static final int ucrop_activity_photobox = 2131296313;
        public static final int ucrop_layout_aspect_ratio = 2131296314;
        public static final int ucrop_layout_rotate_wheel = 2131296315;
        public static final int ucrop_layout_scale_wheel = 2131296316;
        public static final int ucrop_view = 2131296317;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int apnxt_adchoices = 2131361792;
    }

    public static final class plurals {
        private plurals() {}

        public static final int alp_42447968_pmsg_connect_x_dots = 2131427328;
    }

    public static final class raw {
        private raw() {}

        public static final int sound = 2131492864;
    }

    public static final class string {
        private string() {}

        public static final int alert_ok = 2131558400;
        public static final int alp_42447968_cmd_confirm = 2131558401;
        public static final int alp_42447968_cmd_continue = 2131558402;
        public static final int alp_42447968_cmd_forgot_pattern = 2131558403;
        public static final int alp_42447968_cmd_retry = 2131558404;
        public static final int alp_42447968_loading = 2131558405;
        public static final int alp_42447968_lockscreen_access_pattern_cell_added = 2131558406;
        public static final int alp_42447968_lockscreen_access_pattern_cleared = 2131558407;
        public static final int alp_42447968_lockscreen_access_pattern_detected = 2131558408;
        public static final int alp_42447968_lockscreen_access_pattern_start = 2131558409;
        public static final int alp_42447968_msg_connect_4dots = 2131558410;
        public static final int alp_42447968_msg_draw_an_unlock_pattern = 2131558411;
        public static final int alp_42447968_msg_draw_pattern_to_unlock = 2131558412;
        public static final int alp_42447968_msg_pattern_recorded = 2131558413;
        public static final int alp_42447968_msg_redraw_pattern_to_confirm = 2131558414;
        public static final int alp_42447968_msg_release_finger_when_done = 2131558415;
        public static final int alp_42447968_msg_try_again = 2131558416;
        public static final int alp_42447968_msg_your_new_unlock_pattern = 2131558417;
        public static final int apnxt_6_seconds = 2131558418;
        public static final int apnxt_first_label = 2131558419;
        public static final int apnxt_install_btn = 2131558420;
        public static final int apnxt_play_this_video = 2131558421;
        public static final int apnxt_thanks = 2131558422;
        public static final int apnxt_which_video = 2131558423;
        public static final int apnxt_which_video_title = 2131558424;
        public static final int apnxt_would_you_like = 2131558425;
        public static final int apnxt_would_you_like_break_line = 2131558426;
        public static final int apnxt_you_will_be_redirected = 2131558427;
        public static final int app_name = 2131558428;
        public static final int app_title = 2131558429;
        public static final int auto_theme = 2131558430;
        public static final int btn_set = 2131558431;
        public static final int change_date = 2131558432;
        public static final int change_lock_name = 2131558433;
        public static final int change_slider = 2131558434;
        public static final int change_status = 2131558435;
        public static final int change_success = 2131558436;
        public static final int clock_settings = 2131558437;
        public static final int color_status = 2131558438;
        public static final int color_status_bar = 2131558439;
        public static final int common_google_play_services_enable_button = 2131558440;
        public static final int common_google_play_services_enable_text = 2131558441;
        public static final int common_google_play_services_enable_title = 2131558442;
        public static final int common_google_play_services_install_button = 2131558443;
        public static final int common_google_play_services_install_text = 2131558444;
        public static final int common_google_play_services_install_title = 2131558445;
        public static final int common_google_play_services_notification_channel_name = 2131558446;
        public static final int common_google_play_services_notification_ticker = 2131558447;
        public static final int common_google_play_services_unknown_issue = 2131558448;
        public static final int common_google_play_services_unsupported_text = 2131558449;
        public static final int common_google_play_services_update_button = 2131558450;
        public static final int common_google_play_services_update_text = 2131558451;
        public static final int common_google_play_services_update_title = 2131558452;
        public static final int common_google_play_services_updating_text = 2131558453;
        public static final int common_google_play_services_wear_update_text = 2131558454;
        public static final int common_open_on_phone = 2131558455;
        public static final int common_signin_button_text = 2131558456;
        public static final int common_signin_button_text_long = 2131558457;
        public static final int confirm_pass = 2131558458;
        public static final int create_pass = 2131558459;
        public static final int custom_wallpaper = 2131558460;
        public static final int date_color = 2131558461;
        public static final int date_format = 2131558462;
        public static final int dialog_notification_message = 2131558463;
        public static final int dialog_notification_title = 2131558464;
        public static final int disable_lock_screen_summary = 2131558465;
        public static final int disable_lock_sreen = 2131558466;
        public static final int emergency = 2131558467;
        public static final int enable_lockscreen_title = 2131558468;
        public static final int fingerprint_acquired_imager_dirty = 2131558469;
        public static final int fingerprint_acquired_insufficient = 2131558470;
        public static final int fingerprint_acquired_partial = 2131558471;
        public static final int fingerprint_acquired_too_fast = 2131558472;
        public static final int fingerprint_acquired_too_slow = 2131558473;
        public static final int fingerprint_error_canceled = 2131558474;
        public static final int fingerprint_error_hw_not_available = 2131558475;
        public static final int fingerprint_error_lockout = 2131558476;
        public static final int fingerprint_error_no_space = 2131558477;
        public static final int fingerprint_error_timeout = 2131558478;
        public static final int fingerprint_error_unable_to_process = 2131558479;
        public static final int fingerprint_hint = 2131558480;
        public static final int fingerprint_not_recognized = 2131558481;
        public static final int fingerprint_not_supporting = 2131558482;
        public static final int fingerprint_success = 2131558483;
        public static final int fingerprint_title = 2131558484;
        public static final int fingerprints = 2131558485;
        public static final int forget = 2131558486;
        public static final int general = 2131558487;
        public static final int home_key = 2131558488;
        public static final int home_key_summary = 2131558489;
        public static final int hr_format = 2131558490;
        public static final int keypad_cancel = 2131558491;
        public static final int keypad_clear = 2131558492;
        public static final int keypad_enter_passcode = 2131558493;
        public static final int lock_passcode = 2131558494;
        public static final int lockname_settings = 2131558495;
        public static final int more_app = 2131558496;
        public static final int more_wait = 2131558497;
        public static final int music = 2131558498;
        public static final int no_flash = 2131558499;
        public static final int no_service = 2131558500;
        public static final int none = 2131558501;
        public static final int notification = 2131558502;
        public static final int now_playing = 2131558503;
        public static final int passcode = 2131558504;
        public static final int passcode_theme = 2131558505;
        public static final int pattern = 2131558506;
        public static final int pin_not_match = 2131558507;
        public static final int pref_camera = 2131558508;
        public static final int pref_random_kayboard = 2131558509;
        public static final int pref_text_color = 2131558510;
        public static final int preview = 2131558511;
        public static final int quick_unlock = 2131558512;
        public static final int rate_app = 2131558513;
        public static final int rate_dialog_str_content = 2131558514;
        public static final int s1 = 2131558515;
        public static final int s2 = 2131558516;
        public static final int s3 = 2131558517;
        public static final int s4 = 2131558518;
        public static final int s5 = 2131558519;
        public static final int s6 = 2131558520;
        public static final int s7 = 2131558521;
        public static final int security_lock_title = 2131558522;
        public static final int share_app = 2131558523;
        public static final int show_custom_status = 2131558524;
        public static final int show_my_status = 2131558525;
        public static final int show_status_bar = 2131558526;
        public static final int slide_text = 2131558527;
        public static final int sound = 2131558528;
        public static final int status_bar_notification_info_overflow = 2131558529;
        public static final int status_bar_setting = 2131558530;
        public static final int statusbar_settings = 2131558531;
        public static final int theme_settings = 2131558532;
        public static final int time_color = 2131558533;
        public static final int title_choose = 2131558534;
        public static final int title_crop = 2131558535;
        public static final int title_other = 2131558536;
        public static final int title_privacy = 2131558537;
        public static final int title_settings = 2131558538;
        public static final int title_wallpaper = 2131558539;
        public static final int title_wallpaper_preview = 2131558540;
        public static final int txt_choose_library = 2131558541;
        public static final int txt_choose_wallapaper = 2131558542;
        public static final int ucrop_error_input_data_is_absent = 2131558543;
        public static final int ucrop_label_edit_photo = 2131558544;
        public static final int ucrop_label_original = 2131558545;
        public static final int ucrop_menu_crop = 2131558546;
        public static final int vibrater = 2131558547;
        public static final int wait_sec = 2131558548;
        public static final int wallpaper = 2131558549;
        public static final int welcome_agreement_text = 2131558550;
        public static final int welcome_agreement_text1 = 2131558551;
    }

    public static final class style {
        private style() {}

        public static final int ADialogStyle = 2131623936;
        public static final int AppBaseTheme = 2131623937;
        public static final int AppTheme = 2131623938;
        public static final int AppTheme_Lockscreen = 2131623939;
        public static final int SeekBarAppThemeColorize = 2131623940;
        public static final int TextAppearance_Compat_Notification = 2131623941;
        public static final int TextAppearance_Compat_Notification_Info = 2131623942;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131623943;
        public static final int TextAppearance_Compat_Notification_Time = 2131623944;
        public static final int TextAppearance_Compat_Notification_Title = 2131623945;
        public static final int Theme_IAPTheme = 2131623946;
        public static final int Widget_Compat_NotificationActionContainer = 2131623947;
        public static final int Widget_Compat_NotificationActionText = 2131623948;
        public static final int Widget_Support_CoordinatorLayout = 2131623949;
        public static final int apnxtRatingBar = 2131623950;
        public static final int pin_btn_group_style = 2131623951;
        public static final int pin_btn_group_zero_style = 2131623952;
        public static final int pin_btn_middle_style = 2131623953;
        public static final int pin_btn_style = 2131623954;
        public static final int ucrop_ImageViewWidgetIcon = 2131623955;
        public static final int ucrop_TextViewCropAspectRatio = 2131623956;
        public static final int ucrop_TextViewWidgetText = 2131623957;
        public static final int ucrop_WrapperIconState = 2131623958;
        public static final int ucrop_WrapperRotateButton = 2131623959;
    }

    public static final class styleable {
        private styleable() {}

        public static int AdsAttrs_adSize = 0;
        public static int AdsAttrs_adSizes = 1;
        public static int AdsAttrs_adUnitId = 2;
        public static int BannersAttrs_bannerSize = 0;
        public static int BannersAttrs_placementId = 1;
        public static int ColorBars_bar_length = 0;
        public static int ColorBars_bar_orientation_horizontal = 1;
        public static int ColorBars_bar_pointer_halo_radius = 2;
        public static int ColorBars_bar_pointer_radius = 3;
        public static int ColorBars_bar_thickness = 4;
        public static int ColorPicker_color_center_halo_radius = 0;
        public static int ColorPicker_color_center_radius = 1;
        public static int ColorPicker_color_pointer_halo_radius = 2;
        public static int ColorPicker_color_pointer_radius = 3;
        public static int ColorPicker_color_wheel_radius = 4;
        public static int ColorPicker_color_wheel_thickness = 5;
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] AdsAttrs = {
            R.attr.adSize,
            R.attr.adSizes,
            R.attr.adUnitId
        };
        public static final int[] BannersAttrs = {
            R.attr.bannerSize,
            R.attr.placementId
        };
        public static final int[] ColorBars = {
            R.attr.bar_length,
            R.attr.bar_orientation_horizontal,
            R.attr.bar_pointer_halo_radius,
            R.attr.bar_pointer_radius,
            R.attr.bar_thickness
        };
        public static final int[] ColorPicker = {
            R.attr.color_center_halo_radius,
            R.attr.color_center_radius,
            R.attr.color_pointer_halo_radius,
            R.attr.color_pointer_radius,
            R.attr.color_wheel_radius,
            R.attr.color_wheel_thickness
        };
        public static final int[] CoordinatorLayout_Layout = {
            16842931,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
        };
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int PxBlurringView_blurRadius = 0;
        public static int PxBlurringView_downsampleFactor = 1;
        public static int PxBlurringView_overlayColor = 2;
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        public static int SlidingUpPanelLayout_umanoAnchorPoint = 0;
        public static int SlidingUpPanelLayout_umanoClipPanel = 1;
        public static int SlidingUpPanelLayout_umanoDragView = 2;
        public static int SlidingUpPanelLayout_umanoFadeColor = 3;
        public static int SlidingUpPanelLayout_umanoFlingVelocity = 4;
        public static int SlidingUpPanelLayout_umanoInitialState = 5;
        public static int SlidingUpPanelLayout_umanoOverlay = 6;
        public static int SlidingUpPanelLayout_umanoPanelHeight = 7;
        public static int SlidingUpPanelLayout_umanoParallaxOffset = 8;
        public static int SlidingUpPanelLayout_umanoScrollInterpolator = 9;
        public static int SlidingUpPanelLayout_umanoScrollableView = 10;
        public static int SlidingUpPanelLayout_umanoShadowHeight = 11;
        public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;
        public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
        public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
        public static int ucrop_UCropView_ucrop_aspect_ratio_x = 0;
        public static int ucrop_UCropView_ucrop_aspect_ratio_y = 1;
        public static int ucrop_UCropView_ucrop_dimmed_color = 2;
        public static int ucrop_UCropView_ucrop_frame_color = 3;
        public static int ucrop_UCropView_ucrop_frame_stroke_size = 4;
        public static int ucrop_UCropView_ucrop_grid_color = 5;
        public static int ucrop_UCropView_ucrop_grid_column_count = 6;
        public static int ucrop_UCropView_ucrop_grid_row_count = 7;
        public static int ucrop_UCropView_ucrop_grid_stroke_size = 8;
        public static int ucrop_UCropView_ucrop_oval_dimmed_layer = 9;
        public static int ucrop_UCropView_ucrop_show_frame = 10;
        public static int ucrop_UCropView_ucrop_show_grid = 11;
        public static int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
        public static final int[] ColorStateListItem = {
            16843173,
            16843551,
            R.attr.alpha
        };
        public static final int[] CoordinatorLayout = {
            R.attr.keylines,
            R.attr.statusBarBackground
        };
        public static final int[] FontFamily = {
            R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery
        };
        public static final int[] FontFamilyFont = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            R.attr.font,
            R.attr.fontStyle,
            R.attr.fontVariationSettings,
            R.attr.fontWeight,
            R.attr.ttcIndex
        };
        public static final int[] GradientColor = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
        };
        public static final int[] GradientColorItem = {
            16843173,
            16844052
        };
        public static final int[] LoadingImageView = {
            R.attr.circleCrop,
            R.attr.imageAspectRatio,
            R.attr.imageAspectRatioAdjust
        };
        public static final int[] PxBlurringView = {
            R.attr.blurRadius,
            R.attr.downsampleFactor,
            R.attr.overlayColor
        };
        public static final int[] SignInButton = {
            R.attr.buttonSize,
            R.attr.colorScheme,
            R.attr.scopeUris
        };
        public static final int[] SlidingUpPanelLayout = {
            R.attr.umanoAnchorPoint,
            R.attr.umanoClipPanel,
            R.attr.umanoDragView,
            R.attr.umanoFadeColor,
            R.attr.umanoFlingVelocity,
            R.attr.umanoInitialState,
            R.attr.umanoOverlay,
            R.attr.umanoPanelHeight,
            R.attr.umanoParallaxOffset,
            R.attr.umanoScrollInterpolator,
            R.attr.umanoScrollableView,
            R.attr.umanoShadowHeight
        };
        public static final int[] ucrop_AspectRatioTextView = {
            R.attr.ucrop_artv_ratio_title,
            R.attr.ucrop_artv_ratio_x,
            R.attr.ucrop_artv_ratio_y
        };
        public static final int[] ucrop_UCropView = {
            R.attr.ucrop_aspect_ratio_x,
            R.attr.ucrop_aspect_ratio_y,
            R.attr.ucrop_dimmed_color,
            R.attr.ucrop_frame_color,
            R.attr.ucrop_frame_stroke_size,
            R.attr.ucrop_grid_color,
            R.attr.ucrop_grid_column_count,
            R.attr.ucrop_grid_row_count,
            R.attr.ucrop_grid_stroke_size,
            R.attr.ucrop_oval_dimmed_layer,
            R.attr.ucrop_show_frame,
            R.attr.ucrop_show_grid,
            R.attr.ucrop_show_oval_crop_frame
        };
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 2131755008;
    }
}
