package com.mobile.pomelo.kmm.analytics;

public final class R {
    private R() {}
}
