package com.mobile.pomelo.uikit;

public final class R {

  private R() {
  }
  public static final class drawable {
    public static int chevron_right=0x7f080498;
    public static int ic_pml_close=0x7f080499;
    public static int pml_button_close_small=0x7f08049a;
  }
}
