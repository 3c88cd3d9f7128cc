package com.mobile.pomelo.v1.base.mvp;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int frag_fade_in = 2130771996;

    public static int fui_slide_in_right = 2130772002;

    public static int fui_slide_out_left = 2130772003;

    public static int no_animate = 2130772021;

    public static int slide_up = 2130772031;
  }

  public static final class attr {
    public static int buttonMarginEnd = 2130968749;

    public static int buttonMarginStart = 2130968750;

    public static int buttonText = 2130968755;

    public static int darkMode = 2130969013;

    public static int hasError = 2130969439;

    public static int nextFocus = 2130969848;

    public static int pickerMode = 2130969895;

    public static int searchBarMarginEnd = 2130969991;

    public static int searchHint = 2130969993;

    public static int spacingProportion = 2130970091;

    public static int tabSelectedTextAppearance = 2130970215;

    public static int tabUnselectedTextAppearance = 2130970221;
  }

  public static final class id {
    public static int cl_measurement = 2131362184;

    public static int code_edit = 2131362218;

    public static int code_numbers = 2131362219;

    public static int constraint_layout = 2131362355;

    public static int edit_text = 2131362555;

    public static int et_search = 2131362585;

    public static int fl_proceed_order = 2131362700;

    public static int fl_processing_order = 2131362701;

    public static int input_layout = 2131363152;

    public static int label = 2131363315;

    public static int loading_view = 2131363464;

    public static int ns_list_measurement_data = 2131363637;

    public static int picker = 2131363708;

    public static int rv_list_measurement = 2131363886;

    public static int rv_list_measurement_data = 2131363887;

    public static int seekBar_order = 2131363949;

    public static int tab_title = 2131364136;

    public static int table_shadow = 2131364138;

    public static int texfield = 2131364159;

    public static int tv_close = 2131364471;

    public static int tv_password_toggle = 2131364630;

    public static int tv_proceed_order = 2131364656;

    public static int tv_processing_order = 2131364657;

    public static int value = 2131364805;

    public static int warning = 2131364845;
  }

  public static final class layout {
    public static int code_number_view = 2131558489;

    public static int code_view = 2131558490;

    public static int item_tab = 2131558934;

    public static int layout_include_measurement_table = 2131558958;

    public static int loading_list_item_view = 2131558975;

    public static int view_dropdown = 2131559217;

    public static int view_dropdown_item = 2131559218;

    public static int view_dropdown_list_item = 2131559219;

    public static int view_password_text_field = 2131559220;

    public static int view_searchview = 2131559222;

    public static int view_swipe_to_place_order = 2131559224;

    public static int view_text_field = 2131559225;
  }

  public static final class styleable {
    public static int Dropdown_android_hint = 0;

    public static int Dropdown_pickerMode = 1;

    public static int[] Dropdown = { 16843088, 2130969895 };

    public static int PasswordTextField_android_hint = 0;

    public static int PasswordTextField_android_maxLength = 1;

    public static int[] PasswordTextField = { 16843088, 16843104 };

    public static int SearchView_android_focusable = 1;

    public static int SearchView_android_hint = 4;

    public static int SearchView_android_imeOptions = 6;

    public static int SearchView_android_inputType = 5;

    public static int SearchView_android_maxWidth = 2;

    public static int SearchView_android_text = 3;

    public static int SearchView_android_textAppearance = 0;

    public static int SearchView_animateMenuItems = 7;

    public static int SearchView_animateNavigationIcon = 8;

    public static int SearchView_autoShowKeyboard = 9;

    public static int SearchView_buttonMarginEnd = 10;

    public static int SearchView_buttonMarginStart = 11;

    public static int SearchView_buttonText = 12;

    public static int SearchView_closeIcon = 13;

    public static int SearchView_commitIcon = 14;

    public static int SearchView_defaultQueryHint = 15;

    public static int SearchView_goIcon = 16;

    public static int SearchView_headerLayout = 17;

    public static int SearchView_hideNavigationIcon = 18;

    public static int SearchView_iconifiedByDefault = 19;

    public static int SearchView_layout = 20;

    public static int SearchView_queryBackground = 21;

    public static int SearchView_queryHint = 22;

    public static int SearchView_searchBarMarginEnd = 23;

    public static int SearchView_searchHint = 24;

    public static int SearchView_searchHintIcon = 25;

    public static int SearchView_searchIcon = 26;

    public static int SearchView_searchPrefixText = 27;

    public static int SearchView_submitBackground = 28;

    public static int SearchView_suggestionRowLayout = 29;

    public static int SearchView_useDrawerArrowDrawable = 30;

    public static int SearchView_voiceIcon = 31;

    public static int[] SearchView = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968643, 2130968644, 2130968660, 2130968749, 2130968750, 2130968755, 2130968850, 2130968947, 2130969028, 2130969434, 2130969440, 2130969448, 2130969472, 2130969551, 2130969942, 2130969943, 2130969991, 2130969993, 2130969994, 2130969995, 2130969997, 2130970167, 2130970177, 2130970386, 2130970404 };

    public static int SpacedEditText_spacingProportion = 0;

    public static int[] SpacedEditText = { 2130970091 };

    public static int TabLayout_tabBackground = 0;

    public static int TabLayout_tabContentStart = 1;

    public static int TabLayout_tabGravity = 2;

    public static int TabLayout_tabIconTint = 3;

    public static int TabLayout_tabIconTintMode = 4;

    public static int TabLayout_tabIndicator = 5;

    public static int TabLayout_tabIndicatorAnimationDuration = 6;

    public static int TabLayout_tabIndicatorAnimationMode = 7;

    public static int TabLayout_tabIndicatorColor = 8;

    public static int TabLayout_tabIndicatorFullWidth = 9;

    public static int TabLayout_tabIndicatorGravity = 10;

    public static int TabLayout_tabIndicatorHeight = 11;

    public static int TabLayout_tabInlineLabel = 12;

    public static int TabLayout_tabMaxWidth = 13;

    public static int TabLayout_tabMinWidth = 14;

    public static int TabLayout_tabMode = 15;

    public static int TabLayout_tabPadding = 16;

    public static int TabLayout_tabPaddingBottom = 17;

    public static int TabLayout_tabPaddingEnd = 18;

    public static int TabLayout_tabPaddingStart = 19;

    public static int TabLayout_tabPaddingTop = 20;

    public static int TabLayout_tabRippleColor = 21;

    public static int TabLayout_tabSelectedTextAppearance = 22;

    public static int TabLayout_tabSelectedTextColor = 23;

    public static int TabLayout_tabTextAppearance = 24;

    public static int TabLayout_tabTextColor = 25;

    public static int TabLayout_tabUnboundedRipple = 26;

    public static int TabLayout_tabUnselectedTextAppearance = 27;

    public static int[] TabLayout = { 2130970192, 2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970204, 2130970205, 2130970206, 2130970207, 2130970208, 2130970209, 2130970210, 2130970211, 2130970212, 2130970213, 2130970215, 2130970216, 2130970218, 2130970219, 2130970220, 2130970221 };

    public static int TextField_android_digits = 2;

    public static int TextField_android_hint = 0;

    public static int TextField_android_imeOptions = 4;

    public static int TextField_android_inputType = 3;

    public static int TextField_android_maxLength = 1;

    public static int TextField_darkMode = 5;

    public static int TextField_hasError = 6;

    public static int TextField_nextFocus = 7;

    public static int TextField_pickerMode = 8;

    public static int[] TextField = { 16843088, 16843104, 16843110, 16843296, 16843364, 2130969013, 2130969439, 2130969848, 2130969895 };
  }
}
