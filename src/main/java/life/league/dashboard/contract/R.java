package life.league.dashboard.contract;

public final class R {
    public static final class attr {
        public static int action = 2130968579;
        public static int alpha = 2130968634;
        public static int argType = 2130968652;
        public static int data = 2130969289;
        public static int dataPattern = 2130969290;
        public static int destination = 2130969312;
        public static int enterAnim = 2130969406;
        public static int exitAnim = 2130969418;
        public static int font = 2130969497;
        public static int fontProviderAuthority = 2130969499;
        public static int fontProviderCerts = 2130969500;
        public static int fontProviderFallbackQuery = 2130969501;
        public static int fontProviderFetchStrategy = 2130969502;
        public static int fontProviderFetchTimeout = 2130969503;
        public static int fontProviderPackage = 2130969504;
        public static int fontProviderQuery = 2130969505;
        public static int fontProviderSystemFontFamily = 2130969506;
        public static int fontStyle = 2130969507;
        public static int fontVariationSettings = 2130969508;
        public static int fontWeight = 2130969509;
        public static int graph = 2130969533;
        public static int lStar = 2130969644;
        public static int launchSingleTop = 2130969655;
        public static int mimeType = 2130969853;
        public static int navGraph = 2130969914;
        public static int nestedScrollViewStyle = 2130969922;
        public static int nullable = 2130969926;
        public static int popEnterAnim = 2130969984;
        public static int popExitAnim = 2130969985;
        public static int popUpTo = 2130969986;
        public static int popUpToInclusive = 2130969987;
        public static int popUpToSaveState = 2130969988;
        public static int queryPatterns = 2130970014;
        public static int restoreState = 2130970039;
        public static int route = 2130970053;
        public static int shortcutMatchRequired = 2130970095;
        public static int startDestination = 2130970196;
        public static int targetPackage = 2130970286;
        public static int ttcIndex = 2130970450;
        public static int uri = 2130970472;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099675;
        public static int androidx_core_secondary_text_default_material_light = 2131099676;
        public static int call_notification_answer_color = 2131099863;
        public static int call_notification_decline_color = 2131099864;
        public static int notification_action_color_filter = 2131100655;
        public static int notification_icon_bg_color = 2131100656;
        public static int vector_tint_color = 2131100828;
        public static int vector_tint_theme_color = 2131100829;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165274;
        public static int compat_button_inset_vertical_material = 2131165275;
        public static int compat_button_padding_horizontal_material = 2131165276;
        public static int compat_button_padding_vertical_material = 2131165277;
        public static int compat_control_corner_material = 2131165278;
        public static int compat_notification_large_icon_max_height = 2131165279;
        public static int compat_notification_large_icon_max_width = 2131165280;
        public static int notification_action_icon_size = 2131166089;
        public static int notification_action_text_size = 2131166090;
        public static int notification_big_circle_margin = 2131166091;
        public static int notification_content_margin_start = 2131166092;
        public static int notification_large_icon_height = 2131166093;
        public static int notification_large_icon_width = 2131166094;
        public static int notification_main_column_padding_top = 2131166095;
        public static int notification_media_narrow_margin = 2131166096;
        public static int notification_right_icon_size = 2131166097;
        public static int notification_right_side_padding_top = 2131166098;
        public static int notification_small_icon_background_padding = 2131166099;
        public static int notification_small_icon_size_as_large = 2131166100;
        public static int notification_subtext_size = 2131166101;
        public static int notification_top_pad = 2131166102;
        public static int notification_top_pad_large_text = 2131166103;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_call_answer = 2131231228;
        public static int ic_call_answer_low = 2131231229;
        public static int ic_call_answer_video = 2131231230;
        public static int ic_call_answer_video_low = 2131231231;
        public static int ic_call_decline = 2131231232;
        public static int ic_call_decline_low = 2131231233;
        public static int notification_action_background = 2131231892;
        public static int notification_bg = 2131231893;
        public static int notification_bg_low = 2131231894;
        public static int notification_bg_low_normal = 2131231895;
        public static int notification_bg_low_pressed = 2131231896;
        public static int notification_bg_normal = 2131231897;
        public static int notification_bg_normal_pressed = 2131231898;
        public static int notification_icon_background = 2131231899;
        public static int notification_oversize_large_icon_bg = 2131231900;
        public static int notification_template_icon_bg = 2131231901;
        public static int notification_template_icon_low_bg = 2131231902;
        public static int notification_tile_bg = 2131231903;
        public static int notify_panel_notification_icon_bg = 2131231904;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361885;
        public static int accessibility_custom_action_0 = 2131361886;
        public static int accessibility_custom_action_1 = 2131361887;
        public static int accessibility_custom_action_10 = 2131361888;
        public static int accessibility_custom_action_11 = 2131361889;
        public static int accessibility_custom_action_12 = 2131361890;
        public static int accessibility_custom_action_13 = 2131361891;
        public static int accessibility_custom_action_14 = 2131361892;
        public static int accessibility_custom_action_15 = 2131361893;
        public static int accessibility_custom_action_16 = 2131361894;
        public static int accessibility_custom_action_17 = 2131361895;
        public static int accessibility_custom_action_18 = 2131361896;
        public static int accessibility_custom_action_19 = 2131361897;
        public static int accessibility_custom_action_2 = 2131361898;
        public static int accessibility_custom_action_20 = 2131361899;
        public static int accessibility_custom_action_21 = 2131361900;
        public static int accessibility_custom_action_22 = 2131361901;
        public static int accessibility_custom_action_23 = 2131361902;
        public static int accessibility_custom_action_24 = 2131361903;
        public static int accessibility_custom_action_25 = 2131361904;
        public static int accessibility_custom_action_26 = 2131361905;
        public static int accessibility_custom_action_27 = 2131361906;
        public static int accessibility_custom_action_28 = 2131361907;
        public static int accessibility_custom_action_29 = 2131361908;
        public static int accessibility_custom_action_3 = 2131361909;
        public static int accessibility_custom_action_30 = 2131361910;
        public static int accessibility_custom_action_31 = 2131361911;
        public static int accessibility_custom_action_4 = 2131361912;
        public static int accessibility_custom_action_5 = 2131361913;
        public static int accessibility_custom_action_6 = 2131361914;
        public static int accessibility_custom_action_7 = 2131361915;
        public static int accessibility_custom_action_8 = 2131361916;
        public static int accessibility_custom_action_9 = 2131361917;
        public static int action_container = 2131361952;
        public static int action_divider = 2131361957;
        public static int action_image = 2131361985;
        public static int action_text = 2131362023;
        public static int actions = 2131362028;
        public static int androidx_compose_ui_view_composition_context = 2131362053;
        public static int async = 2131362076;
        public static int auto_clear_focus_behavior_tag = 2131362083;
        public static int blocking = 2131362105;
        public static int chronometer = 2131362193;
        public static int compose_view_saveable_id_tag = 2131362213;
        public static int consume_window_insets_tag = 2131362219;
        public static int dialog_button = 2131362295;
        public static int edit_text_id = 2131362329;
        public static int forever = 2131362439;
        public static int hide_graphics_layer_in_inspector_tag = 2131362495;
        public static int hide_ime_id = 2131362496;
        public static int hide_in_inspector_tag = 2131362497;
        public static int icon = 2131362511;
        public static int icon_group = 2131362512;
        public static int info = 2131362529;
        public static int inspection_slot_table_set = 2131362537;
        public static int italic = 2131362541;
        public static int line1 = 2131362597;
        public static int line3 = 2131362598;
        public static int nav_controller_view_tag = 2131362725;
        public static int normal = 2131362752;
        public static int notification_background = 2131362755;
        public static int notification_main_column = 2131362756;
        public static int notification_main_column_container = 2131362757;
        public static int report_drawn = 2131362889;
        public static int right_icon = 2131362905;
        public static int right_side = 2131362906;
        public static int tag_accessibility_actions = 2131363025;
        public static int tag_accessibility_clickable_spans = 2131363026;
        public static int tag_accessibility_heading = 2131363027;
        public static int tag_accessibility_pane_title = 2131363028;
        public static int tag_compat_insets_dispatch = 2131363029;
        public static int tag_on_apply_window_listener = 2131363030;
        public static int tag_on_receive_content_listener = 2131363031;
        public static int tag_on_receive_content_mime_types = 2131363032;
        public static int tag_screen_reader_focusable = 2131363033;
        public static int tag_state_description = 2131363034;
        public static int tag_system_bar_state_monitor = 2131363035;
        public static int tag_transition_group = 2131363036;
        public static int tag_unhandled_key_event_manager = 2131363037;
        public static int tag_unhandled_key_listeners = 2131363038;
        public static int tag_window_insets_animation_callback = 2131363039;
        public static int text = 2131363053;
        public static int text2 = 2131363054;
        public static int time = 2131363082;
        public static int title = 2131363084;
        public static int view_tree_disjoint_parent = 2131363140;
        public static int view_tree_lifecycle_owner = 2131363141;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131363142;
        public static int view_tree_saved_state_registry_owner = 2131363143;
        public static int view_tree_view_model_store_owner = 2131363144;
        public static int wrapped_composition_tag = 2131363159;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427407;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558443;
        public static int ime_base_split_test_activity = 2131558492;
        public static int ime_secondary_split_test_activity = 2131558493;
        public static int notification_action = 2131558569;
        public static int notification_action_tombstone = 2131558570;
        public static int notification_template_custom_big = 2131558577;
        public static int notification_template_icon_group = 2131558578;
        public static int notification_template_part_chronometer = 2131558582;
        public static int notification_template_part_time = 2131558583;

