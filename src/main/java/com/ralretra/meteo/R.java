package com.ralretra.meteo;

public final class R {
    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int reply_entries = 0x7f030003;
        public static int reply_values = 0x7f030004;

        private array() {
        }
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int gray = 0x7f06006d;
        public static int ic_launcher_background = 0x7f060070;
        public static int main = 0x7f060221;
        public static int separatorColor = 0x7f06030e;
        public static int shimmerDark = 0x7f06030f;
        public static int shimmerLight = 0x7f060310;
        public static int textColor = 0x7f060317;
        public static int textColorPrimaryDark = 0x7f060318;
        public static int textColorSecondaryLight = 0x7f060319;
        public static int upcomingTimeColor = 0x7f06031c;
        public static int white = 0x7f06031d;
        public static int windowBackground = 0x7f06031e;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070349;
        public static int activity_vertical_margin = 0x7f07034a;
        public static int fab_margin = 0x7f07038c;
        public static int nav_header_height = 0x7f070602;
        public static int nav_header_vertical_spacing = 0x7f070603;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_menu = 0x7f080088;
        public static int bg_weather_time = 0x7f080089;
        public static int bg_weather_time_selected = 0x7f08008a;
        public static int delete_cross_fill_svgrepo_com = 0x7f0800a6;
        public static int ic_back = 0x7f0800b0;
        public static int ic_broken_clouds = 0x7f0800b1;
        public static int ic_clear_sky_day = 0x7f0800b9;
        public static int ic_clear_sky_night = 0x7f0800ba;
        public static int ic_clouds_sun = 0x7f0800bc;
        public static int ic_dashboard_black_24dp = 0x7f0800bd;
        public static int ic_feel = 0x7f0800be;
        public static int ic_few_clouds_day = 0x7f0800bf;
        public static int ic_few_clouds_night = 0x7f0800c0;
        public static int ic_home_black_24dp = 0x7f0800c1;
        public static int ic_humidity = 0x7f0800c2;
        public static int ic_launcher_background = 0x7f0800c4;
        public static int ic_launcher_foreground = 0x7f0800c5;
        public static int ic_location = 0x7f0800c6;
        public static int ic_map = 0x7f0800ca;
        public static int ic_menu = 0x7f0800cb;
        public static int ic_menu_camera = 0x7f0800cc;
        public static int ic_menu_gallery = 0x7f0800cd;
        public static int ic_menu_slideshow = 0x7f0800ce;
        public static int ic_mist = 0x7f0800cf;
        public static int ic_more_apps = 0x7f0800d0;
        public static int ic_notes = 0x7f0800d5;
        public static int ic_notifications_black_24dp = 0x7f0800d6;
        public static int ic_pressure = 0x7f0800d7;
        public static int ic_rain = 0x7f0800d8;
        public static int ic_rate = 0x7f0800d9;
        public static int ic_refresh = 0x7f0800da;
        public static int ic_report = 0x7f0800db;
        public static int ic_search = 0x7f0800dc;
        public static int ic_setting = 0x7f0800de;
        public static int ic_shattered_clouds = 0x7f0800df;
        public static int ic_shower_rain = 0x7f0800e0;
        public static int ic_snow = 0x7f0800e1;
        public static int ic_thunderstorm = 0x7f0800e2;
        public static int ic_wind = 0x7f0800e3;
        public static int icon = 0x7f0800e4;
        public static int icon_weather_cloud = 0x7f0800e5;
        public static int icon_weather_cloud_sun = 0x7f0800e6;
        public static int icon_weather_rain_cloud = 0x7f0800e7;
        public static int icon_weather_snow_cloud = 0x7f0800e8;
        public static int icon_weather_sun = 0x7f0800e9;
        public static int icon_weather_sun_rain_cloud = 0x7f0800ea;
        public static int icon_weather_thunderstorm_cloud = 0x7f0800eb;
        public static int round_border = 0x7f080137;
        public static int round_button_background = 0x7f080138;
        public static int rounded_corners_edittext_light = 0x7f080139;
        public static int side_nav_bar = 0x7f08013a;
        public static int widget_card = 0x7f08013e;
        public static int widget_preview = 0x7f08013f;
        public static int widget_preview_time = 0x7f080140;

