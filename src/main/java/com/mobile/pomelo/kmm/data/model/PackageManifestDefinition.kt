/*
 * Pairs each app's short lowercase name with its Android package identifier, one enum constant per
 * app.
 */
package com.mobile.pomelo.kmm.data.model

/**
 * The first argument is appName and the second, positional, is packageId.
 */
enum class PackageManifestDefinition(val appName: String, val packageId: String) {
    ZARA(appName = "zara", "com.inditex.zara"),
    ZALORA(appName = "zarlora", "com.zalora.android"),
    ASOS(appName = "asos", "com.asos.app"),
    CIDER(appName = "cider", "com.cider"),
    SHEIN(appName = "shein", "com.zzkko")
}
