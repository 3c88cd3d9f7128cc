package com.mobile.pomelo.uikit;

public final class R {

  private R() {
  }
}
