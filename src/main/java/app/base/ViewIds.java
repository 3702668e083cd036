package app.base;

/**
 * View id numbers, one per name, in ascending order of value with no duplicates. Most are
 * compile-time constants, which javac copies into every class that uses them, so changing one
 * means recompiling those classes. The rest are blank finals set in the static block below and
 * read at runtime. Each value must agree with the aapt resource value noted in its comment.
 */
public final class ViewIds {
    // aapt resource value: 0x7f090003
    public static final int FixedBehind = 0x7f090003;

    // aapt resource value: 0x7f090004
    public static final int FixedFront = 0x7f090004;

    // aapt resource value: 0x7f09000b
    public static final int MatchLayout = 0x7f09000b;

    // aapt resource value: 0x7f09000e
    public static final int Scale = 0x7f09000e;

    // aapt resource value: 0x7f090011
    public static final int Translate = 0x7f090011;

    // aapt resource value: 0x7f090012
    public static final int accessibility_action_clickable_span = 0x7f090012;

    // aapt resource value: 0x7f090013
    public static final int accessibility_custom_action_0 = 0x7f090013;

    // aapt resource value: 0x7f090014
    public static final int accessibility_custom_action_1 = 0x7f090014;

    // aapt resource value: 0x7f090015
    public static final int accessibility_custom_action_10 = 0x7f090015;

    // aapt resource value: 0x7f090016
    public static final int accessibility_custom_action_11 = 0x7f090016;

    // aapt resource value: 0x7f090017
    public static final int accessibility_custom_action_12 = 0x7f090017;

    // aapt resource value: 0x7f090018
    public static final int accessibility_custom_action_13 = 0x7f090018;

    // aapt resource value: 0x7f090019
    public static final int accessibility_custom_action_14 = 0x7f090019;

    // aapt resource value: 0x7f09001a
    public static final int accessibility_custom_action_15 = 0x7f09001a;

    // aapt resource value: 0x7f09001b
    public static final int accessibility_custom_action_16 = 0x7f09001b;

    // aapt resource value: 0x7f09001c
    public static final int accessibility_custom_action_17 = 0x7f09001c;

    // aapt resource value: 0x7f09001d
    public static final int accessibility_custom_action_18 = 0x7f09001d;

    // aapt resource value: 0x7f09001e
    public static final int accessibility_custom_action_19 = 0x7f09001e;

    // aapt resource value: 0x7f09001f
    public static final int accessibility_custom_action_2 = 0x7f09001f;

    // aapt resource value: 0x7f090020
    public static final int accessibility_custom_action_20 = 0x7f090020;

    // aapt resource value: 0x7f090021
    public static final int accessibility_custom_action_21 = 0x7f090021;

    // aapt resource value: 0x7f090022
    public static final int accessibility_custom_action_22 = 0x7f090022;

    // aapt resource value: 0x7f090023
    public static final int accessibility_custom_action_23 = 0x7f090023;

    // aapt resource value: 0x7f090024
    public static final int accessibility_custom_action_24 = 0x7f090024;

    // aapt resource value: 0x7f090025
    public static final int accessibility_custom_action_25 = 0x7f090025;

    // aapt resource value: 0x7f090026
    public static final int accessibility_custom_action_26 = 0x7f090026;

    // aapt resource value: 0x7f090027
    public static final int accessibility_custom_action_27 = 0x7f090027;

    // aapt resource value: 0x7f090028
    public static final int accessibility_custom_action_28 = 0x7f090028;

    // aapt resource value: 0x7f090029
    public static final int accessibility_custom_action_29 = 0x7f090029;

    // aapt resource value: 0x7f09002a
    public static final int accessibility_custom_action_3 = 0x7f09002a;

    // aapt resource value: 0x7f09002b
    public static final int accessibility_custom_action_30 = 0x7f09002b;

    // aapt resource value: 0x7f09002c
    public static final int accessibility_custom_action_31 = 0x7f09002c;

    // aapt resource value: 0x7f09002d
    public static final int accessibility_custom_action_4 = 0x7f09002d;

