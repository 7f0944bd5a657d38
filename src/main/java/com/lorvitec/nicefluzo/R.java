package com.lorvitec.nicefluzo;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black_100 = 2131034145;
        public static int black_500 = 2131034146;
        public static int black_700 = 2131034147;
        public static int black_solid = 2131034148;
        public static int blue_solid = 2131034149;
        public static int colorAccent = 2131034163;
        public static int colorPrimary = 2131034164;
        public static int colorPrimaryDark = 2131034165;
        public static int green_solid = 2131034223;
        public static int grey_cc = 2131034224;
        public static int pureRed = 2131034712;
        public static int translucent_black = 2131034731;
        public static int white = 2131034732;
        public static int yellow_solid = 2131034733;
    }

    public static final class dimen {
        private dimen() {}

        public static int margin_large = 2131099966;
        public static int margin_medium = 2131099967;
        public static int margin_small = 2131099968;
        public static int margin_xlarge = 2131099969;
    }

    public static final class drawable {
        private drawable() {}

        public static int background_active = 2131165271;
        public static int background_inactive = 2131165272;
        public static int ic_alert = 2131165307;
        public static int ic_app_yellow = 2131165308;
        public static int ic_backgroun_splash = 2131165310;
        public static int ic_baseline_close_24 = 2131165311;
        public static int ic_baseline_mic_24 = 2131165312;
        public static int ic_baseline_navigate_next_24 = 2131165313;
        public static int ic_close = 2131165315;
        public static int ic_error = 2131165316;
        public static int ic_log_out = 2131165319;
        public static int ic_logo_lorvitec_white = 2131165320;
        public static int ic_navigation_help = 2131165328;
        public static int ic_navigation_home = 2131165329;
        public static int ic_navigation_inbox = 2131165330;
        public static int ic_notification = 2131165331;
        public static int ic_notification_paused = 2131165332;
        public static int ic_ok = 2131165333;
        public static int ic_orpheus_logo_round = 2131165334;
        public static int ic_qa_info_action_bar = 2131165335;
        public static int ic_resolver_lorvitec = 2131165336;
        public static int ic_resolver_orpheus = 2131165337;
        public static int ic_settings = 2131165338;
        public static int ic_splash = 2131165339;
        public static int ic_walkthrough = 2131165340;
    }

    public static final class font {
        private font() {}

        public static int gilroy_bold = 2131230720;
        public static int gilroy_regular = 2131230721;
    }

    public static final class id {
        private id() {}

        public static int action_auto_start_later = 2131296308;
        public static int action_auto_start_settings = 2131296309;
        public static int action_battery_later = 2131296317;
        public static int action_battery_settings = 2131296318;
        public static int action_buttons = 2131296319;
        public static int animation_view = 2131296343;
        public static int bottom_navigation = 2131296361;
        public static int buttonClose = 2131296366;
        public static int button_close_special_devices_alert = 2131296368;
        public static int button_config_special_devices = 2131296369;
        public static int button_continue = 2131296370;
        public static int button_copy_qa_info = 2131296371;
        public static int button_environment_ok = 2131296372;
        public static int button_environment_prod = 2131296373;
        public static int button_general_more_info = 2131296374;
        public static int button_qa_info = 2131296375;
        public static int button_send = 2131296376;
        public static int button_special_device_more_info = 2131296377;
        public static int cardLogin = 2131296382;
        public static int center_layout = 2131296388;
        public static int configuration_icon_layout = 2131296409;
        public static int constraint_layout = 2131296412;
        public static int container = 2131296413;
        public static int contentScroll = 2131296416;
        public static int debug_environment_layout = 2131296428;
        public static int debug_mode_view = 2131296429;
        public static int edit_text_environment = 2131296465;
        public static int edit_text_message = 2131296466;
        public static int edit_text_password = 2131296467;
        public static int edit_text_username = 2131296468;
        public static int goLogin = 2131296499;
        public static int hcaptcha_prod = 2131296508;
        public static int hcaptcha_qa_bot = 2131296509;
        public static int hcaptcha_qa_no_bot = 2131296510;
        public static int http_log = 2131296517;
        public static int iconGo = 2131296519;
        public static int iconOrpheus = 2131296520;
        public static int image = 2131296527;
        public static int image_logo = 2131296528;
        public static int image_view_logo = 2131296529;
        public static int layout_android_11_12 = 2131296541;
        public static int layout_header = 2131296542;
        public static int list_view_users_dev = 2131296552;
        public static int log_out_button = 2131296555;
        public static int navigation_help = 2131296623;
        public static int navigation_home = 2131296624;
        public static int navigation_suggest = 2131296625;
        public static int nextContinue = 2131296629;
        public static int password_layout = 2131296650;
        public static int progress = 2131296662;
        public static int progress_bar = 2131296663;
        public static int progress_dialog = 2131296665;
        public static int progress_layout = 2131296667;
        public static int special_device_hint_layout = 2131296724;
        public static int start_button = 2131296741;
        public static int text = 2131296769;
        public static int text_view_description = 2131296779;
        public static int text_view_description_state = 2131296780;
        public static int text_view_extra_steps_hint = 2131296781;
        public static int text_view_info = 2131296782;
        public static int text_view_info_dialog_message = 2131296783;
        public static int text_view_info_dialog_title = 2131296784;
        public static int text_view_state = 2131296785;
        public static int text_view_token = 2131296786;
        public static int text_view_tutorial_body = 2131296787;
        public static int text_view_user_dev_mail = 2131296788;
        public static int text_view_user_dev_stack_mail = 2131296789;
        public static int toast_layout_root = 2131296800;
        public static int userEmail = 2131296818;
        public static int userName = 2131296819;
        public static int username_layout = 2131296820;
        public static int view_separator = 2131296823;
        public static int web_view = 2131296832;
        public static int webview = 2131296833;
    }

    public static final class layout {
        private layout() {}

        public static int accept_participation_activity = 2131492892;
        public static int activity_dashboard = 2131492893;
        public static int activity_dialog_auto_start = 2131492894;
        public static int activity_dialog_battery = 2131492895;
        public static int activity_disclosure = 2131492896;
        public static int activity_force_update = 2131492897;
        public static int activity_login = 2131492898;
        public static int activity_nq_login = 2131492899;
        public static int activity_privacy_policy = 2131492900;
        public static int activity_qainfo = 2131492901;
        public static int activity_recovery_password = 2131492902;
        public static int activity_recovery_password_web_view = 2131492903;
        public static int activity_splash = 2131492904;
        public static int dialog_alert_login = 2131492921;
        public static int fragment_contact_form = 2131492923;
        public static int fragment_dashboard = 2131492924;
        public static int item_user_dev = 2131492927;
        public static int toast_layout = 2131493027;
        public static int users_dev_bottom_sheet_dialog = 2131493028;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_navigation_menu = 2131558400;
        public static int qa_info_menu = 2131558401;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
    }

    public static final class raw {
        private raw() {}

        public static int orpheus_active = 2131755009;
        public static int orpheus_inactive = 2131755010;
    }

    public static final class string {
        private string() {}

        public static int ACTIVATE_BUTTON = 2131820544;
        public static int ACTIVITY_INACTIVE = 2131820545;
        public static int ALERT_CANCEL = 2131820546;
        public static int ALERT_SETTINGS = 2131820547;
        public static int CANCEL_BUTTON = 2131820548;
        public static int CONFIGURATION_BUTTON = 2131820549;
        public static int CONTACT_SEND_BUTTON = 2131820550;
        public static int DISCLOSURE_MESSAGE_01 = 2131820551;
        public static int DISCLOSURE_MICROPHONE_REC = 2131820552;
        public static int DISCLOSURE_MICRO_ACCESS = 2131820553;
        public static int DISCLOSURE_TITLE = 2131820554;
        public static int ERROR_INVALID_CREDENTIALS = 2131820555;
        public static int ERROR_INVALID_EMAIL = 2131820556;
        public static int ERROR_NETWORK_CONNECTION = 2131820557;
        public static int ERROR_SERVER = 2131820558;
        public static int ERROR_SERVER_ANDROID = 2131820559;
        public static int ERROR_SERVER_TEMPORARILY_UNAVAILABLE = 2131820560;
        public static int ERROR_TIME_OUT = 2131820561;
        public static int ERROR_UNKOWN = 2131820562;
        public static int FORCED_UPDATE_TEXT = 2131820563;
        public static int FORCED_UPDATE_TITLE = 2131820564;
        public static int HELP_SECTION = 2131820565;
        public static int INCENTIVE_DETAIL_MORE_INFO = 2131820566;
        public static int LOADING_TXT = 2131820567;
        public static int LOGIN_EMAIL = 2131820568;
        public static int LOGIN_FORGOT_PASSWORD = 2131820569;
        public static int LOGIN_FORGOT_PASSWORD_BUTTON = 2131820570;
        public static int LOGIN_LOGIN_BUTTON = 2131820571;
        public static int LOGIN_PASSWORD = 2131820572;
        public static int ORPHEUS = 2131820573;
        public static int ORPHEUS_COUNTRY_ERROR = 2131820574;
        public static int ORPHEUS_DASHBOARD_TEXT = 2131820575;
        public static int ORPHEUS_DENY_AUDIO_ALERT = 2131820576;
        public static int ORPHEUS_DISCLOSURE_BUTTON = 2131820577;
        public static int ORPHEUS_INACTIVE_ALERT_TEXT = 2131820578;
        public static int ORPHEUS_INACTIVE_TEXT = 2131820579;
        public static int ORPHEUS_LOGIN_TEXT = 2131820580;
        public static int ORPHEUS_NOTIFICATION_PAUSED_MESSAGE = 2131820581;
        public static int ORPHEUS_NOTIFICATION_PAUSED_RESUME_ACTION = 2131820582;
        public static int ORPHEUS_NOTIFICATION_PAUSED_TITLE = 2131820583;
        public static int ORPHEUS_NOTIFICATION_PERMISSION_DIALOG_SETTINGS_BODY = 2131820584;
        public static int ORPHEUS_NOTIFICATION_PERMISSION_DIALOG_SETTINGS_OK = 2131820585;
        public static int ORPHEUS_NOTIFICATION_PERMISSION_DIALOG_SETTINGS_TITLE = 2131820586;
        public static int ORPHEUS_NOTIFICATION_PERMISSION_RATIONALE_BODY = 2131820587;
        public static int ORPHEUS_NOTIFICATION_PERMISSION_RATIONALE_OK = 2131820588;
        public static int ORPHEUS_NOTIFICATION_PERMISSION_RATIONALE_TITLE = 2131820589;
        public static int ORPHEUS_NOTIFICATION_RUNNING_MESSAGE = 2131820590;
        public static int ORPHEUS_NOTIFICATION_RUNNING_TITLE = 2131820591;
        public static int ORPHEUS_NOTIFICATION_SERVICE_CHANNEL_DESCRIPTION = 2131820592;
        public static int ORPHEUS_NOTIFICATION_SERVICE_CHANNEL_NAME = 2131820593;
        public static int ORPHEUS_NOTIFICATION_USER_CHANNEL_NAME = 2131820594;
        public static int ORPHEUS_NQ_LOGIN_GO_LOGIN = 2131820595;
        public static int ORPHEUS_NQ_LOGIN_TITLE = 2131820596;
        public static int ORPHEUS_PARTICIPATE_BUTTON = 2131820597;
        public static int ORPHEUS_QN_LOGIN_EXPLANATION = 2131820598;
        public static int ORPHEUS_SECTION_HOME = 2131820599;
        public static int ORPHEUS_SPECIAL_AUTO_START_1 = 2131820600;
        public static int ORPHEUS_SPECIAL_AUTO_START_2 = 2131820601;
        public static int ORPHEUS_SPECIAL_AUTO_START_TITLE = 2131820602;
        public static int ORPHEUS_SPECIAL_BATTERY_OPTIMIZATION_1 = 2131820603;
        public static int ORPHEUS_SPECIAL_BATTERY_OPTIMIZATION_2 = 2131820604;
        public static int ORPHEUS_SPECIAL_BATTERY_OPTIMIZATION_TITLE = 2131820605;
        public static int ORPHEUS_SPECIAL_DEVICES_TEXT = 2131820606;
        public static int ORPHEUS_SUGGESTIONS_FEEDBACK = 2131820607;
        public static int ORPHEUS_SUGGESTIONS_PLACEHOLDER = 2131820608;
        public static int ORPHEUS_SUGGESTIONS_TEXT = 2131820609;
        public static int ORPHEUS_SUGGESTIONS_TITLE = 2131820610;
        public static int ORPHEUS_TUTORIAL_TEXT1 = 2131820611;
        public static int ORPHEUS_TUTORIAL_TITLE1 = 2131820612;
        public static int PREMIUM_ACTIVITY_ACTIVE = 2131820613;
        public static int PREMIUM_ACTIVITY_INFO = 2131820614;
        public static int PREMIUM_DESCONFIGURATION_BUTTON = 2131820615;
        public static int QUIT_BUTTON = 2131820616;
        public static int RESET_PW_ALERT_TEXT = 2131820617;
        public static int RESET_PW_ALERT_TITLE = 2131820618;
        public static int UPDATE_BUTTON = 2131820619;
        public static int WRONG_CURRENT_PASSWORD = 2131820620;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820658;
        public static int gcm_defaultSenderId = 2131820684;
        public static int google_api_key = 2131820685;
        public static int google_app_id = 2131820686;
        public static int google_crash_reporting_api_key = 2131820687;
        public static int google_storage_bucket = 2131820688;
        public static int key_version_1 = 2131820692;
        public static int project_id = 2131820774;
        public static int token_provider = 2131820778;
        public static int user_info_provider = 2131820779;
    }

    public static final class style {
        private style() {}

        public static int ActivityDialog = 2131886080;
        public static int AppTheme = 2131886089;
        public static int AppTheme_NoActionBar = 2131886090;
    }

    public static final class xml {
        private xml() {}

        public static int remote_config_defaults = 2132017152;
    }
}
