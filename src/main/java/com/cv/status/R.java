package com.cv.status;

public final class R {
    private R() {}
    public static final class color {
        public static final int basecolor = 0x7f050021;
        public static final int black = 0x7f050022;
        public static final int facebook_card_bg = 0x7f05006d;
        public static final int ic_launcher_background = 0x7f05007e;
        public static final int instagram_card_bg = 0x7f05007f;
        public static final int linkedin_card_bg = 0x7f050080;
        public static final int permission_bg = 0x7f0502f6;
        public static final int purple_200 = 0x7f050300;
        public static final int purple_500 = 0x7f050301;
        public static final int purple_700 = 0x7f050302;
        public static final int statusbarcolor = 0x7f050309;
        public static final int teal_200 = 0x7f050310;
        public static final int teal_700 = 0x7f050311;
        public static final int twitter_card_bg = 0x7f050315;
        public static final int vimeo_card_bg = 0x7f050316;
        public static final int white = 0x7f050317;
        public static final int youtube_card_bg = 0x7f050319;
        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060051;
        public static final int activity_vertical_margin = 0x7f060052;
        public static final int dim_10dp = 0x7f060093;
        public static final int dim_12sp = 0x7f060094;
        public static final int dim_17dp = 0x7f060095;
        public static final int dim_18sp = 0x7f060096;
        public static final int dim_50dp = 0x7f060097;
        public static final int dim_5dp = 0x7f060098;
        public static final int dim_6dp = 0x7f060099;
        public static final int dim_7dp = 0x7f06009a;
        public static final int dim_8dp = 0x7f06009b;
        public static final int dim_90dp = 0x7f06009c;
        private dimen() {}
    }