    // aapt resource value: 0x7f09002e
    public static final int accessibility_custom_action_5 = 0x7f09002e;

    // aapt resource value: 0x7f09002f
    public static final int accessibility_custom_action_6 = 0x7f09002f;

    // aapt resource value: 0x7f090030
    public static final int accessibility_custom_action_7 = 0x7f090030;

    // aapt resource value: 0x7f090031
    public static final int accessibility_custom_action_8 = 0x7f090031;

    // aapt resource value: 0x7f090032
    public static final int accessibility_custom_action_9 = 0x7f090032;

    // aapt resource value: 0x7f090033
    public static final int action_bar = 0x7f090033;

    // aapt resource value: 0x7f090034
    public static final int action_bar_activity_content = 0x7f090034;

    // aapt resource value: 0x7f090035
    public static final int action_bar_container = 0x7f090035;

    // aapt resource value: 0x7f090036
    public static final int action_bar_root = 0x7f090036;

    // aapt resource value: 0x7f090037
    public static final int action_bar_spinner = 0x7f090037;

    // aapt resource value: 0x7f090038
    public static final int action_bar_subtitle = 0x7f090038;

    // aapt resource value: 0x7f090039
    public static final int action_bar_title = 0x7f090039;

    // aapt resource value: 0x7f09003a
    public static final int action_container = 0x7f09003a;

    // aapt resource value: 0x7f09003b
    public static final int action_context_bar = 0x7f09003b;

    // aapt resource value: 0x7f09003c
    public static final int action_divider = 0x7f09003c;

    // aapt resource value: 0x7f09003d
    public static final int action_image = 0x7f09003d;

    // aapt resource value: 0x7f09003e
    public static final int action_menu_divider = 0x7f09003e;

    // aapt resource value: 0x7f09003f
    public static final int action_menu_presenter = 0x7f09003f;

    // aapt resource value: 0x7f090040
    public static final int action_mode_bar = 0x7f090040;

    // aapt resource value: 0x7f090041
    public static final int action_mode_bar_stub = 0x7f090041;

    // aapt resource value: 0x7f090042
    public static final int action_mode_close_button = 0x7f090042;

    // aapt resource value: 0x7f090043
    public static final int action_text = 0x7f090043;

    // aapt resource value: 0x7f090044
    public static final int actions = 0x7f090044;

    // aapt resource value: 0x7f090045
    public static final int activity_chooser_view_content = 0x7f090045;

    // aapt resource value: 0x7f090046
    public static final int add = 0x7f090046;

    // aapt resource value: 0x7f090048
    public static final int alertTitle = 0x7f090048;

    // aapt resource value: 0x7f09004a
    public static final int always = 0x7f09004a;

    // aapt resource value: 0x7f09004f
    public static final int async = 0x7f09004f;

    // aapt resource value: 0x7f090054
    public static final int auto = 0x7f090054;

    // aapt resource value: 0x7f090062
    public static final int beginning = 0x7f090062;

    // aapt resource value: 0x7f090064
    public static final int blocking = 0x7f090064;

    // aapt resource value: 0x7f090065
    public static final int bottom = 0x7f090065;

    // aapt resource value: 0x7f090079
    public static final int buttonPanel = 0x7f090079;

    // aapt resource value: 0x7f09007f
    public static final int center = 0x7f09007f;

    // aapt resource value: 0x7f090083
    public static final int checkbox = 0x7f090083;

    // aapt resource value: 0x7f090084
    public static final int checked = 0x7f090084;

    // aapt resource value: 0x7f090086
    public static final int chronometer = 0x7f090086;

    // aapt resource value: 0x7f090087
    public static final int circle = 0x7f090087;

    // aapt resource value: 0x7f090090
    public static final int collapseActionView = 0x7f090090;

    // aapt resource value: 0x7f090094
    public static final int container = 0x7f090094;

    // aapt resource value: 0x7f090099
    public static final int content = 0x7f090099;

    // aapt resource value: 0x7f09009a
    public static final int contentPanel = 0x7f09009a;

    // aapt resource value: 0x7f09009b
    public static final int content_view;

