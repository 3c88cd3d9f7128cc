package com.mobile.pomelo.v1.data;

public final class R {
  private R() {}
}