    public static final class drawable {
        public static final int all_media_ic = 0x7f07007e;
        public static final int allfolder_bg = 0x7f07007f;
        public static final int audio_34 = 0x7f070082;
        public static final int avter_ic = 0x7f070085;
        public static final int bottom_sheet_bg = 0x7f070086;
        public static final int btn_corner = 0x7f07008b;
        public static final int businesswa_ic = 0x7f070090;
        public static final int bwa_b_ic = 0x7f070091;
        public static final int bwa_bg = 0x7f070092;
        public static final int bwa_headline = 0x7f070093;
        public static final int chat_bg = 0x7f070095;
        public static final int chat_ic = 0x7f070096;
        public static final int chatbtn_ic = 0x7f070097;
        public static final int circular = 0x7f070098;
        public static final int circularbg = 0x7f070099;
        public static final int custom_progress_drawable = 0x7f0700ad;
        public static final int dashboardbackgraound = 0x7f0700ae;
        public static final int delete_ic = 0x7f0700af;
        public static final int dialog_bg = 0x7f0700b5;
        public static final int directmsg_bg = 0x7f0700b6;
        public static final int download_ic = 0x7f0700b7;
        public static final int downloader_ic = 0x7f0700b8;
        public static final int downlod_icon = 0x7f0700b9;
        public static final int edittext_background = 0x7f0700ba;
        public static final int fab_direct_ic = 0x7f0700bb;
        public static final int fab_ic = 0x7f0700bc;
        public static final int fab_msg = 0x7f0700bd;
        public static final int facebook_ic = 0x7f0700be;
        public static final int folder_ic = 0x7f0701b8;
        public static final int folderbg = 0x7f0701b9;
        public static final int gradient_bgcolor = 0x7f0701c9;
        public static final int ic_2xdash = 0x7f0701ca;
        public static final int ic_bussiness_wa = 0x7f0701cd;
        public static final int ic_cross = 0x7f0701d2;
        public static final int ic_dash = 0x7f0701d3;
        public static final int ic_dashboard = 0x7f0701d4;
        public static final int ic_dashboard_black_24dp = 0x7f0701d5;
        public static final int ic_dashboardwa = 0x7f0701d6;
        public static final int ic_delete = 0x7f0701d7;
        public static final int ic_delete1 = 0x7f0701d8;
        public static final int ic_download = 0x7f0701d9;
        public static final int ic_download1 = 0x7f0701da;
        public static final int ic_home_black_24dp = 0x7f0701dc;
        public static final int ic_launcher_background = 0x7f0701de;
        public static final int ic_launcher_foreground = 0x7f0701df;
        public static final int ic_notifications_black_24dp = 0x7f0701e8;
        public static final int ic_plus = 0x7f0701e9;
        public static final int ic_rate = 0x7f0701ea;
        public static final int ic_resend = 0x7f0701eb;
        public static final int ic_send = 0x7f0701ee;
        public static final int ic_send1 = 0x7f0701ef;
        public static final int ic_share = 0x7f0701f0;
        public static final int ic_share1 = 0x7f0701f1;
        public static final int ic_simple_wa = 0x7f0701f2;
        public static final int ic_splash = 0x7f0701f3;
        public static final int ic_tickarrow = 0x7f0701f4;
        public static final int instagm = 0x7f0701f5;
        public static final int instagram = 0x7f0701f6;
        public static final int instagram_ic = 0x7f0701f7;
        public static final int intro_step1_img = 0x7f0701f8;
        public static final int line_bottom = 0x7f0701f9;
        public static final int linkedin_ic = 0x7f0701fa;
        public static final int media_ic = 0x7f070211;
        public static final int media_recover_ic = 0x7f070212;
        public static final int msg_ic = 0x7f070213;
        public static final int my_status_icon = 0x7f070239;
        public static final int newswab = 0x7f07023b;
        public static final int no_download_ic = 0x7f07023c;
        public static final int no_recent_icon = 0x7f07023d;
        public static final int notification_permission_ic = 0x7f070247;
        public static final int outline_drawable = 0x7f07024c;
        public static final int paste_ic = 0x7f07024d;
        public static final int permission_allowed_btn_bg = 0x7f07024e;
        public static final int permission_bg = 0x7f07024f;
        public static final int permission_btn_bg = 0x7f070250;
        public static final int play_ic = 0x7f070252;
        public static final int recovermedia_bg = 0x7f070259;
        public static final int repostbtn_ic = 0x7f07025a;
        public static final int save_icon = 0x7f07025e;
        public static final int savebtn_ic = 0x7f07025f;
        public static final int seletor_bg = 0x7f070260;
        public static final int setected_ic = 0x7f070261;
        public static final int sharebtn_ic = 0x7f070262;
        public static final int simpkewa_ic = 0x7f070263;
        public static final int simple_wa_txt = 0x7f070264;
        public static final int simplewa_bg = 0x7f070265;
        public static final int skip_ic = 0x7f070266;
        public static final int splash = 0x7f070267;
        public static final int swa_bg = 0x7f070268;
        public static final int swa_ic = 0x7f070269;
        public static final int tab_bg = 0x7f07026a;
        public static final int three_dots_ic = 0x7f07026c;
        public static final int twitter_ic = 0x7f07026f;
        public static final int unslelected_tab_bg = 0x7f070270;
        public static final int vimeo_ic = 0x7f070271;
        public static final int youtube = 0x7f070272;
        public static final int youtube_ic = 0x7f070273;
        private drawable() {}
    }

