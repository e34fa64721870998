package com.renrolor.co;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher = 2130968597;
        public static int presplash = 2130968610;
    }

    public static final class id {
        private id() {}

        public static int author = 2131034153;
        public static int emptyText = 2131034159;
        public static int icon = 2131034161;
        public static int projectList = 2131034174;
        public static int title = 2131034189;
    }

    public static final class layout {
        private layout() {}

        public static int chooser_item = 2131165184;
        public static int main = 2131165186;
        public static int project_chooser = 2131165193;
        public static int project_empty = 2131165194;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int icon = 2131230720;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131361792;
        public static int gcm_defaultSenderId = 2131361812;
        public static int google_api_key = 2131361813;
        public static int google_app_id = 2131361814;
        public static int google_crash_reporting_api_key = 2131361815;
        public static int google_storage_bucket = 2131361816;
        public static int presplash_color = 2131361817;
        public static int private_version = 2131361818;
        public static int project_id = 2131361819;
        public static int urlScheme = 2131361821;
    }

    public static final class style {
        private style() {}

        public static int KivySupportCutout = 2131427328;
    }
}
