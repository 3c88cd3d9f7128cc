package com.mobile.pomelo.kmm.data;

public final class R {
    private R() {}
}