    public static final class id {
        public static final int action_chatRecoverFragment_to_showChatFragment = 0x7f08007e;
        public static final int action_dashboardFragment_to_chatFragment = 0x7f080081;
        public static final int action_dashboardFragment_to_chatRecoverFragment = 0x7f080082;
        public static final int action_dashboardFragment_to_downloadViewPagerFragment = 0x7f080083;
        public static final int action_dashboardFragment_to_mediaRecoverFragment = 0x7f080084;
        public static final int action_dashboardFragment_to_myStatusFragment = 0x7f080085;
        public static final int action_dashboardFragment_to_saveFragment = 0x7f080086;
        public static final int action_dashboardFragment_to_socialMediaVideoDownloadFragment = 0x7f080087;
        public static final int action_delete = 0x7f080088;
        public static final int action_share = 0x7f080090;
        public static final int action_socialMediaVideoDownloadFragment_to_downloadViewPagerFragment = 0x7f080091;
        public static final int adsBanner = 0x7f0800ab;
        public static final int allmedia_img = 0x7f0800b0;
        public static final int allmedia_subtxt = 0x7f0800b1;
        public static final int allmedia_txt = 0x7f0800b2;
        public static final int allow_btn = 0x7f0800b3;
        public static final int allow_media = 0x7f0800b4;
        public static final int allow_noticication = 0x7f0800b5;
        public static final int allpermission_card = 0x7f0800b6;
        public static final int animation_view = 0x7f0800bb;
        public static final int audio_name = 0x7f0800c3;
        public static final int btn_cancel = 0x7f0800dc;
        public static final int bussine_wa = 0x7f0800dd;
        public static final int cancel = 0x7f0800e1;
        public static final int cancel_button = 0x7f0800e2;
        public static final int cardView = 0x7f0800e3;
        public static final int card_music = 0x7f0800e5;
        public static final int chatFragment = 0x7f0800ef;
        public static final int chatRecoverFragment = 0x7f0800f0;
        public static final int chatRecover_btn = 0x7f0800f1;
        public static final int chatrecycle = 0x7f0800f2;
        public static final int container = 0x7f080107;
        public static final int continue_btn = 0x7f08010e;
        public static final int cpp = 0x7f080115;
        public static final int dashboardFragment = 0x7f08011d;
        public static final int delete = 0x7f080123;
        public static final int direct_fab = 0x7f08012e;
        public static final int directmsg = 0x7f08012f;
        public static final int done = 0x7f080136;
        public static final int download = 0x7f080137;
        public static final int downloadViewPagerFragment = 0x7f080138;
        public static final int download_btn = 0x7f080139;
        public static final int download_recycle = 0x7f08013a;
        public static final int download_tablayout = 0x7f08013b;
        public static final int download_video_recycle = 0x7f08013c;
        public static final int download_view_pager = 0x7f08013d;
        public static final int edit_url = 0x7f08014e;
        public static final int end = 0x7f080151;
        public static final int facebook = 0x7f080158;
        public static final int folder1 = 0x7f080168;
        public static final int folder2 = 0x7f080169;
        public static final int folder3 = 0x7f08016a;
        public static final int folder4 = 0x7f08016b;
        public static final int grant_txt = 0x7f080179;
        public static final int heading = 0x7f080184;
        public static final int heading2 = 0x7f080185;
        public static final int image_bottom = 0x7f080195;
        public static final int image_cardview = 0x7f080196;
        public static final int image_preview = 0x7f080198;
        public static final int image_recover_recyclerview = 0x7f080199;
        public static final int image_recycleview = 0x7f08019a;
        public static final int imagecard = 0x7f08019b;
        public static final int imageview = 0x7f08019c;
        public static final int img = 0x7f08019d;
        public static final int info_txt = 0x7f0801a4;
        public static final int instagram = 0x7f0801a5;
        public static final int introviewpager = 0x7f0801a6;
        public static final int largeTextField = 0x7f0801af;
        public static final int lastmsg = 0x7f0801b0;
        public static final int layout_folder = 0x7f0801b2;
        public static final int linear = 0x7f0801b9;
        public static final int linear1 = 0x7f0801ba;
        public static final int linkedin = 0x7f0801be;
        public static final int lottie_done = 0x7f0801c5;
        public static final int mediaRecoverFragment = 0x7f0801e2;
        public static final int media_recover = 0x7f0801e3;
        public static final int mobile_navigation = 0x7f0801e7;
        public static final int motionLayout = 0x7f0801ef;
        public static final int msg = 0x7f0801f1;
        public static final int myStatusFragment = 0x7f08020b;
        public static final int nav_host_fragment_activity_main = 0x7f08020e;
        public static final int navigation_dashboard = 0x7f080216;
        public static final int navigation_home = 0x7f080218;
        public static final int navigation_notifications = 0x7f080219;
        public static final int no_audio_recover = 0x7f080220;
        public static final int no_chat = 0x7f080221;
        public static final int no_downloadstatus = 0x7f080222;
        public static final int no_downloadvideo = 0x7f080223;
        public static final int no_image_recover = 0x7f080224;
        public static final int no_recentvideo = 0x7f080225;
        public static final int no_status = 0x7f080226;
        public static final int no_video = 0x7f080227;
        public static final int no_video_recover = 0x7f080228;
        public static final int nostatus = 0x7f08022c;
        public static final int notification_card = 0x7f08022e;
        public static final int notification_subtxt = 0x7f080231;
        public static final int notification_txt = 0x7f080232;
        public static final int notifiction_img = 0x7f080233;
        public static final int novideo = 0x7f080234;
        public static final int number = 0x7f080235;
        public static final int paste_btn = 0x7f080252;
        public static final int percentageText = 0x7f080257;
        public static final int persistent_bottom_sheet = 0x7f080258;
        public static final int play = 0x7f08025a;
        public static final int preView = 0x7f08025e;
        public static final int privacy = 0x7f080261;
        public static final int progressBar = 0x7f080262;
        public static final int rate = 0x7f080267;
        public static final int recent_download = 0x7f08026b;
        public static final int recent_download_video = 0x7f08026c;
        public static final int recent_status = 0x7f08026d;
        public static final int recent_video_card = 0x7f08026e;
        public static final int recover_audio_recyclerview = 0x7f08026f;
        public static final int recover_tab_layout = 0x7f080270;
        public static final int recover_view_pager = 0x7f080271;
        public static final int recovervideo = 0x7f080272;
        public static final int repost = 0x7f080276;
        public static final int root_layout_dialog = 0x7f080281;
        public static final int save = 0x7f080286;
        public static final int saveFragment = 0x7f080287;
        public static final int saveimage_recycleview = 0x7f08028a;
        public static final int selected = 0x7f08029f;
        public static final int send = 0x7f0802a1;
        public static final int sendMesaage = 0x7f0802a2;
        public static final int send_btn = 0x7f0802a3;
        public static final int send_btn_business = 0x7f0802a4;
        public static final int senderRecycle = 0x7f0802a5;
        public static final int sendername = 0x7f0802a6;
        public static final int share = 0x7f0802a7;
        public static final int shareapp = 0x7f0802a8;
        public static final int showChatFragment = 0x7f0802ac;
        public static final int simple_wa = 0x7f0802b0;
        public static final int single_video = 0x7f0802b2;
        public static final int skip_txt = 0x7f0802b5;
        public static final int socialMediaVideoDownloadFragment = 0x7f0802be;
        public static final int start = 0x7f0802cd;
        public static final int step1_img = 0x7f0802d3;
        public static final int step1_txt = 0x7f0802d4;
        public static final int swipeRefreshLayout = 0x7f0802db;
        public static final int tab_layout = 0x7f0802dd;
        public static final int three_dots = 0x7f080303;
        public static final int title = 0x7f080305;
        public static final int toolbar = 0x7f080309;
        public static final int toolbar_preview = 0x7f08030a;
        public static final int twitter = 0x7f080316;
        public static final int txt = 0x7f080317;
        public static final int txt_recent = 0x7f080318;
        public static final int txtdownload = 0x7f080319;
        public static final int txtdownload_video = 0x7f08031a;
        public static final int video_card = 0x7f08032d;
        public static final int video_name = 0x7f08032e;
        public static final int video_preview = 0x7f08032f;
        public static final int video_recover_recyclerview = 0x7f080330;
        public static final int video_recycleview = 0x7f080331;
        public static final int video_time = 0x7f080332;
        public static final int view_pager = 0x7f080335;
        public static final int viewall_downloadVideo = 0x7f08033d;
        public static final int viewall_downloadstatus = 0x7f08033e;
        public static final int viewall_status = 0x7f08033f;
        public static final int viewdownloadall = 0x7f080340;
        public static final int vimeo = 0x7f080341;
        public static final int whats_ic = 0x7f080346;
        public static final int whatstxt = 0x7f080347;
        public static final int youtube = 0x7f080351;
        private id() {}
    }