        private drawable() {
        }
    }

    public static final class font {
        public static int inter = 0x7f090000;
        public static int inter_bold = 0x7f090001;
        public static int inter_light = 0x7f090002;
        public static int inter_medium = 0x7f090003;
        public static int inter_semibold = 0x7f090004;

        private font() {
        }
    }

    public static final class id {
        public static int HomeLayout = 0x7f0a0005;
        public static int back = 0x7f0a005b;
        public static int bottom_nav_view = 0x7f0a0063;
        public static int btn_add_location = 0x7f0a006e;
        public static int buttonClose = 0x7f0a006f;
        public static int city = 0x7f0a0081;
        public static int constrainWind = 0x7f0a008a;
        public static int constraintFeel = 0x7f0a008c;
        public static int constraintPressure = 0x7f0a008d;
        public static int country = 0x7f0a0096;
        public static int date = 0x7f0a009d;
        public static int dateTime = 0x7f0a009e;
        public static int delete = 0x7f0a00a4;
        public static int dialog_button = 0x7f0a00ac;
        public static int dialog_input = 0x7f0a00ad;
        public static int dialog_list = 0x7f0a00ae;
        public static int dialog_title = 0x7f0a00af;
        public static int drawer_layout = 0x7f0a00bf;
        public static int feel = 0x7f0a00d2;
        public static int feelLabel = 0x7f0a00d3;
        public static int feelValue = 0x7f0a00d4;
        public static int headLayout = 0x7f0a00f2;
        public static int headLayouts = 0x7f0a00f3;
        public static int head_layout = 0x7f0a00f4;
        public static int homeScrollView = 0x7f0a00fa;
        public static int humidity = 0x7f0a00fd;
        public static int humidityLabel = 0x7f0a00fe;
        public static int humidityValue = 0x7f0a00ff;
        public static int imageView = 0x7f0a0108;
        public static int linearLayout = 0x7f0a011d;
        public static int linearLayout2 = 0x7f0a011e;
        public static int llIcon = 0x7f0a0121;
        public static int mobile_navigation = 0x7f0a0141;
        public static int nav_graphs = 0x7f0a0162;
        public static int nav_home = 0x7f0a0163;
        public static int nav_host_fragment_content_drawer = 0x7f0a0165;
        public static int nav_more_apps = 0x7f0a0166;
        public static int nav_privacy_policy = 0x7f0a0167;
        public static int nav_rate = 0x7f0a0168;
        public static int nav_settings = 0x7f0a0169;
        public static int nav_view = 0x7f0a016a;
        public static int nav_weather_map = 0x7f0a016b;
        public static int navigation_home = 0x7f0a0173;
        public static int navigation_menu = 0x7f0a0174;
        public static int navigation_reports = 0x7f0a0175;
        public static int navigation_search = 0x7f0a0176;
        public static int pressure = 0x7f0a01ab;
        public static int pressureLabel = 0x7f0a01ac;
        public static int pressureValue = 0x7f0a01ad;
        public static int progressBar = 0x7f0a01ae;
        public static int recyclerView = 0x7f0a01b5;
        public static int reportScrollView = 0x7f0a01b7;
        public static int rvHourlyWeather = 0x7f0a01c4;
        public static int rvSavedLocation = 0x7f0a01c5;
        public static int rvWeeklyDetailWeather = 0x7f0a01c6;
        public static int rvWeeklyWeather = 0x7f0a01c7;
        public static int searchView = 0x7f0a01d2;
        public static int shimmer_view_container = 0x7f0a01e4;
        public static int text1 = 0x7f0a021c;
        public static int textHolder = 0x7f0a021f;
        public static int textView = 0x7f0a0224;
        public static int textViewError = 0x7f0a0225;
        public static int textViewSpinnerItem = 0x7f0a0226;
        public static int textViewTitle = 0x7f0a0227;
        public static int text_dashboard = 0x7f0a0228;
        public static int text_gallery = 0x7f0a0229;
        public static int text_notifications = 0x7f0a022d;
        public static int text_slideshow = 0x7f0a022e;
        public static int toolbar = 0x7f0a023a;
        public static int version = 0x7f0a024c;
        public static int weatherCard = 0x7f0a0256;
        public static int weatherIcon = 0x7f0a0257;
        public static int weatherNumericValue = 0x7f0a0258;
        public static int weatherTime = 0x7f0a0259;
        public static int weatherType = 0x7f0a025a;
        public static int weatherUnit = 0x7f0a025b;
        public static int weatherValue = 0x7f0a025c;
        public static int widgetButtonRefresh = 0x7f0a025f;
        public static int widgetCity = 0x7f0a0260;
        public static int widgetDescription = 0x7f0a0261;
        public static int widgetIcon = 0x7f0a0262;
        public static int widgetLastUpdate = 0x7f0a0263;
        public static int widgetRoot = 0x7f0a0264;
        public static int widgetTemperature = 0x7f0a0265;
        public static int wind = 0x7f0a0266;
        public static int windLabel = 0x7f0a0267;
        public static int windValue = 0x7f0a0268;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 0x7f0d001c;
        public static int activity_search = 0x7f0d001d;
        public static int activity_splash = 0x7f0d001e;
        public static int app_bar_drawer = 0x7f0d0020;
        public static int content_drawer = 0x7f0d0023;
        public static int dialog_search_city = 0x7f0d0034;
        public static int fragment_graphs = 0x7f0d0037;
        public static int fragment_home = 0x7f0d0038;
        public static int fragment_reports = 0x7f0d0039;
        public static int fragment_search = 0x7f0d003a;
        public static int fragment_settings = 0x7f0d003b;
        public static int fragment_weather_map = 0x7f0d003c;
        public static int item_hourly_weather = 0x7f0d0040;
        public static int item_hourly_weather_shimmer = 0x7f0d0041;
        public static int item_saved_city = 0x7f0d0042;
        public static int item_week_days = 0x7f0d0043;
        public static int item_weekly_weather = 0x7f0d0044;
        public static int items_view_layout = 0x7f0d0045;
        public static int list_item_seachable_spinner = 0x7f0d0046;
        public static int nav_header_drawer = 0x7f0d007a;
        public static int progress_dialog = 0x7f0d0092;
        public static int searchable_spinner = 0x7f0d0094;
        public static int time_widget_classic = 0x7f0d009b;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 0x7f0f0000;
        public static int bottom_nav_menu = 0x7f0f0001;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 0x7f110000;

        private navigation() {
        }
    }

    public static final class string {
        public static int action_settings = 0x7f13001b;
        public static int ad_unit_id = 0x7f13001c;
        public static int app_id = 0x7f13001e;
        public static int app_name = 0x7f13001f;
        public static int attachment_summary_off = 0x7f130021;
        public static int attachment_summary_on = 0x7f130022;
        public static int attachment_title = 0x7f130023;
        public static int celsius = 0x7f130031;
        public static int dummyCity = 0x7f13004b;
        public static int dummyDate = 0x7f13004c;
        public static int dummyWeather = 0x7f13004d;
        public static int dummyWeatherType = 0x7f13004e;
        public static int hello_blank_fragment = 0x7f130058;
        public static int invalid_password = 0x7f13005b;
        public static int invalid_username = 0x7f13005c;
        public static int invalid_username_and_password = 0x7f13005d;
        public static int menu_Graphs = 0x7f130085;
        public static int menu_home = 0x7f130086;
        public static int menu_more_apps = 0x7f130087;
        public static int menu_privacy = 0x7f130088;
        public static int menu_rate = 0x7f130089;
        public static int menu_settings = 0x7f13008a;
        public static int menu_weather_map = 0x7f13008b;
        public static int messages_header = 0x7f13008c;
        public static int nav_header_desc = 0x7f1300d0;
        public static int nav_header_title = 0x7f1300d1;
        public static int navigation_drawer_close = 0x7f1300d2;
        public static int navigation_drawer_open = 0x7f1300d3;
        public static int network_error = 0x7f1300d4;
        public static int no_internet = 0x7f1300d5;
        public static int reply_title = 0x7f1300e7;
        public static int search_error = 0x7f1300ef;
        public static int server_error = 0x7f1300f4;
        public static int signature_title = 0x7f1300f7;
        public static int sync_header = 0x7f1300fa;
        public static int sync_title = 0x7f1300fb;
        public static int title_activity_bottom_navigation = 0x7f1300fc;
        public static int title_activity_drawer = 0x7f1300fd;
        public static int title_dashboard = 0x7f1300fe;
        public static int title_home = 0x7f1300ff;
        public static int title_notifications = 0x7f130100;
        public static int title_reports = 0x7f130101;
        public static int title_search = 0x7f130102;
        public static int version = 0x7f130105;
        public static int widget_label = 0x7f130107;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_WeatherApp = 0x7f140078;
        public static int ThemeOverlay_SearchView = 0x7f140309;
        public static int Theme_WeatherApp = 0x7f140293;
        public static int Theme_WeatherApp_AppBarOverlay = 0x7f140294;
        public static int Theme_WeatherApp_NoActionBar = 0x7f140295;
        public static int Theme_WeatherApp_PopupOverlay = 0x7f140296;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
        public static int root_preferences = 0x7f160004;
        public static int weather_widget = 0x7f160005;

        private xml() {
        }
    }
}