    // aapt resource value: 0x7f09009d
    public static final int coordinator = 0x7f09009d;

    // aapt resource value: 0x7f0900a4
    public static final int custom = 0x7f0900a4;

    // aapt resource value: 0x7f0900a5
    public static final int customPanel = 0x7f0900a5;

    // aapt resource value: 0x7f0900a7
    public static final int dataBinding = 0x7f0900a7;

    // aapt resource value: 0x7f0900a8
    public static final int decor_content_parent = 0x7f0900a8;

    // aapt resource value: 0x7f0900a9
    public static final int default_activity_button = 0x7f0900a9;

    // aapt resource value: 0x7f0900ac
    public static final int design_bottom_sheet = 0x7f0900ac;

    // aapt resource value: 0x7f0900ad
    public static final int design_menu_item_action_area = 0x7f0900ad;

    // aapt resource value: 0x7f0900ae
    public static final int design_menu_item_action_area_stub = 0x7f0900ae;

    // aapt resource value: 0x7f0900af
    public static final int design_menu_item_text = 0x7f0900af;

    // aapt resource value: 0x7f0900b0
    public static final int design_navigation_view = 0x7f0900b0;

    // aapt resource value: 0x7f0900b1
    public static final int dialog_button = 0x7f0900b1;

    // aapt resource value: 0x7f0900b4
    public static final int disableHome = 0x7f0900b4;

    // aapt resource value: 0x7f0900bc
    public static final int edit_query = 0x7f0900bc;

    // aapt resource value: 0x7f0900bf
    public static final int empty = 0x7f0900bf;

    // aapt resource value: 0x7f0900c2
    public static final int empty_view = 0x7f0900c2;

    // aapt resource value: 0x7f0900c3
    public static final int empty_view_action;

    // aapt resource value: 0x7f0900c4
    public static final int empty_view_hint;

    // aapt resource value: 0x7f0900c5
    public static final int empty_view_hint2;

    // aapt resource value: 0x7f0900c6
    public static final int empty_view_image;

    // aapt resource value: 0x7f0900c7
    public static final int end = 0x7f0900c7;

    // aapt resource value: 0x7f0900cb
    public static final int error = 0x7f0900cb;

    // aapt resource value: 0x7f0900cd
    public static final int error_view = 0x7f0900cd;

    // aapt resource value: 0x7f0900ce
    public static final int error_view_image;

    // aapt resource value: 0x7f0900cf
    public static final int error_view_msg;

    // aapt resource value: 0x7f0900d0
    public static final int error_view_retry;

    // aapt resource value: 0x7f0900d5
    public static final int expand_activities_button = 0x7f0900d5;

    // aapt resource value: 0x7f0900d6
    public static final int expanded_menu = 0x7f0900d6;

    // aapt resource value: 0x7f0900d9
    public static final int fill = 0x7f0900d9;

    // aapt resource value: 0x7f0900dc
    public static final int filled = 0x7f0900dc;

    // aapt resource value: 0x7f0900e3
    public static final int fixed = 0x7f0900e3;

    // aapt resource value: 0x7f0900ea
    public static final int forever = 0x7f0900ea;

    // aapt resource value: 0x7f0900ed
    public static final int ghost_view = 0x7f0900ed;

    // aapt resource value: 0x7f0900ee
    public static final int glide_custom_view_target_tag = 0x7f0900ee;

    // aapt resource value: 0x7f0900ef
    public static final int glide_tag_id = 0x7f0900ef;

    // aapt resource value: 0x7f0900f1
    public static final int gone = 0x7f0900f1;

    // aapt resource value: 0x7f0900f2
    public static final int group_divider = 0x7f0900f2;

    // aapt resource value: 0x7f0900fd
    public static final int home = 0x7f0900fd;

    // aapt resource value: 0x7f0900fe
    public static final int homeAsUp = 0x7f0900fe;

    // aapt resource value: 0x7f090101
    public static final int icon = 0x7f090101;

    // aapt resource value: 0x7f090102
    public static final int icon_group = 0x7f090102;

