package com.mobile.pomelo.kmm.product;

public final class R {
    private R() {}
}
