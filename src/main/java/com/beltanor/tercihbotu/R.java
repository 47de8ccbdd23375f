package com.beltanor.tercihbotu;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int Black = 0x7f050000;
        public static int ColorDark = 0x7f050001;
        public static int ColorGray = 0x7f050002;
        public static int ColorWhiteLike = 0x7f050003;
        public static int White = 0x7f050004;
        public static int add_to_list = 0x7f050021;
        public static int backGround = 0x7f050024;
        public static int colorAccent = 0x7f050038;
        public static int colorPrimary = 0x7f050039;
        public static int colorPrimaryDark = 0x7f05003a;
        public static int disclaimer_text_color = 0x7f050071;
        public static int remove_from_list = 0x7f0502f3;
        public static int textColorSecondary = 0x7f050300;
    }

    public static final class drawable {
        private drawable() {}

        public static int arrow_list = 0x7f070079;
        public static int blog_categorie_button_white = 0x7f07007c;
        public static int blog_icon = 0x7f07007d;
        public static int blogtab = 0x7f07007e;
        public static int bottom_navigation_color_selector = 0x7f07007f;
        public static int bottom_sheet_theme = 0x7f070080;
        public static int button_background = 0x7f070089;
        public static int button_black_border = 0x7f07008a;
        public static int button_radius_lower_radius = 0x7f07008b;
        public static int dummy_300 = 0x7f0700a6;
        public static int edit_text_radius = 0x7f0700a7;
        public static int ic_chat_black_24dp = 0x7f0700b2;
        public static int ic_expand_more_black_24dp = 0x7f0700b5;
        public static int ic_keyboard_arrow_up_black_24dp = 0x7f0700b6;
        public static int ic_launcher = 0x7f0700b8;
        public static int ic_launcher_background = 0x7f0700b9;
        public static int ic_launcher_foreground = 0x7f0700ba;
        public static int ic_person_outline_black_24dp = 0x7f0700c2;
        public static int ic_pin_drop_black_24dp = 0x7f0700c3;
        public static int ic_playlist_add_white_24dp = 0x7f0700c4;
        public static int ic_remove_circle_white_24dp = 0x7f0700c5;
        public static int ic_search_black_24dp = 0x7f0700c7;
        public static int ic_security_black_24dp = 0x7f0700c8;
        public static int image_background = 0x7f0700c9;
        public static int light_gray_background_circle = 0x7f0700ca;
        public static int logo = 0x7f0700cb;
        public static int maintab = 0x7f0700d7;
        public static int mop = 0x7f0700e2;
        public static int search_togglelbutton_radius = 0x7f070127;
        public static int settingstab = 0x7f070129;
        public static int universitytab = 0x7f07012e;
    }

    public static final class font {
        private font() {}

        public static int averta_bold = 0x7f080000;
        public static int avertastd_bold = 0x7f080001;
        public static int avertastd_light = 0x7f080002;
        public static int avertastd_regular = 0x7f080003;
        public static int avertastd_semibold = 0x7f080004;
        public static int calibresemibold = 0x7f080005;
        public static int calibresemibold_style = 0x7f080006;
    }

    public static final class id {
        private id() {}

        public static int appBarLayout_blog_detail = 0x7f090053;
        public static int appbar_main = 0x7f090054;
        public static int apply_button_bottom = 0x7f090055;
        public static int apply_button_country = 0x7f090056;
        public static int apply_button_department = 0x7f090057;
        public static int apply_button_university = 0x7f090058;
        public static int arrow_lang = 0x7f09005a;
        public static int bigText = 0x7f090067;
        public static int blog_categoriesChip = 0x7f090069;
        public static int blog_categoriesRv = 0x7f09006a;
        public static int blog_context = 0x7f09006b;
        public static int blog_detail_Header = 0x7f09006c;
        public static int blog_detail_image = 0x7f09006d;
        public static int blog_label = 0x7f09006e;
        public static int blog_name_list = 0x7f09006f;
        public static int bottom_header = 0x7f090071;
        public static int bottom_navigation_blog = 0x7f090072;
        public static int bottom_navigation_homepage = 0x7f090073;
        public static int bottom_navigation_main = 0x7f090074;
        public static int bottom_navigation_settings = 0x7f090075;
        public static int bottom_navigation_university = 0x7f090076;
        public static int checkbox = 0x7f090089;
        public static int checkbox_100percent = 0x7f09008a;
        public static int checkbox_25percent = 0x7f09008b;
        public static int checkbox_50percent = 0x7f09008c;
        public static int checkbox_75percent = 0x7f09008d;
        public static int checkbox_devlet = 0x7f09008e;
        public static int checkbox_devletUni = 0x7f09008f;
        public static int checkbox_dil = 0x7f090090;
        public static int checkbox_ea = 0x7f090091;
        public static int checkbox_io = 0x7f090092;
        public static int checkbox_sayisal = 0x7f090093;
        public static int checkbox_sozel = 0x7f090094;
        public static int checkbox_tyt = 0x7f090095;
        public static int checkbox_vakifUni = 0x7f090096;
        public static int checkbox_zero_percent = 0x7f090097;
        public static int collapsable_MailInputRelativeLayout = 0x7f0900a0;
        public static int collapsable_MailInputRelativeLayoutEmail = 0x7f0900a1;
        public static int collapsable_MailInputRelativeLayoutName = 0x7f0900a2;
        public static int collapsable_MailInputRelativeLayoutTextField = 0x7f0900a3;
        public static int collapsable_relat99iveLayout = 0x7f0900a4;
        public static int collapsable_toolbarLayout = 0x7f0900a5;
        public static int contact_button = 0x7f0900aa;
        public static int contact_email = 0x7f0900ab;
        public static int contact_email_text = 0x7f0900ac;
        public static int contact_message = 0x7f0900ad;
        public static int contact_message_text = 0x7f0900ae;
        public static int contact_name = 0x7f0900af;
        public static int contact_name_text = 0x7f0900b0;
        public static int contact_phone = 0x7f0900b1;
        public static int contact_phone_text = 0x7f0900b2;
        public static int contact_school = 0x7f0900b3;
        public static int contact_school_relation = 0x7f0900b4;
        public static int contact_school_relation_text = 0x7f0900b5;
        public static int contact_school_text = 0x7f0900b6;
        public static int contact_surname = 0x7f0900b7;
        public static int contact_surname_text = 0x7f0900b8;
        public static int container_blog = 0x7f0900ba;
        public static int container_blog_detail = 0x7f0900bb;
        public static int content_main_container = 0x7f0900be;
        public static int countries_header = 0x7f0900c4;
        public static int country_arrow = 0x7f0900c5;
        public static int department = 0x7f0900d2;
        public static int department_header = 0x7f0900d3;
        public static int department_point = 0x7f0900d4;
        public static int departments_item = 0x7f0900d5;
        public static int departments_order = 0x7f0900d6;
        public static int departments_quota = 0x7f0900d7;
        public static int departments_text = 0x7f0900d8;
        public static int detail_address = 0x7f0900df;
        public static int discipline_header = 0x7f0900e7;
        public static int disclaimer_text = 0x7f0900e8;
        public static int edit_mail_text = 0x7f0900f9;
        public static int edit_name_text = 0x7f0900fa;
        public static int email_register = 0x7f0900fd;
        public static int filter_bottom_clear = 0x7f09010c;
        public static int filter_city = 0x7f09010d;
        public static int filter_country_clear = 0x7f09010e;
        public static int filter_department = 0x7f09010f;
        public static int filter_department_clear = 0x7f090110;
        public static int filter_university = 0x7f090111;
        public static int filter_university_clear = 0x7f090112;
        public static int gotoSign = 0x7f090125;
        public static int image_author = 0x7f09013a;
        public static int image_blog_list = 0x7f09013b;
        public static int indicator = 0x7f09013f;
        public static int kontenjan = 0x7f090147;
        public static int layout_app_User_login = 0x7f09014a;
        public static int layout_app_about = 0x7f09014b;
        public static int layout_app_address = 0x7f09014c;
        public static int layout_app_profile = 0x7f09014d;
        public static int layout_blog_title = 0x7f09014e;
        public static int layout_profile_contact = 0x7f09014f;
        public static int layout_profile_login = 0x7f090150;
        public static int layout_profile_privacy = 0x7f090151;
        public static int layout_select_compare = 0x7f090152;
        public static int layout_settings_contact_us = 0x7f090153;
        public static int layout_settings_title = 0x7f090154;
        public static int loadmore_progress = 0x7f09015e;
        public static int loginText = 0x7f09015f;
        public static int login_n_logout_text = 0x7f090160;
        public static int logo_contact = 0x7f090161;
        public static int logo_login = 0x7f090162;
        public static int logo_privacy = 0x7f090163;
        public static int map = 0x7f090165;
        public static int mult_slider_score = 0x7f0901a1;
        public static int mult_slider_score_thumb1 = 0x7f0901a2;
        public static int mult_slider_score_thumb2 = 0x7f0901a3;
        public static int mult_slider_successOrder = 0x7f0901a4;
        public static int mult_slider_successOrder_thumb1 = 0x7f0901a5;
        public static int mult_slider_successOrder_thumb2 = 0x7f0901a6;
        public static int notiication_switch = 0x7f0901ba;
        public static int order = 0x7f0901be;
        public static int owner_blog = 0x7f0901c2;
        public static int pager = 0x7f0901c4;
        public static int password = 0x7f0901ca;
        public static int password1 = 0x7f0901cb;
        public static int password2 = 0x7f0901cc;
        public static int phone_input = 0x7f0901d2;
        public static int point = 0x7f0901d4;
        public static int pop_up_filter_container = 0x7f0901d5;
        public static int privacy_Link = 0x7f0901d9;
        public static int privacy_MainText = 0x7f0901da;
        public static int privacy_arrow = 0x7f0901db;
        public static int privacy_sozlesme = 0x7f0901dc;
        public static int privacy_switch = 0x7f0901dd;
        public static int privacy_text = 0x7f0901de;
        public static int progressBar = 0x7f0901df;
        public static int progress_blog_detail = 0x7f0901e0;
        public static int question_layout = 0x7f0901e3;
        public static int question_linear = 0x7f0901e4;
        public static int question_linear_bottom = 0x7f0901e5;
        public static int rv_blog_fragment = 0x7f0901f0;
        public static int rv_crd_blog_list = 0x7f0901f1;
        public static int rv_departmentLayout = 0x7f0901f2;
        public static int rv_preferencesList = 0x7f0901f3;
        public static int rv_search_countries = 0x7f0901f4;
        public static int rv_search_department = 0x7f0901f5;
        public static int rv_universities = 0x7f0901f6;
        public static int search_associateDegree = 0x7f090202;
        public static int search_other = 0x7f09020b;
        public static int search_text = 0x7f09020e;
        public static int search_undergraduate = 0x7f09020f;
        public static int seek_bar_yearly_price = 0x7f09021e;
        public static int seek_bar_yearly_price_text = 0x7f09021f;
        public static int signIn = 0x7f090229;
        public static int signInButton = 0x7f09022a;
        public static int signInHaveAcc = 0x7f09022b;
        public static int signInSignUp = 0x7f09022c;
        public static int signUp = 0x7f09022d;
        public static int signUpButton = 0x7f09022e;
        public static int signUpContainer = 0x7f09022f;
        public static int signUpContainerLinear = 0x7f090230;
        public static int smallText = 0x7f090235;
        public static int spinner_university_1 = 0x7f09023d;
        public static int spinner_university_2 = 0x7f09023e;
        public static int spinner_university_3 = 0x7f09023f;
        public static int start_now_button = 0x7f09024e;
        public static int subscribeButtonBlog = 0x7f090256;
        public static int swipeLayout = 0x7f090258;
        public static int toolbar_blog_detail = 0x7f09027e;
        public static int toolbar_main = 0x7f09027f;
        public static int toolbar_main_clear = 0x7f090280;
        public static int toolbar_main_clear_button = 0x7f090281;
        public static int toolbar_preferences = 0x7f090282;
        public static int university = 0x7f090292;
        public static int university_name = 0x7f090293;
        public static int university_preferences = 0x7f090294;
        public static int university_search_bar = 0x7f090295;
        public static int user_PP = 0x7f09029a;
        public static int user_email = 0x7f09029b;
        public static int user_name = 0x7f09029c;
        public static int username = 0x7f09029d;
        public static int webView = 0x7f0902a8;
    }

    public static final class layout {
        private layout() {}

        public static int activity_blog_detail = 0x7f0c001c;
        public static int activity_contact = 0x7f0c001d;
        public static int activity_main = 0x7f0c001e;
        public static int activity_onboarding = 0x7f0c001f;
        public static int activity_privacy = 0x7f0c0020;
        public static int activity_sign_in = 0x7f0c0021;
        public static int activity_sign_up = 0x7f0c0022;
        public static int activity_sign_up_new = 0x7f0c0023;
        public static int activity_web = 0x7f0c0024;
        public static int bottom_sheet_filter = 0x7f0c0025;
        public static int card_blog_list = 0x7f0c0026;
        public static int chip_layout = 0x7f0c0027;
        public static int dialog_city = 0x7f0c0038;
        public static int dialog_department = 0x7f0c0039;
        public static int dialog_university = 0x7f0c003a;
        public static int filter_items_layouts = 0x7f0c003b;
        public static int fragment_blog = 0x7f0c003c;
        public static int fragment_home = 0x7f0c003d;
        public static int fragment_preferences = 0x7f0c003e;
        public static int fragment_settings = 0x7f0c003f;
        public static int item_cities = 0x7f0c0041;
        public static int item_departments = 0x7f0c0042;
        public static int item_progress = 0x7f0c0043;
        public static int onboard_fragment = 0x7f0c0086;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_navigation = 0x7f0e0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
    }

    public static final class string {
        private string() {}

        public static int FsCannotBeEmpty = 0x7f120000;
        public static int NotSamePass = 0x7f120001;
        public static int Surname = 0x7f120002;
        public static int agreement = 0x7f12001e;
        public static int agreement_text = 0x7f12001f;
        public static int app_name = 0x7f120021;
        public static int blog_mail_text = 0x7f120023;
        public static int blog_tab = 0x7f120024;
        public static int blogs = 0x7f120025;
        public static int contact = 0x7f120049;
        public static int contact_us = 0x7f12004a;
        public static int default_web_client_id = 0x7f12004b;
        public static int emptyFields = 0x7f12004c;
        public static int errorRequestFail = 0x7f12004d;
        public static int fail = 0x7f120053;
        public static int firebase_database_url = 0x7f120055;
        public static int gcm_defaultSenderId = 0x7f120056;
        public static int google_api_key = 0x7f120057;
        public static int google_app_id = 0x7f120058;
        public static int google_crash_reporting_api_key = 0x7f120059;
        public static int google_maps_key = 0x7f12005a;
        public static int google_storage_bucket = 0x7f12005b;
        public static int home_tab = 0x7f12005d;
        public static int list_tab = 0x7f120060;
        public static int logout = 0x7f120061;
        public static int message = 0x7f120087;
        public static int messageSentAlertNeg = 0x7f120088;
        public static int messageSentAlertPos = 0x7f120089;
        public static int msg_token_fmt = 0x7f12008a;
        public static int okButton = 0x7f1200c9;
        public static int phone = 0x7f1200cf;
        public static int project_id = 0x7f1200d0;
        public static int pushNotifDescription = 0x7f1200d1;
        public static int requestReceived = 0x7f1200d4;
        public static int school = 0x7f1200d5;
        public static int school_relation = 0x7f1200d6;
        public static int sendButton = 0x7f1200db;
        public static int settings_tab = 0x7f1200dc;
        public static int signInEmail = 0x7f1200df;
        public static int signInName = 0x7f1200e0;
        public static int success = 0x7f1200e2;
        public static int tooShortPass = 0x7f1200e3;
        public static int tool_bar_app_name = 0x7f1200e4;
        public static int tool_bar_pref_list = 0x7f1200e5;
        public static int toolongPass = 0x7f1200e6;
        public static int beltanorKvkk = 0x7f1200e7;
    }

    public static final class style {
        private style() {}

        public static int AppBottomSheetDialogTheme = 0x7f130009;
        public static int AppModalStyle = 0x7f13000a;
        public static int AppTheme = 0x7f13000b;
    }
}