    // aapt resource value: 0x7f090104
    public static final int ifRoom = 0x7f090104;

    // aapt resource value: 0x7f090107
    public static final int image = 0x7f090107;

    // aapt resource value: 0x7f09010a
    public static final int image_view_scale_type;

    // aapt resource value: 0x7f090110
    public static final int info = 0x7f090110;

    // aapt resource value: 0x7f090112
    public static final int invisible = 0x7f090112;

    // aapt resource value: 0x7f090113
    public static final int italic = 0x7f090113;

    // aapt resource value: 0x7f090115
    public static final int item_touch_helper_previous_elevation = 0x7f090115;

    // aapt resource value: 0x7f090128
    public static final int iv_icon;

    // aapt resource value: 0x7f090135
    public static final int iv_refresh = 0x7f090135;

    // aapt resource value: 0x7f090140
    public static final int labeled = 0x7f090140;

    // aapt resource value: 0x7f090141
    public static final int largeLabel = 0x7f090141;

    // aapt resource value: 0x7f090152
    public static final int layout_refresh = 0x7f090152;

    // aapt resource value: 0x7f090154
    public static final int layout_state = 0x7f090154;

    // aapt resource value: 0x7f090157
    public static final int left = 0x7f090157;

    // aapt resource value: 0x7f09015a
    public static final int line1 = 0x7f09015a;

    // aapt resource value: 0x7f09015b
    public static final int line3 = 0x7f09015b;

    // aapt resource value: 0x7f090160
    public static final int listMode = 0x7f090160;

    // aapt resource value: 0x7f090161
    public static final int list_item = 0x7f090161;

    // aapt resource value: 0x7f09017e
    public static final int loading = 0x7f09017e;

    // aapt resource value: 0x7f09017f
    public static final int loading_view = 0x7f09017f;

    // aapt resource value: 0x7f090180
    public static final int loading_view_image;

    // aapt resource value: 0x7f090181
    public static final int loading_view_msg;

    // aapt resource value: 0x7f09018d
    public static final int masked = 0x7f09018d;

    // aapt resource value: 0x7f09018e
    public static final int message = 0x7f09018e;

    // aapt resource value: 0x7f090190
    public static final int middle = 0x7f090190;

    // aapt resource value: 0x7f090191
    public static final int mini = 0x7f090191;

    // aapt resource value: 0x7f090196
    public static final int mtrl_child_content_container = 0x7f090196;

    // aapt resource value: 0x7f090197
    public static final int mtrl_internal_children_alpha_tag = 0x7f090197;

    // aapt resource value: 0x7f090198
    public static final int multiply = 0x7f090198;

    // aapt resource value: 0x7f09019a
    public static final int navigation_header_container = 0x7f09019a;

    // aapt resource value: 0x7f09019b
    public static final int never = 0x7f09019b;

    // aapt resource value: 0x7f09019f
    public static final int none = 0x7f09019f;

    // aapt resource value: 0x7f0901a0
    public static final int normal = 0x7f0901a0;

    // aapt resource value: 0x7f0901a1
    public static final int notification_background = 0x7f0901a1;

    // aapt resource value: 0x7f0901a2
    public static final int notification_main_column = 0x7f0901a2;

    // aapt resource value: 0x7f0901a3
    public static final int notification_main_column_container = 0x7f0901a3;

    // aapt resource value: 0x7f0901a5
    public static final int off = 0x7f0901a5;

    // aapt resource value: 0x7f0901a6
    public static final int on = 0x7f0901a6;

    // aapt resource value: 0x7f0901a7
    public static final int onAttachStateChangeListener = 0x7f0901a7;

    // aapt resource value: 0x7f0901a8
    public static final int onDateChanged = 0x7f0901a8;

    // aapt resource value: 0x7f0901aa
    public static final int outline = 0x7f0901aa;

    // aapt resource value: 0x7f0901ab
    public static final int packed = 0x7f0901ab;

    // aapt resource value: 0x7f0901ac
    public static final int parallax = 0x7f0901ac;

    // aapt resource value: 0x7f0901ad
    public static final int parent = 0x7f0901ad;

