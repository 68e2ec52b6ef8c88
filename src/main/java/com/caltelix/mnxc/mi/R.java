package com.caltelix.mnxc.mi;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int login_dialog = 2131492893;
        public static int toast_custom = 2131493038;
        public static int widget_sprint_user_dialog = 2131493039;

        private layout() {
        }
    }

    public static final class xml {
        public static int gdt_file_path = 2131886080;
        public static int mb_provider_paths = 2131886081;
        public static int mimo_file_paths = 2131886082;
        public static int net_config = 2131886083;
        public static int network_config = 2131886084;
        public static int pangle_file_paths = 2131886085;

        private xml() {
        }
    }

    public static final class array {
        public static int lg_ad_direct_download_network_type = 2130903040;
        public static int lg_permission_request = 2130903041;

        private array() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static int background = 2131230807;
        public static int bg_sprint_agreen_commit = 2131230808;
        public static int bg_sprint_border = 2131230809;
        public static int bg_sprint_cancle = 2131230810;
        public static int btn_login_bg = 2131230815;
        public static int splash_background = 2131231052;
        public static int splash_background_img = 2131231053;
        public static int toast_bg = 2131231055;
        public static int upgradle_bg = 2131231058;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_privacy_dialog_no = 2131296334;
        public static int btn_privacy_dialog_ok = 2131296335;
        public static int login_dialog_agreement_checkbox = 2131296426;
        public static int login_dialog_box = 2131296427;
        public static int login_dialog_ok = 2131296428;
        public static int login_dialog_yhxy = 2131296429;
        public static int login_dialog_yszc = 2131296430;
        public static int login_title = 2131296435;
        public static int privacy_dialog_box = 2131296707;
        public static int root_toast = 2131296719;
        public static int tv_sprint_content = 2131296777;
        public static int tv_sprint_title = 2131296778;
        public static int tv_toast = 2131296780;

        private id() {
        }
    }

    public static final class color {
        public static int background_light_dark = 2131099679;
        public static int colorAccent = 2131099691;
        public static int colorLineBg = 2131099692;
        public static int colorPrimary = 2131099693;
        public static int colorPrimaryDark = 2131099694;
        public static int colorTextBlack = 2131099695;
        public static int colorTextDefult = 2131099696;
        public static int colorTextGray = 2131099697;
        public static int color_friend_item_bg = 2131099710;
        public static int color_friend_item_selector = 2131099711;
        public static int color_friend_item_unselector = 2131099712;
        public static int color_red = 2131099719;
        public static int color_shop_info = 2131099720;
        public static int color_shop_item_bg = 2131099721;
        public static int color_shop_line = 2131099722;
        public static int color_shop_name = 2131099723;
        public static int color_shop_price = 2131099724;
        public static int dialog_background_color = 2131099727;
        public static int dialog_defatultTextColor = 2131099728;
        public static int gray_background = 2131099737;
        public static int progressColor = 2131099773;
        public static int test_main_background = 2131099786;
        public static int test_main_item_info_textcolor = 2131099787;
        public static int test_main_item_title_textcolor = 2131099788;
        public static int test_title_background = 2131099789;
        public static int titleBackground = 2131099818;
        public static int titleTextColor = 2131099819;
        public static int transparen = 2131099823;
        public static int transparent = 2131099824;
        public static int wheel_timebtn_nor = 2131099825;
        public static int wheel_timebtn_pre = 2131099826;
        public static int white = 2131099827;

        private color() {
        }
    }

    public static final class integer {
        public static int lg_account_login_mode = 2131361796;
        public static int lg_age_tips_type = 2131361797;

        private integer() {
        }
    }

    public static final class bool {
        public static int lg_account_enable = 2131034114;
        public static int lg_account_guest_login_switch = 2131034115;
        public static int lg_account_nick_name_system_switch = 2131034116;
        public static int lg_account_silent_login_fail_show_toast_switch = 2131034117;
        public static int lg_ad_allow_show_notify = 2131034118;
        public static int lg_ad_allow_show_page_when_screen_lock = 2131034119;
        public static int lg_ad_paid = 2131034120;
        public static int lg_ad_use_textureview = 2131034121;
        public static int lg_app_is_ohayoo_product = 2131034122;
        public static int lg_dan_juan_float_ball_auto_orientation_rotate = 2131034123;
        public static int lg_dan_juan_float_ball_switch = 2131034124;
        public static int lg_debug_switch = 2131034125;
        public static int lg_health_advice_switch = 2131034126;
        public static int lg_splash_effect_switch_v2 = 2131034127;

        private bool() {
        }
    }

    public static final class string {
        public static int app_name = 2131689517;
        public static int huawei_appId = 2131689535;
        public static int huawei_app_key = 2131689536;
        public static int languageCode = 2131689538;
        public static int lg_account_one_key_app_id_cm = 2131689539;
        public static int lg_account_one_key_app_id_ct = 2131689540;
        public static int lg_account_one_key_app_id_cu = 2131689541;
        public static int lg_account_one_key_app_key_cm = 2131689542;
        public static int lg_account_one_key_app_key_ct = 2131689543;
        public static int lg_account_one_key_app_key_cu = 2131689544;
        public static int lg_ad_data = 2131689545;
        public static int lg_ad_keywords = 2131689546;
        public static int lg_app_channel = 2131689547;
        public static int lg_app_id = 2131689548;
        public static int lg_app_name_v2 = 2131689549;
        public static int lg_applog_scheme = 2131689550;
        public static int lg_pay_key = 2131689551;
        public static int lg_privacy_time_update = 2131689552;
        public static int lg_privacy_time_valid = 2131689553;
        public static int lg_push_debug_switch = 2131689554;
        public static int meizu_push_app_id = 2131689556;
        public static int meizu_push_app_key = 2131689557;
        public static int oppo_push_app_key = 2131689566;
        public static int oppo_push_app_secret = 2131689567;
        public static int request_base_url = 2131689593;
        public static int umeng_app_key = 2131689582;
        public static int umeng_message_secret = 2131689583;
        public static int vivo_api_key = 2131689586;
        public static int vivo_app_id = 2131689587;
        public static int xiaomi_push_app_id = 2131689591;
        public static int xiaomi_push_app_key = 2131689592;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755014;
        public static int GameTheme = 2131755171;
        public static int MyDialogStyle = 2131755175;
        public static int positive = 2131755367;

        private style() {
        }
    }
}
