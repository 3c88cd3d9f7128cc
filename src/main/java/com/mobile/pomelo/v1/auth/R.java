package com.mobile.pomelo.v1.auth;

public final class R {

  private R() {
  }

  public static class id {
    public static int anonymous_button = 2131361918;
    public static int bottom = 2131361985;
    public static int btn_holder = 2131362027;
    public static int btn_signup = 2131362043;
    public static int button_container = 2131362060;
    public static int button_create = 2131362062;
    public static int button_done = 2131362063;
    public static int button_next = 2131362068;
    public static int cl_content = 2131362174;
    public static int cl_loading_container = 2131362183;
    public static int confirmation_code = 2131362351;
    public static int confirmation_code_info = 2131362352;
    public static int container = 2131362358;
    public static int email_button = 2131362561;
    public static int facebook_button = 2131362648;
    public static int flag = 2131362703;
    public static int fragment_phone = 2131362724;
    public static int fragment_register_email = 2131362725;
    public static int google_button = 2131362968;
    public static int guideline_bottom_margin = 2131362991;
    public static int guideline_end_margin = 2131362993;
    public static int guideline_start_margin = 2131362999;
    public static int guideline_top_margin = 2131363002;
    public static int header = 2131363006;
    public static int heading = 2131363017;
    public static int invisible_frame = 2131363164;
    public static int iv = 2131363176;
    public static int iv_back = 2131363187;
    public static int iv_bottom_logo = 2131363192;
    public static int iv_logo = 2131363241;
    public static int lang_button = 2131363323;
    public static int lang_icon = 2131363324;
    public static int lang_text = 2131363325;
    public static int layout_country_container = 2131363347;
    public static int line_button = 2131363410;
    public static int loading_view = 2131363464;
    public static int logo = 2131363473;
    public static int logo_barrier = 2131363474;
    public static int loyalty_new_fields_signup = 2131363482;
    public static int nested_scroll_view = 2131363613;
    public static int phone_button = 2131363706;
    public static int rb = 2131363802;
    public static int recyclerView = 2131363817;
    public static int resend_code = 2131363841;
    public static int root = 2131363871;
    public static int scroll_content = 2131363909;
    public static int send_code = 2131363959;
    public static int submit_confirmation_code = 2131364113;
    public static int text_country_code = 2131364191;
    public static int text_country_name = 2131364193;
    public static int text_select_country = 2131364271;
    public static int tf_birthday = 2131364306;
    public static int tf_country_code = 2131364307;
    public static int tf_email = 2131364309;
    public static int tf_last_name = 2131364310;
    public static int tf_name = 2131364311;
    public static int tf_password = 2131364312;
    public static int tf_phone = 2131364313;
    public static int tf_postcode = 2131364314;
    public static int ticker = 2131364323;
    public static int title = 2131364334;
    public static int trouble_signing_in = 2131364393;
    public static int tv_country_title = 2131364480;
    public static int tv_guest = 2131364522;
    public static int tv_instructions = 2131364541;
    public static int tv_password_toggle = 2131364630;
    public static int tv_phone_info = 2131364638;
    public static int tv_privacy_policy = 2131364654;
    public static int tv_privacy_policy_disclaimer = 2131364655;
    public static int tv_title = 2131364747;
    public static int view_title_divider = 2131364831;
    public static int welcome_back_idp_button = 2131364851;
    public static int welcome_back_idp_prompt = 2131364852;
    public static int welcome_back_password_body = 2131364853;
  }

  public static final class Id extends id {}

  public static final class integer {
    public static int fui_min_password_length = 2131427347;
  }

  public static final class layout {
    public static int activity_auth_method_picker = 2131558429;
    public static int activity_recover_password = 2131558456;
    public static int activity_welcome_back_idp_prompt = 2131558463;
    public static int activity_welcome_back_password_prompt = 2131558464;
    public static int countries_item_row = 2131558526;
    public static int countries_item_section = 2131558527;
    public static int fragment_check_email = 2131558590;
    public static int fragment_check_phone_number = 2131558592;
    public static int fragment_countries = 2131558593;
    public static int fragment_register_email = 2131558649;
    public static int fragment_submit_confirmation_code = 2131558672;
    public static int fragment_user_signup_info = 2131558681;
    public static int fui_activity_invisible = 2131558782;
    public static int fui_activity_register_email = 2131558783;
    public static int fui_activity_register_phone = 2131558784;
    public static int fui_dgts_country_row = 2131558785;
    public static int fui_idp_button_facebook = 2131558786;
    public static int fui_idp_button_google = 2131558787;
    public static int fui_idp_button_line = 2131558788;
    public static int fui_pomelo_loading_dialog = 2131558789;
    public static int fui_provider_button_anonymous = 2131558790;
    public static int fui_provider_button_email = 2131558791;
    public static int fui_provider_button_phone = 2131558792;
  }
}