    // aapt resource value: 0x7f0901ae
    public static final int parentPanel = 0x7f0901ae;

    // aapt resource value: 0x7f0901af
    public static final int parent_matrix = 0x7f0901af;

    // aapt resource value: 0x7f0901b4
    public static final int percent = 0x7f0901b4;

    // aapt resource value: 0x7f0901b7
    public static final int pin = 0x7f0901b7;

    // aapt resource value: 0x7f0901c5
    public static final int progress_bar = 0x7f0901c5;

    // aapt resource value: 0x7f0901c6
    public static final int progress_circular = 0x7f0901c6;

    // aapt resource value: 0x7f0901c7
    public static final int progress_horizontal = 0x7f0901c7;

    // aapt resource value: 0x7f0901cb
    public static final int radio = 0x7f0901cb;

    // aapt resource value: 0x7f0901cf
    public static final int rectangle = 0x7f0901cf;

    // aapt resource value: 0x7f0901d1
    public static final int recycler_view = 0x7f0901d1;

    // aapt resource value: 0x7f0901d6
    public static final int refresh_listener_tag;

    // aapt resource value: 0x7f0901da
    public static final int right = 0x7f0901da;

    // aapt resource value: 0x7f0901db
    public static final int right_icon = 0x7f0901db;

    // aapt resource value: 0x7f0901dc
    public static final int right_side = 0x7f0901dc;

    // aapt resource value: 0x7f0901f1
    public static final int same_level = 0x7f0901f1;

    // aapt resource value: 0x7f0901f2
    public static final int save_image_matrix = 0x7f0901f2;

    // aapt resource value: 0x7f0901f3
    public static final int save_non_transition_alpha = 0x7f0901f3;

    // aapt resource value: 0x7f0901f4
    public static final int save_scale_type = 0x7f0901f4;

    // aapt resource value: 0x7f0901f9
    public static final int screen = 0x7f0901f9;

    // aapt resource value: 0x7f0901fb
    public static final int scrollIndicatorDown = 0x7f0901fb;

    // aapt resource value: 0x7f0901fc
    public static final int scrollIndicatorUp = 0x7f0901fc;

    // aapt resource value: 0x7f0901fd
    public static final int scrollView = 0x7f0901fd;

    // aapt resource value: 0x7f0901ff
    public static final int scrollable = 0x7f0901ff;

    // aapt resource value: 0x7f090202
    public static final int search_badge = 0x7f090202;

    // aapt resource value: 0x7f090203
    public static final int search_bar = 0x7f090203;

    // aapt resource value: 0x7f090204
    public static final int search_button = 0x7f090204;

    // aapt resource value: 0x7f090205
    public static final int search_close_btn = 0x7f090205;

    // aapt resource value: 0x7f090206
    public static final int search_edit_frame = 0x7f090206;

    // aapt resource value: 0x7f090208
    public static final int search_go_btn = 0x7f090208;

    // aapt resource value: 0x7f09020a
    public static final int search_mag_icon = 0x7f09020a;

    // aapt resource value: 0x7f09020b
    public static final int search_plate = 0x7f09020b;

    // aapt resource value: 0x7f09020c
    public static final int search_src_text = 0x7f09020c;

    // aapt resource value: 0x7f090212
    public static final int search_voice_btn = 0x7f090212;

    // aapt resource value: 0x7f090216
    public static final int select_dialog_listview = 0x7f090216;

    // aapt resource value: 0x7f090217
    public static final int selected = 0x7f090217;

    // aapt resource value: 0x7f090235
    public static final int shortcut = 0x7f090235;

    // aapt resource value: 0x7f090236
    public static final int showCustom = 0x7f090236;

    // aapt resource value: 0x7f090237
    public static final int showHome = 0x7f090237;

    // aapt resource value: 0x7f090238
    public static final int showTitle = 0x7f090238;

    // aapt resource value: 0x7f09023b
    public static final int smallLabel = 0x7f09023b;

    // aapt resource value: 0x7f09023c
    public static final int snackbar_action = 0x7f09023c;

