package com.mobile.pomelo.common;

public final class R {
    private R() {
    }

    public static final class Id {
        public static int tv_title = 2131364747;

        public static int tv_msg = 2131364599;

        public static int scroll_content = 2131363909;

        public static int btn_positive = 2131362032;

        public static int btn_negative = 2131362030;

        public static int loading_view = 2131363464;

        public static int cl_loading_container = 2131362183;

        public static int snackbar_text = 2131364039;

        public static int snackbar_action = 2131364038;
    }

    public static final class layout {
        public static int include_loading = 2131558819;

        public static int view_snackbar = 2131559223;

        public static int dialog_alert = 2131558554;
    }
}