        private layout() {
        }
    }

    public static final class string {
        public static int androidx_compose_ui_autofill = 2132017309;
        public static int call_notification_answer_action = 2132017343;
        public static int call_notification_answer_video_action = 2132017344;
        public static int call_notification_decline_action = 2132017345;
        public static int call_notification_hang_up_action = 2132017346;
        public static int call_notification_incoming_text = 2132017347;
        public static int call_notification_ongoing_text = 2132017348;
        public static int call_notification_screening_text = 2132017349;
        public static int close_drawer = 2132017647;
        public static int close_sheet = 2132017648;
        public static int default_error_message = 2132018054;
        public static int default_popup_window_title = 2132018056;
        public static int dropdown_menu = 2132018080;
        public static int in_progress = 2132018786;
        public static int indeterminate = 2132018787;
        public static int navigation_menu = 2132019028;
        public static int not_selected = 2132019031;
        public static int range_end = 2132019057;
        public static int range_start = 2132019058;
        public static int selected = 2132019134;
        public static int snackbar_pane_title = 2132019154;
        public static int state_empty = 2132019155;
        public static int state_off = 2132019156;
        public static int state_on = 2132019157;
        public static int status_bar_notification_info_overflow = 2132019158;
        public static int switch_role = 2132019159;
        public static int tab = 2132019160;
        public static int template_percent = 2132019161;