    public static final class layout {
        public static final int activity_intro = 0x7f0b001d;
        public static final int activity_main = 0x7f0b001e;
        public static final int activity_permission = 0x7f0b001f;
        public static final int activity_pre_view = 0x7f0b0020;
        public static final int activity_splash_screen = 0x7f0b0023;
        public static final int audio_single_item = 0x7f0b0026;
        public static final int bottom_sheet_dialog = 0x7f0b0028;
        public static final int dashboard_dialog = 0x7f0b002c;
        public static final int dashboard_single_item = 0x7f0b002d;
        public static final int dialog_lottie = 0x7f0b003d;
        public static final int direct_chat_dialog = 0x7f0b003e;
        public static final int fragment_all = 0x7f0b0050;
        public static final int fragment_bussiness__whatsapp = 0x7f0b0051;
        public static final int fragment_chat = 0x7f0b0052;
        public static final int fragment_chat_recover = 0x7f0b0053;
        public static final int fragment_dashboard = 0x7f0b0054;
        public static final int fragment_download_video = 0x7f0b0055;
        public static final int fragment_download_view_pager = 0x7f0b0056;
        public static final int fragment_image = 0x7f0b0057;
        public static final int fragment_media_recover = 0x7f0b0058;
        public static final int fragment_my_status = 0x7f0b0059;
        public static final int fragment_recover_audio = 0x7f0b005a;
        public static final int fragment_recover_image = 0x7f0b005b;
        public static final int fragment_recover_video = 0x7f0b005c;
        public static final int fragment_recover_video2 = 0x7f0b005d;
        public static final int fragment_save = 0x7f0b005e;
        public static final int fragment_save_allragment = 0x7f0b005f;
        public static final int fragment_save_image = 0x7f0b0060;
        public static final int fragment_show_chat = 0x7f0b0061;
        public static final int fragment_social_media_video_download = 0x7f0b0062;
        public static final int fragment_video = 0x7f0b0063;
        public static final int intro_layout = 0x7f0b0067;
        public static final int notificationdialog = 0x7f0b00a9;
        public static final int progressdialoag_box = 0x7f0b00aa;
        public static final int recent_item = 0x7f0b00ad;
        public static final int single_item = 0x7f0b00b1;
        public static final int single_item_bottom = 0x7f0b00b2;
        public static final int single_recover_item = 0x7f0b00b3;
        public static final int single_row = 0x7f0b00b4;
        public static final int single_row_msg = 0x7f0b00b5;
        public static final int splash_screen = 0x7f0b00b6;
        public static final int video_download_dialog = 0x7f0b00c0;
        public static final int video_recent_item_layout = 0x7f0b00c1;
        public static final int video_single_item = 0x7f0b00c2;
        public static final int video_single_item_dashboard = 0x7f0b00c3;
        private layout() {}
    }

