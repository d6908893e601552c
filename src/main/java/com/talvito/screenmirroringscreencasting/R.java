package com.talvito.screenmirroringscreencasting;

public final class R {
    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903042;
        public static int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static int preloaded_fonts = 2130903046;
        public static int time_period_array = 2130903047;
        public static int trial_array = 2130903048;

        private array() {
        }
    }

    public static final class attr {
        public static int av_BodyTextColor = 2130968704;
        public static int av_BodyTextFontFamily = 2130968705;
        public static int av_BodyTextSize = 2130968706;
        public static int av_HeadlineColor = 2130968707;
        public static int av_HeadlineFontFamily = 2130968708;
        public static int av_HeadlineTextSize = 2130968709;
        public static int av_StarRatingColor = 2130968710;
        public static int av_actionButtonColor = 2130968711;
        public static int av_actionButtonTextColor = 2130968712;
        public static int av_adtype = 2130968713;
        public static int av_backgroundBadge = 2130968714;
        public static int av_backgroundBody = 2130968715;
        public static int av_customTemplate = 2130968716;

        private attr() {
        }
    }

    public static final class color {
        public static int ad_loaded_text_black_and_white = 2131099675;
        public static int app_color = 2131099691;
        public static int audio_background = 2131099714;
        public static int backgroundcolor = 2131099719;
        public static int black = 2131099720;
        public static int blue = 2131099721;
        public static int body = 2131099722;
        public static int card_background = 2131099737;
        public static int card_stroke = 2131099738;
        public static int card_title = 2131099739;
        public static int colorPrimary = 2131099744;
        public static int colorPrimaryDark = 2131099745;
        public static int colorPrimaryLight = 2131099746;
        public static int colorTransprent = 2131099747;
        public static int dark_blue = 2131099759;
        public static int dark_grey = 2131099760;
        public static int green = 2131099833;
        public static int grey = 2131099834;
        public static int grey_10 = 2131099835;
        public static int grey_20 = 2131099836;
        public static int grey_3 = 2131099837;
        public static int grey_40 = 2131099838;
        public static int grey_5 = 2131099839;
        public static int grey_60 = 2131099840;
        public static int grey_80 = 2131099841;
        public static int grey_90 = 2131099842;
        public static int grey_card = 2131099843;
        public static int headline = 2131099844;
        public static int ic_launcher_background = 2131099878;
        public static int indigo = 2131099879;
        public static int light_gray = 2131099880;
        public static int navigation_icon_state_list_color_light = 2131100620;
        public static int navigation_text_state_list_color_light = 2131100621;
        public static int orange = 2131100625;
        public static int pink = 2131100626;
        public static int premium_shadow = 2131100628;
        public static int progress_canvas = 2131100637;
        public static int purple_200 = 2131100638;
        public static int purple_500 = 2131100639;
        public static int purple_700 = 2131100640;
        public static int red = 2131100641;
        public static int red_card_background = 2131100642;
        public static int red_card_shadow = 2131100643;
        public static int splash_icon_background = 2131100650;
        public static int starrating = 2131100651;
        public static int status_bar_color = 2131100652;
        public static int teal_200 = 2131100660;
        public static int teal_700 = 2131100661;
        public static int text_color_gray = 2131100662;
        public static int track_tint_switch = 2131100665;
        public static int video_overlay = 2131100720;
        public static int violet = 2131100721;
        public static int white = 2131100722;
        public static int white_and_black = 2131100723;
        public static int yellow = 2131100724;

        private color() {
        }
    }

    public static final class dimen {
        public static int design_navigation_icon_padding = 2131166041;
        public static int design_navigation_icon_size = 2131166042;
        public static int design_navigation_padding_bottom = 2131166047;
        public static int design_navigation_padding_top_default = 2131166048;
        public static int design_navigation_separator_vertical_padding = 2131166049;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131230949;
        public static int app_launcher_logo_background = 2131230950;
        public static int arrow_right = 2131231035;
        public static int audio_video_bg = 2131231036;
        public static int banner_ad_stroke = 2131231039;
        public static int baseline_brush_24 = 2131231040;
        public static int baseline_cameraswitch_24 = 2131231041;
        public static int baseline_home_24 = 2131231042;
        public static int baseline_keyboard_arrow_up_24 = 2131231043;
        public static int baseline_videocam_24 = 2131231044;
        public static int bg_adbadge = 2131231045;
        public static int bg_adbody = 2131231046;
        public static int bg_body = 2131231047;
        public static int black_rect = 2131231175;
        public static int card_grey = 2131231185;
        public static int card_white = 2131231186;
        public static int checkbox_button = 2131231222;
        public static int checkbox_selected = 2131231223;
        public static int checkbox_unselect = 2131231224;
        public static int close_icon = 2131231225;
        public static int cold_drawable = 2131231226;
        public static int color_choosen_tick = 2131231227;
        public static int color_pallet = 2131231228;
        public static int crousel_one = 2131231248;
        public static int crousel_three = 2131231249;
        public static int crousel_two = 2131231250;
        public static int ellipse_green = 2131231269;
        public static int floating_tools_icon = 2131231350;
        public static int folder_icon = 2131231351;
        public static int grey_radio_button = 2131231355;
        public static int header_img_subscription = 2131231356;
        public static int home_icon = 2131231357;
        public static int ic_about = 2131231405;
        public static int ic_app_icon_launcher = 2131231406;
        public static int ic_audio_file = 2131231409;
        public static int ic_audio_icon = 2131231410;
        public static int ic_audio_icon_back = 2131231411;
        public static int ic_back_icon = 2131231412;
        public static int ic_baseline_add_24 = 2131231413;
        public static int ic_baseline_cast_24 = 2131231414;
        public static int ic_baseline_horizontal_rule_24 = 2131231415;
        public static int ic_baseline_pause_24 = 2131231416;
        public static int ic_baseline_person_24 = 2131231417;
        public static int ic_baseline_play_arrow_24 = 2131231418;
        public static int ic_baseline_stop_24 = 2131231419;
        public static int ic_baseline_volume_up_24 = 2131231420;
        public static int ic_broken_image = 2131231421;
        public static int ic_casting2_icon = 2131231428;
        public static int ic_casting_icon = 2131231429;
        public static int ic_document_icon = 2131231432;
        public static int ic_group_speaker = 2131231433;
        public static int ic_home_icon = 2131231434;
        public static int ic_image_icon = 2131231435;
        public static int ic_image_icon_back = 2131231436;
        public static int ic_info_icon = 2131231437;
        public static int ic_launcher_background = 2131231439;
        public static int ic_launcher_foreground = 2131231440;
        public static int ic_loading = 2131231441;
        public static int ic_main_image = 2131231445;
        public static int ic_menu_icon = 2131231446;
        public static int ic_music_cast = 2131231452;
        public static int ic_music_play_icon = 2131231453;
        public static int ic_pause_icon = 2131231454;
        public static int ic_pdf = 2131231455;
        public static int ic_placeholder = 2131231456;
        public static int ic_play_icon = 2131231457;
        public static int ic_polygon_5 = 2131231458;
        public static int ic_rate_icon = 2131231459;
        public static int ic_screen_orientation_icon = 2131231460;
        public static int ic_screen_share = 2131231461;
        public static int ic_seek_video_back_icon = 2131231463;
        public static int ic_seek_video_forward_icon = 2131231464;
        public static int ic_splash_background = 2131231465;
        public static int ic_upgrade_to_pro_icon = 2131231466;
        public static int ic_video_icon = 2131231467;
        public static int ic_video_icon_1 = 2131231468;
        public static int ic_video_icon_back = 2131231469;
        public static int ic_video_play_icon = 2131231470;
        public static int ic_video_play_icon_2 = 2131231471;
        public static int icon = 2131231472;
        public static int iv_audios_circle = 2131231484;
        public static int iv_images_circle = 2131231485;
        public static int iv_videos_circle = 2131231486;
        public static int landscape_icon = 2131231487;
        public static int menu_dots = 2131231649;
        public static int menu_hand = 2131231650;
        public static int mirror_icon = 2131231651;
        public static int pause_button = 2131231801;
        public static int permissions_icon = 2131231802;
        public static int premium_cross = 2131231804;
        public static int premium_icon = 2131231805;
        public static int premium_tick_text = 2131231806;
        public static int premium_toolbar = 2131231807;
        public static int premium_top_img = 2131231808;
        public static int purchase_view_background = 2131231809;
        public static int red_bar = 2131231810;
        public static int red_tick = 2131231811;
        public static int selected_premium_bg = 2131231812;
        public static int seprator = 2131231813;
        public static int splash_launcher_icon = 2131231814;
        public static int step_one = 2131231815;
        public static int step_three = 2131231816;
        public static int step_two = 2131231817;
        public static int subscribed_shape = 2131231818;
        public static int switch_thumb_selector = 2131231819;
        public static int switch_track_selector = 2131231820;
        public static int tick = 2131231823;
        public static int tick_green = 2131231824;
        public static int undo_left = 2131232021;
        public static int unselected_premium_bg = 2131232022;
        public static int widget_cross = 2131232025;
        public static int widget_icon = 2131232026;
        public static int widget_rect = 2131232027;

        private drawable() {
        }
    }

    public static final class font {
        public static int gotham_black = 2131296256;
        public static int gotham_light = 2131296257;
        public static int gotham_medium = 2131296258;
        public static int montserrat_bold = 2131296269;
        public static int montserrat_medium = 2131296270;
        public static int montserrat_regular = 2131296271;
        public static int montserrat_semi_bold = 2131296272;
        public static int poppins_bold = 2131296273;
        public static int poppins_light = 2131296274;
        public static int poppins_medium = 2131296275;

        private font() {
        }
    }

    public static final class id {
        public static int AD_TYPE_MEDIUM_DEFAULT = 2131361792;
        public static int AD_TYPE_MEDIUM_MINI = 2131361793;
        public static int AD_TYPE_SMALL_DEFAULT = 2131361794;
        public static int AD_TYPE_SMALL_MINI = 2131361795;
        public static int action_nav_directories_fragment_to_nav_gallery = 2131361879;
        public static int action_nav_gallery_to_nav_cast_audio_fragment = 2131361880;
        public static int action_nav_gallery_to_nav_cast_video_fragment = 2131361881;
        public static int action_nav_gallery_to_nav_play_audio_fragment = 2131361882;
        public static int action_nav_gallery_to_nav_view_image_fragment = 2131361883;
        public static int action_nav_gallery_to_playVideoFragment = 2131361884;
        public static int action_nav_home_to_nav_directories_fragment = 2131361885;
        public static int action_nav_home_to_nav_screen_mirroring_fragment = 2131361886;
        public static int ad_loaded = 2131361900;
        public static int ad_view = 2131361905;
        public static int app_bar_home = 2131361968;
        public static int app_bar_layout = 2131361969;
        public static int arrow = 2131361991;
        public static int audioCircle = 2131361994;
        public static int audio_back_seek = 2131361995;
        public static int audio_file_name = 2131361996;
        public static int audio_forward_seek = 2131361997;
        public static int audio_play_button = 2131361998;
        public static int back = 2131362003;
        public static int back_btn = 2131362004;
        public static int bannerView = 2131362007;
        public static int bar = 2131362012;
        public static int black_container = 2131362030;
        public static int btnAllow = 2131362044;
        public static int btnCancel = 2131362045;
        public static int btnCross = 2131362046;
        public static int btnMirror = 2131362047;
        public static int btnMirroring = 2131362048;
        public static int btn_continue = 2131362054;
        public static int btn_get_started = 2131362058;
        public static int btn_no = 2131362060;
        public static int btn_yes = 2131362066;
        public static int camera = 2131362075;
        public static int cancel = 2131362076;
        public static int canvas_settings = 2131362079;
        public static int card = 2131362080;
        public static int card1 = 2131362081;
        public static int cardAudio = 2131362082;
        public static int card_grey = 2131362083;
        public static int card_settings = 2131362084;
        public static int card_step_one = 2131362085;
        public static int card_step_three = 2131362086;
        public static int card_step_two = 2131362087;
        public static int card_white = 2131362088;
        public static int cast_tv = 2131362123;
        public static int cast_tv_step_three = 2131362124;
        public static int cast_tv_step_two = 2131362125;
        public static int casting_icon = 2131362126;
        public static int checkbox = 2131362136;
        public static int clContinueWithAds = 2131362140;
        public static int clContinueWithWeekly = 2131362141;
        public static int clContinueWithWeekly1 = 2131362142;
        public static int clMonthly = 2131362143;
        public static int clMonthly1 = 2131362144;
        public static int clYearly = 2131362145;
        public static int clYearly1 = 2131362146;
        public static int cl_MonthlyBill21 = 2131362147;
        public static int cl_MonthlyBill21weeklynew = 2131362148;
        public static int cl_QuarterlyBill21 = 2131362149;
        public static int cl_Weekly = 2131362150;
        public static int cl_Weekly1 = 2131362151;
        public static int cl_YearlyBill21 = 2131362152;
        public static int cl_content = 2131362153;
        public static int cl_weeklynew = 2131362154;
        public static int cl_weeklynew1 = 2131362155;
        public static int close = 2131362172;
        public static int colour = 2131362177;
        public static int conference_room = 2131362181;
        public static int constraintLayout17 = 2131362184;
        public static int constraintLayout18 = 2131362185;
        public static int constraintLayout21 = 2131362186;
        public static int constraintLayout5 = 2131362187;
        public static int container_cast = 2131362189;
        public static int container_play = 2131362191;
        public static int content_home = 2131362194;
        public static int coordinatorLayout = 2131362199;
        public static int description = 2131362216;
        public static int done = 2131362249;
        public static int dots_step_one = 2131362251;
        public static int drawer_layout = 2131362265;
        public static int enable_wireless_display = 2131362280;
        public static int file_name = 2131362351;
        public static int frameLayout = 2131362379;
        public static int galleryRecyclerView = 2131362383;
        public static int galleryprogressbar = 2131362384;
        public static int grey_radio = 2131362394;
        public static int grp_1 = 2131362398;
        public static int guideline2 = 2131362399;
        public static int guidline = 2131362400;
        public static int header = 2131362402;
        public static int home = 2131362408;
        public static int home_audio = 2131362410;
        public static int home_image = 2131362411;
        public static int home_screen_head_text = 2131362412;
        public static int home_video = 2131362413;
        public static int icon = 2131362511;
        public static int icon_cast = 2131362519;
        public static int icon_play = 2131362526;
        public static int image = 2131362533;
        public static int imageView = 2131362534;
        public static int imageView_Image = 2131362535;
        public static int image_container = 2131362536;
        public static int imgMinus = 2131362542;
        public static int imgPause = 2131362543;
        public static int imgPlay = 2131362544;
        public static int imgPlus = 2131362545;
        public static int img_header = 2131362546;
        public static int img_tick = 2131362547;
        public static int img_tick2 = 2131362548;
        public static int in_banner_ad = 2131362550;
        public static int ivPurchasedFlag = 2131362666;
        public static int iv_folder = 2131362670;
        public static int iv_mirror = 2131362675;
        public static int iv_tick = 2131362678;
        public static int label = 2131362681;
        public static int label2 = 2131362682;
        public static int label_bottom = 2131362683;
        public static int label_try_premium = 2131362684;
        public static int landscapeIcon = 2131362686;
        public static int layoutButton = 2131362688;
        public static int main = 2131362721;
        public static int mainLayout = 2131362722;
        public static int menu_dots = 2131362921;
        public static int nav_cast_audio_fragment = 2131362967;
        public static int nav_cast_video_fragment = 2131362968;
        public static int nav_directories_fragment = 2131362970;
        public static int nav_gallery = 2131362971;
        public static int nav_home = 2131362972;
        public static int nav_host_fragment_content_home = 2131362974;
        public static int nav_play_audio_fragment = 2131362975;
        public static int nav_play_video_fragment = 2131362976;
        public static int nav_rateUs = 2131362977;
        public static int nav_screen_mirroring_fragment = 2131362978;
        public static int nav_updateToPro = 2131362979;
        public static int nav_view = 2131362980;
        public static int nav_view_image_fragment = 2131362981;
        public static int no_nearby_devices_step_one = 2131362996;
        public static int no_nearby_devices_step_two = 2131362997;
        public static int package_name = 2131363031;
        public static int package_price = 2131363032;
        public static int package_trial = 2131363033;
        public static int paint = 2131363036;
        public static int pallet = 2131363037;
        public static int parentLayout = 2131363040;
        public static int permission_icon = 2131363050;
        public static int playvideo_controller = 2131363053;
        public static int popup_view = 2131363054;
        public static int premium = 2131363060;
        public static int premium_icon = 2131363061;
        public static int progressBar = 2131363068;
        public static int progress_circular = 2131363069;
        public static int recyclerViewDevices = 2131363078;
        public static int root = 2131363094;
        public static int rvColours = 2131363099;
        public static int rvImageDirectories = 2131363100;
        public static int rv_permissions = 2131363101;
        public static int rv_plan = 2131363102;
        public static int samsung_tv = 2131363103;
        public static int screen_mirror_navigation = 2131363110;
        public static int scrollView = 2131363114;
        public static int scrollView4 = 2131363115;
        public static int section_heading = 2131363127;
        public static int seekbar = 2131363128;
        public static int separator = 2131363133;
        public static int showImage = 2131363139;
        public static int splash_img = 2131363169;
        public static int step_one = 2131363198;
        public static int step_one_description = 2131363199;
        public static int step_three = 2131363200;
        public static int step_three_description = 2131363201;
        public static int step_two = 2131363202;
        public static int step_two_description = 2131363203;
        public static int switch_camera = 2131363212;
        public static int textCancel = 2131363232;
        public static int textCast = 2131363233;
        public static int textConnect = 2131363234;
        public static int textDeviceName = 2131363235;
        public static int textDeviceNotFound = 2131363236;
        public static int textPlay = 2131363238;
        public static int textRefresh = 2131363239;
        public static int textView = 2131363244;
        public static int textView28 = 2131363245;
        public static int textView29 = 2131363246;
        public static int textView345 = 2131363247;
        public static int textView4 = 2131363248;
        public static int textView4252 = 2131363249;
        public static int textView4252new = 2131363250;
        public static int textView4342 = 2131363251;
        public static int textView4342weeklynew = 2131363252;
        public static int textView4672 = 2131363253;
        public static int textView4asd = 2131363254;
        public static int tick = 2131363266;
        public static int title = 2131363270;
        public static int toolbar = 2131363274;
        public static int toolbarmenubutton = 2131363278;
        public static int top_view = 2131363281;
        public static int tvBestValue = 2131363295;
        public static int tvRecommended = 2131363296;
        public static int tvSubscribedMonthly = 2131363297;
        public static int tvSubscribedWeekly = 2131363298;
        public static int tvSubscribedWeeklynew = 2131363299;
        public static int tvSubscribedYearly = 2131363300;
        public static int tv_PPPremium = 2131363301;
        public static int tv_PriceMonthly = 2131363302;
        public static int tv_PriceWeekly = 2131363303;
        public static int tv_PriceWeeklynew = 2131363304;
        public static int tv_PriceYearly = 2131363305;
        public static int tv_TermsofSubscription = 2131363306;
        public static int tv_audios = 2131363310;
        public static int tv_free_version = 2131363317;
        public static int tv_images = 2131363319;
        public static int tv_label = 2131363321;
        public static int tv_mirroring = 2131363323;
        public static int tv_privacy_policy = 2131363324;
        public static int tv_screen = 2131363325;
        public static int tv_screen_mirroring = 2131363326;
        public static int tv_videos = 2131363330;
        public static int txt_cancel_msg = 2131363331;
        public static int txt_feature = 2131363332;
        public static int txt_info_msg = 2131363333;
        public static int txt_premium = 2131363334;
        public static int txt_privacy = 2131363335;
        public static int txt_terms = 2131363336;
        public static int txt_top = 2131363337;
        public static int undo = 2131363339;
        public static int video_back_seek = 2131363351;
        public static int video_forward_seek = 2131363354;
        public static int video_play_button = 2131363356;
        public static int video_view = 2131363358;
        public static int view = 2131363359;
        public static int viewFinder = 2131363360;
        public static int webView = 2131363372;
        public static int widget = 2131363396;
        public static int widget_icon = 2131363397;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558429;
        public static int activity_permissions = 2131558430;
        public static int activity_premium = 2131558431;
        public static int activity_privacy_policy = 2131558432;
        public static int activity_splash = 2131558433;
        public static int activity_subscription = 2131558434;
        public static int alert_dialog = 2131558440;
        public static int app_bar_home = 2131558441;
        public static int audios_layout_item = 2131558455;
        public static int banner_ad = 2131558456;
        public static int canvas_overlay = 2131558589;
        public static int colour_item = 2131558605;
        public static int content_home = 2131558607;
        public static int custom_dialog_playcast = 2131558611;
        public static int date_header = 2131558612;
        public static int devices_design = 2131558638;
        public static int exit_screen_dialog = 2131558640;
        public static int fragment_about = 2131558653;
        public static int fragment_cast_audio = 2131558654;
        public static int fragment_cast_video = 2131558655;
        public static int fragment_directories = 2131558656;
        public static int fragment_gallery_view = 2131558657;
        public static int fragment_home = 2131558658;
        public static int fragment_play_audio = 2131558659;
        public static int fragment_play_video = 2131558660;
        public static int fragment_screen_mirroring = 2131558661;
        public static int fragment_view_image = 2131558662;
        public static int images_directory_item = 2131558689;
        public static int images_item_layout = 2131558690;
        public static int include_drawer_content = 2131558693;
        public static int item_premium_crousel = 2131558694;
        public static int layout_widget = 2131558695;
        public static int list_of_casting_devices_dialog = 2131558696;
        public static int location_dialog = 2131558698;
        public static int nav_header = 2131558835;
        public static int overlay_permission_dialog = 2131558852;
        public static int permission_dialog = 2131558853;
        public static int permissions_item_layout = 2131558854;
        public static int premium_plan_item = 2131558871;
        public static int toolbar = 2131558878;
        public static int video_camera_overlay = 2131558879;
        public static int videos_layout_item = 2131558880;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_navigation_drawer_news = 2131689474;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int app_launcher_logo = 2131755008;
        public static int app_launcher_logo_foreground = 2131755009;
        public static int app_launcher_logo_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int screen_mirror_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static int cas_settings39g = 2131951621;

        private raw() {
        }
    }

    public static final class string {
        public static int APPLOVIN_SDK_KEY = 2132017152;
        public static int Audios = 2132017153;
        public static int ConnectivityIssue = 2132017154;
        public static int Images = 2132017156;
        public static int MIRRORING = 2132017157;
        public static int Mirror_Screen = 2132017158;
        public static int aboutUs = 2132017186;
        public static int accessMediaFile = 2132017187;
        public static int accessMediaFileManually = 2132017188;
        public static int ad_loaded = 2132017190;
        public static int ads_free_experience = 2132017193;
        public static int allow = 2132017251;
        public static int allow_permissions = 2132017252;
        public static int android_intent_category_default = 2132017253;
        public static int app_id = 2132017256;
        public static int app_name = 2132017257;
        public static int audio_not_found = 2132017273;
        public static int audios = 2132017274;
        public static int audios_rationale = 2132017275;
        public static int cancel = 2132017331;
        public static int cast = 2132017340;
        public static int castAudio = 2132017341;
        public static int castVideo = 2132017342;
        public static int casting = 2132017343;
        public static int castingFail = 2132017344;
        public static int casting_media = 2132017345;
        public static int choose_option = 2132017349;
        public static int click_on_three_dot_button = 2132017351;
        public static int close = 2132017352;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017353;
        public static int conference_room = 2132017373;
        public static int continue_mirroring = 2132017374;
        public static int default_web_client_id = 2132017379;
        public static int deviceNotSupported = 2132017382;
        public static int disconnect = 2132017384;
        public static int don_t_allow = 2132017388;
        public static int enable_wireless_display = 2132017407;
        public static int exit = 2132017410;
        public static int exit_rationale = 2132017411;
        public static int explanation_for_special_use = 2132017466;
        public static int features = 2132017474;
        public static int first = 2132017475;
        public static int floating_tools = 2132017476;
        public static int gcm_defaultSenderId = 2132017484;
        public static int get_started = 2132017485;
        public static int go_to_settings = 2132017486;
        public static int google_api_key = 2132017487;
        public static int google_app_id = 2132017488;
        public static int google_crash_reporting_api_key = 2132017489;
        public static int google_storage_bucket = 2132017490;
        public static int hello_blank_fragment = 2132017493;
        public static int images = 2132017525;
        public static int images_not_found = 2132017526;
        public static int images_rationale = 2132017527;
        public static int important = 2132017528;
        public static int internet_issue = 2132017531;
        public static int invalid = 2132017532;
        public static int isplaying = 2132017535;
        public static int lostConnection = 2132017539;
        public static int mirroring = 2132017607;
        public static int mirroring_plain = 2132017608;
        public static int month = 2132017638;
        public static int navigation_drawer_close = 2132017706;
        public static int navigation_drawer_open = 2132017707;
        public static int no = 2132017708;
        public static int no_data_found = 2132017709;
        public static int no_nearby_devices_found = 2132017710;
        public static int notifications = 2132017714;
        public static int notifications_rationale = 2132017718;
        public static int ok = 2132017727;
        public static int p_policy = 2132017728;
        public static int package_s = 2132017729;
        public static int pauseFail = 2132017735;
        public static int pauseSuccess = 2132017736;
        public static int permission = 2132017737;
        public static int permissionDeny = 2132017738;
        public static int permission_add = 2132017739;
        public static int permission_required = 2132017740;
        public static int permissions = 2132017741;
        public static int permissions_description = 2132017742;
        public static int permissions_rationale = 2132017743;
        public static int playAudio = 2132017744;
        public static int playVideo = 2132017745;
        public static int please_play_video = 2132017746;
        public static int please_select_a_plan = 2132017747;
        public static int premium = 2132017749;
        public static int privacy_policy = 2132017750;
        public static int privacy_policy_plain = 2132017751;
        public static int progress = 2132017752;
        public static int project_id = 2132017753;
        public static int quarter = 2132017755;
        public static int resumeFail = 2132017756;
        public static int resumeSuccess = 2132017757;
        public static int russia = 2132017758;
        public static int samsung_tv = 2132017766;
        public static int screen = 2132017767;
        public static int screenMirrior = 2132017768;
        public static int screen_mirroring = 2132017769;
        public static int screen_mirroring_channel = 2132017770;
        public static int screen_mirroring_notification = 2132017771;
        public static int screen_plain = 2132017772;
        public static int second = 2132017780;
        public static int select_the_available_device_from_list = 2132017781;
        public static int splash_one_liner = 2132017784;
        public static int step_1 = 2132017786;
        public static int step_2 = 2132017787;
        public static int step_3 = 2132017788;
        public static int str_continue = 2132017789;
        public static int sub_des = 2132017790;
        public static int subscription_text = 2132017791;
        public static int terms_of_services = 2132017811;
        public static int terms_of_servicess = 2132017812;
        public static int third = 2132017813;
        public static int this_app_needs_storage_permission_to_function_properly = 2132017814;
        public static int this_application_needs_location_to_be_enabled_to_work_properly_do_you_want_to_turn_on_your_location = 2132017815;
        public static int try_premium_plan = 2132017816;
        public static int txt_cancel_anytime = 2132017969;
        public static int txt_payment_of = 2132017970;
        public static int txt_premium_plan = 2132017971;
        public static int unlimited_full_access = 2132017972;
        public static int videos = 2132017976;
        public static int videos_not_found = 2132017977;
        public static int videos_rationale = 2132017978;
        public static int warning = 2132017979;
        public static int we_need_draw_over_other_applications_permission_to_provide_you_with_the_complete_experience_of_our_floating_tools = 2132017981;
        public static int widget_description = 2132017982;
        public static int year = 2132017986;
        public static int yes = 2132017987;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_AppBarOverlay = 2132082733;
        public static int AppTheme_PopupOverlay = 2132082734;
        public static int DialogButtons = 2132083026;
        public static int MyScreenMirroringApplication = 2132083107;
        public static int PermissionsDialogButtons = 2132083108;
        public static int ThemeOverlay_App_Switch = 2132083466;
        public static int Theme_AppBarOverlay = 2132083360;
        public static int Theme_MyScreenMirroringApplication = 2132083464;
        public static int Theme_PopupOverlay = 2132083465;
        public static int Widget_App_Switch = 2132083582;
        public static int roundedImageViewRounded = 2132084019;

        private style() {
        }
    }

    public static final class styleable {
        public static int AdmobView_av_BodyTextColor = 0;
        public static int AdmobView_av_BodyTextFontFamily = 1;
        public static int AdmobView_av_BodyTextSize = 2;
        public static int AdmobView_av_HeadlineColor = 3;
        public static int AdmobView_av_HeadlineFontFamily = 4;
        public static int AdmobView_av_HeadlineTextSize = 5;
        public static int AdmobView_av_StarRatingColor = 6;
        public static int AdmobView_av_actionButtonColor = 7;
        public static int AdmobView_av_actionButtonTextColor = 8;
        public static int AdmobView_av_adtype = 9;
        public static int AdmobView_av_backgroundBadge = 10;
        public static int AdmobView_av_backgroundBody = 11;
        public static int AdmobView_av_customTemplate = 12;
        public static int[] AdmobView = {2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716};

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132213766;
        public static int provider_paths = 2132213767;

        private xml() {
        }
    }
}