        private string() {
        }
    }

    public static final class style {
        public static int DialogWindowTheme = 2132082987;
        public static int FloatingDialogWindowTheme = 2132083022;
        public static int TextAppearance_Compat_Notification = 2132083496;
        public static int TextAppearance_Compat_Notification_Info = 2132083497;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083499;
        public static int TextAppearance_Compat_Notification_Time = 2132083502;
        public static int TextAppearance_Compat_Notification_Title = 2132083504;
        public static int Widget_Compat_NotificationActionContainer = 2132083873;
        public static int Widget_Compat_NotificationActionText = 2132083874;

        private style() {
        }
    }

    public static final class styleable {
        public static int ActivityNavigator_action = 1;
        public static int ActivityNavigator_android_name = 0;
        public static int ActivityNavigator_data = 2;
        public static int ActivityNavigator_dataPattern = 3;
        public static int ActivityNavigator_targetPackage = 4;
        public static int[] ActivityNavigator = new int[] { 16842755, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage };

        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] Capability = new int[] { R.attr.queryPatterns, R.attr.shortcutMatchRequired };

        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar };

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
        public static int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex };

        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamily = new int[] { R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily };

        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = new int[] { 16843173, 16844052 };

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
        public static int[] GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        public static int[] NavAction = new int[] { 16842960, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState };

        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int[] NavArgument = new int[] { 16842755, 16843245, R.attr.argType, R.attr.nullable };

        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int[] NavDeepLink = new int[] { 16844014, R.attr.action, R.attr.mimeType, R.attr.uri };

        public static int NavGraphNavigator_startDestination = 0;
        public static int[] NavGraphNavigator = new int[] { R.attr.startDestination };

        public static int NavHost_navGraph = 0;
        public static int[] NavHost = new int[] { R.attr.navGraph };

        public static int NavInclude_graph = 0;
        public static int[] NavInclude = new int[] { R.attr.graph };

        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 2;
        public static int[] Navigator = new int[] { 16842753, 16842960, R.attr.route };

        private styleable() {
        }
    }

    private R() {
    }
}