    public static final class menu {
        public static final int actionbar_menu = 0x7f0d0000;
        public static final int bottom_nav_menu = 0x7f0d0001;
        public static final int video_item_menu = 0x7f0d0002;
        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_background = 0x7f0e0001;
        public static final int ic_launcher_foreground = 0x7f0e0002;

        public static final int ic_launcher_round = 0x7f0e0003;
        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 0x7f0f0000;
        private navigation() {}
    }

    public static final class string {
        public static final int allow = 0x7f120023;
        public static final int app_name = 0x7f120025;
        public static final int dialog_string = 0x7f12004a;
        public static final int enable_all_media_permission = 0x7f12004c;
        public static final int enter_your_message = 0x7f12004d;
        public static final int gcm_defaultSenderId = 0x7f12005a;
        public static final int google_api_key = 0x7f12005c;
        public static final int google_app_id = 0x7f12005d;
        public static final int google_crash_reporting_api_key = 0x7f12005e;
        public static final int google_storage_bucket = 0x7f12005f;
        public static final int hello_blank_fragment = 0x7f120060;
        public static final int mobile_number = 0x7f12008a;
        public static final int permission_text_content = 0x7f1200df;
        public static final int project_id = 0x7f1200e0;
        public static final int send_message_to_any_n_number_registered_on_n_whatsapp_without_saving = 0x7f1200f0;
        public static final int skip = 0x7f1200f3;
        public static final int title_dashboard = 0x7f1200f5;
        public static final int title_home = 0x7f1200f6;
        public static final int title_notifications = 0x7f1200f7;
        private string() {}
    }

    public static final class style {
        public static final int SplashTheme = 0x7f130195;
        public static final int Theme_SampleNavgraph = 0x7f130276;
        public static final int tabcustom_style = 0x7f130462;
        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150001;
        public static final int data_extraction_rules = 0x7f150002;
        public static final int file_paths = 0x7f150003;

        public static final int provider_paths = 0x7f150006;

        public static final int splash_screen_scene = 0x7f150007;
        private xml() {}
    }
}