    // aapt resource value: 0x7f09023d
    public static final int snackbar_text = 0x7f09023d;

    // aapt resource value: 0x7f090242
    public static final int spacer = 0x7f090242;

    // aapt resource value: 0x7f090243
    public static final int split_action_bar = 0x7f090243;

    // aapt resource value: 0x7f090244
    public static final int spread = 0x7f090244;

    // aapt resource value: 0x7f090245
    public static final int spread_inside = 0x7f090245;

    // aapt resource value: 0x7f090246
    public static final int src_atop = 0x7f090246;

    // aapt resource value: 0x7f090247
    public static final int src_in = 0x7f090247;

    // aapt resource value: 0x7f090248
    public static final int src_over = 0x7f090248;

    // aapt resource value: 0x7f09024a
    public static final int start = 0x7f09024a;

    // aapt resource value: 0x7f09024c
    public static final int stretch = 0x7f09024c;

    // aapt resource value: 0x7f090250
    public static final int submenuarrow = 0x7f090250;

    // aapt resource value: 0x7f090251
    public static final int submit_area = 0x7f090251;

    // aapt resource value: 0x7f090253
    public static final int tabMode = 0x7f090253;

    // aapt resource value: 0x7f090259
    public static final int tag_accessibility_actions = 0x7f090259;

    // aapt resource value: 0x7f09025a
    public static final int tag_accessibility_clickable_spans = 0x7f09025a;

    // aapt resource value: 0x7f09025b
    public static final int tag_accessibility_heading = 0x7f09025b;

    // aapt resource value: 0x7f09025c
    public static final int tag_accessibility_pane_title = 0x7f09025c;

    // aapt resource value: 0x7f09025f
    public static final int tag_screen_reader_focusable = 0x7f09025f;

    // aapt resource value: 0x7f090261
    public static final int tag_transition_group = 0x7f090261;

    // aapt resource value: 0x7f090262
    public static final int tag_unhandled_key_event_manager = 0x7f090262;

    // aapt resource value: 0x7f090263
    public static final int tag_unhandled_key_listeners = 0x7f090263;

    // aapt resource value: 0x7f090267
    public static final int text = 0x7f090267;

    // aapt resource value: 0x7f090268
    public static final int text2 = 0x7f090268;

    // aapt resource value: 0x7f09026b
    public static final int textSpacerNoButtons = 0x7f09026b;

    // aapt resource value: 0x7f09026c
    public static final int textSpacerNoTitle = 0x7f09026c;

    // aapt resource value: 0x7f09026f
    public static final int textWatcher = 0x7f09026f;

    // aapt resource value: 0x7f090270
    public static final int text_input_password_toggle = 0x7f090270;

    // aapt resource value: 0x7f090271
    public static final int textinput_counter = 0x7f090271;

    // aapt resource value: 0x7f090272
    public static final int textinput_error = 0x7f090272;

    // aapt resource value: 0x7f090273
    public static final int textinput_helper_text = 0x7f090273;

    // aapt resource value: 0x7f090276
    public static final int time = 0x7f090276;

    // aapt resource value: 0x7f090279
    public static final int title = 0x7f090279;

    // aapt resource value: 0x7f09027a
    public static final int titleDividerNoCustom = 0x7f09027a;

    // aapt resource value: 0x7f090281
    public static final int title_template = 0x7f090281;

    // aapt resource value: 0x7f090288
    public static final int top = 0x7f090288;

    // aapt resource value: 0x7f090289
    public static final int topPanel = 0x7f090289;

    // aapt resource value: 0x7f09028a
    public static final int touch_outside = 0x7f09028a;

    // aapt resource value: 0x7f09028e
    public static final int transition_current_scene = 0x7f09028e;

    // aapt resource value: 0x7f09028f
    public static final int transition_layout_save = 0x7f09028f;

    // aapt resource value: 0x7f090290
    public static final int transition_position = 0x7f090290;

    // aapt resource value: 0x7f090291
    public static final int transition_scene_layoutid_cache = 0x7f090291;

