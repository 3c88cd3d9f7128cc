package com.mobile.pomelo.v1.common;

public final class R {
  private R() {}
}
