package com.mobile.pomelo.kmm.base;

public final class R {
    private R() {}
}