    // aapt resource value: 0x7f090292
    public static final int transition_transform = 0x7f090292;

    // aapt resource value: 0x7f0902b8
    public static final int tv_message;

    // aapt resource value: 0x7f0902d6
    public static final int tv_text = 0x7f0902d6;

    // aapt resource value: 0x7f0902eb
    public static final int unchecked = 0x7f0902eb;

    // aapt resource value: 0x7f0902ec
    public static final int uniform = 0x7f0902ec;

    // aapt resource value: 0x7f0902ed
    public static final int unlabeled = 0x7f0902ed;

    // aapt resource value: 0x7f0902ee
    public static final int up = 0x7f0902ee;

    // aapt resource value: 0x7f0902f2
    public static final int useLogo = 0x7f0902f2;

    // aapt resource value: 0x7f090301
    public static final int view_offset_helper = 0x7f090301;

    // aapt resource value: 0x7f090304
    public static final int visible = 0x7f090304;

    // aapt resource value: 0x7f090307
    public static final int withText = 0x7f090307;

    // aapt resource value: 0x7f090309
    public static final int wrap = 0x7f090309;

    // aapt resource value: 0x7f09030a
    public static final int wrap_content = 0x7f09030a;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // This must equal the number in the aapt comment above the content_view declaration,
        // because that comment and this line are the only places the value appears. Any read of a
        // non-constant static field from another class first runs this block, so outside code
        // never sees the default zero.
        content_view = 0x7f09009b;
        // The empty_view_* ids run from 0x7f0900c3 to 0x7f0900c6, right after empty_view at
        // 0x7f0900c2. empty_view is a compile-time constant but these are not, so only empty_view
        // can appear in a switch case label or an annotation value.
        empty_view_action = 0x7f0900c3;
        // Each blank final must be assigned exactly once in this block. Dropping a line or
        // repeating one stops the class from compiling, so a rename has to change the declaration
        // and this assignment together.
        empty_view_hint = 0x7f0900c4;
        // This id has to stay distinct from empty_view_hint just above it. Two names sharing one
        // number would make a lookup by either name return the same view.
        empty_view_hint2 = 0x7f0900c5;
        // This is the last of the empty_view_* run. The next declared id, end, is 0x7f0900c7, so
        // the values stay in ascending order with no overlap.
        empty_view_image = 0x7f0900c6;
        // The error_view_* ids run from 0x7f0900ce to 0x7f0900d0, right after error_view at
        // 0x7f0900cd. Like the empty_view_* group, the parent id is a constant and these children
        // are assigned at runtime.
        error_view_image = 0x7f0900ce;
        // These values are not inlined into the classes that read them. A change here takes effect
        // without recompiling those readers, whereas a change to one of the constant ids does not.
        error_view_msg = 0x7f0900cf;
        // This closes the error_view_* run. The next declared id, expand_activities_button, is
        // 0x7f0900d5, so the gap between them holds no id from this class.
        error_view_retry = 0x7f0900d0;
        // The value lies between image at 0x7f090107 and info at 0x7f090110, which keeps the
        // declaration order and the numeric order the same.
        image_view_scale_type = 0x7f09010a;
        // This must match the aapt comment above iv_icon. Because it is not a constant, iv_icon
        // cannot serve as a case label where the neighbouring iv_refresh can.
        iv_icon = 0x7f090128;
        // The loading_view_* ids are 0x7f090180 and 0x7f090181, right after loading_view at
        // 0x7f09017f, following the same parent-then-children pattern as the empty and error
        // groups.
        loading_view_image = 0x7f090180;
        // This is the last of the loading_view_* pair. masked follows at 0x7f09018d, so the
        // numbers after it are not used by this class.
        loading_view_msg = 0x7f090181;
        // This must match the aapt comment above refresh_listener_tag. Nothing else in this class
        // reads the field, so the order of assignments within the block has no effect.
        refresh_listener_tag = 0x7f0901d6;
        // This is the highest id assigned in this block. Its position here is free, since every
        // assignment completes before any outside reader can see the fields.
        tv_message = 0x7f0902b8;
    }
}
