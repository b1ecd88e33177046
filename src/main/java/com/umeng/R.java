package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {

        private drawable() {}

        public static final int umeng_socialize_back_icon = 2131231092;
        public static final int umeng_socialize_btn_bg = 2131231093;
        public static final int umeng_socialize_copy = 2131231094;
        public static final int umeng_socialize_copyurl = 2131231095;
        public static final int umeng_socialize_delete = 2131231096;
        public static final int umeng_socialize_edit_bg = 2131231097;
        public static final int umeng_socialize_menu_default = 2131231099;
        public static final int umeng_socialize_more = 2131231100;
        public static final int umeng_socialize_share_music = 2131231103;
        public static final int umeng_socialize_share_video = 2131231104;
        public static final int umeng_socialize_share_web = 2131231105;
    }

    public static final class id {

        private id() {}

        public static final int progress_bar_parent = 2131297613;
        public static final int root = 2131297723;
        public static final int socialize_image_view = 2131297875;
        public static final int socialize_text_view = 2131297876;
        public static final int umeng_back = 2131298533;
        public static final int umeng_del = 2131298534;
        public static final int umeng_image_edge = 2131298535;
        public static final int umeng_share_btn = 2131298536;
        public static final int umeng_share_icon = 2131298537;
        public static final int umeng_socialize_follow = 2131298538;
        public static final int umeng_socialize_follow_check = 2131298539;
        public static final int umeng_socialize_share_bottom_area = 2131298540;
        public static final int umeng_socialize_share_edittext = 2131298541;
        public static final int umeng_socialize_share_titlebar = 2131298542;
        public static final int umeng_socialize_share_word_num = 2131298543;
        public static final int umeng_socialize_titlebar = 2131298544;
        public static final int umeng_title = 2131298545;
        public static final int umeng_web_title = 2131298546;
        public static final int webView = 2131298603;
    }

    public static final class layout {

        private layout() {}

        public static final int socialize_share_menu_item = 2131493317;
        public static final int umeng_socialize_oauth_dialog = 2131493334;
        public static final int umeng_socialize_share = 2131493335;
    }

    public static final class string {

        private string() {}

        public static final int app_name = 2131755042;
        public static final int umeng_socialize_sharetodouban = 2131755235;
        public static final int umeng_socialize_sharetolinkin = 2131755236;
        public static final int umeng_socialize_sharetorenren = 2131755237;
        public static final int umeng_socialize_sharetosina = 2131755238;
        public static final int umeng_socialize_sharetotencent = 2131755239;
        public static final int umeng_socialize_sharetotwitter = 2131755240;
    }

    public static final class style {

        private style() {}


        public static final int Theme_UMDefault = 2131821023;
        public static final int umeng_socialize_popup_dialog = 2131821264;
    }
}
