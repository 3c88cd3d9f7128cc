package com.mobile.pomelo.v1.presentation.utils;

public final class R {

    public static final class Id {
        public static int appBarLayout = 2131361921;
        public static int toolbar = 2131364351;
        public static int toolbar_title = 2131364371;
        public static int webView = 2131364847;
        public static int webview_container = 2131364850;
    }

    public static final class layout {
        public static int activity_fallback_webview = 2131558440;
    }

    private R() {
    }
}
