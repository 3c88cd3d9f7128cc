package com.mobile.pomelo.v2.auth;

public final class R {

    public static final class id {
        public static int action_to_emailCheckFragment = 2131361871;
        public static int action_to_forgotPasswordFragment = 2131361872;
        public static int action_to_phoneCheckFragment = 2131361874;
        public static int action_to_resetPasswordComplete = 2131361885;
        public static int action_to_resetPasswordFragment = 2131361886;
        public static int action_to_resetPasswordLinkFragment = 2131361887;
        public static int action_to_signupEmailFragment = 2131361888;
        public static int action_to_signupPhoneFragment = 2131361889;
        public static int action_to_userLockedFragment = 2131361890;
        public static int action_to_userLockedResetPasswordFragment = 2131361891;
        public static int authMethodPickerFragment = 2131361944;
        public static int authOtpFragment = 2131361945;
        public static int countriesFragment = 2131362377;
        public static int countriesV2Fragment = 2131362378;
        public static int emailCheckFragment = 2131362559;
        public static int emailUsedBySocialAccountFragment = 2131362560;
        public static int existingEmailFragment = 2131362586;
        public static int forgotPasswordFragment = 2131362718;
        public static int global_action_authOtpFragment = 2131362958;
        public static int global_action_countriesFragment = 2131362959;
        public static int global_action_countriesV2Fragment = 2131362960;
        public static int global_action_emailCheckFragment = 2131362961;
        public static int global_action_existingEmailFragment = 2131362962;
        public static int global_action_resetPasswordLinkFragment = 2131362963;
        public static int global_action_to_emailUsedBySocialAccountFragment = 2131362964;
        public static int main_content = 2131363485;
        public static int nav_authentication = 2131363601;
        public static int nav_host_fragment = 2131363603;
        public static int phoneCheckFragment = 2131363705;
        public static int resetPasswordComplete = 2131363843;
        public static int resetPasswordFragment = 2131363844;
        public static int resetPasswordLinkFragment = 2131363845;
        public static int signupEmailFragment = 2131364002;
        public static int signupPhoneFragment = 2131364003;
        public static int userLockedFragment = 2131364802;
        public static int userLockedResetPasswordFragment = 2131364803;
    }

    public static final class layout {
        public static int activity_auth = 2131558428;
    }

    public static final class navigation {
        public static int nav_authentication = 2131820545;
    }

    private R() {
    }
}
