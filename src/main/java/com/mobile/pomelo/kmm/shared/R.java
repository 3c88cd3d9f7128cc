package com.mobile.pomelo.kmm.shared;

public final class R {
    private R() {}
}
