/*
 * Builds web page URLs on the configured web host from the stored country, language and customer
 * id, and opens them in FallbackWebViewActivity. buildUrl turns the country code into the first
 * path segment. It adds a language segment only for the listed countries, then the page path and a
 * webview=true query, plus a userid query when one is asked for.
 */
package com.mobile.pomelo.ui.util

import android.content.Context
import android.text.TextUtils
import com.mobile.pomelo.data.api.ApiEnvironment
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.web.FallbackWebViewActivity
import java.util.Locale
import okhttp3.HttpUrl

class WebViewManager constructor(
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val localeManager: LocaleManager,
    private val apiEnvironment: ApiEnvironment,
) {
    companion object {
        const val URL_PICKUP = "tap-try-buy"
    }

    fun buildTTBUrl(): String {
        return buildUrl(URL_PICKUP, false)
    }

    fun buildUrl(path: String, userRequired: Boolean): String {
        val customerId = sharedPrefRepo.customerId
        // The code is lowercased first, and the comparisons below ignore case anyway.
        var locale = sharedPrefRepo.isoCountryCode.lowercase(Locale.getDefault())
        val langId = sharedPrefRepo.langId
        var language = "en"
        if (locale.equals("TH", ignoreCase = true)) {
            // Thailand is the only place where the language can be changed.
            locale = "th"
            // langId 1 keeps English, and any other id switches to Thai.
            if (langId != 1) language = "th"
        } else if (locale.equals("MY", ignoreCase = true)) {
            locale = "my"
        } else if (locale.equals("AU", ignoreCase = true)) {
            locale = "au"
        } else if (locale.equals("HK", ignoreCase = true)) {
            locale = "hk"
        } else if (locale.equals("MO", ignoreCase = true)) {
            locale = "mo"
        } else {
            // For unlisted countries the lowercased code stays as the segment unless the shop is
            // global, and the language segment is left out.
            if (localeManager.isShopIdGlobal()) locale = "global"
            language = ""
        }

        val urlBuilder = HttpUrl.Builder()
            .scheme("https")
            .host(apiEnvironment.getWebUrl())
            .addPathSegment(locale)
        if (!TextUtils.isEmpty(language)) urlBuilder.addPathSegment(language)
        // An encoded multi-segment path lets callers pass slash-separated paths such as a/b as
        // separate segments.
        urlBuilder.addEncodedPathSegments(path)
            .addQueryParameter("webview", "true")
        // customerId is added only for pages that need the user.
        if (userRequired) urlBuilder.addQueryParameter("userid", customerId)
        return urlBuilder.build().toString()
    }

    fun openUrl(
        context: Context,
        url: String?,
        showToolbar: Boolean = false,
        toolbarTitle: String = "",
    ) {
        context.startActivity(
            FallbackWebViewActivity.getIntent(
                context = context,
                url = url.toString(),
                showToolbar = showToolbar,
                toolbarTitle = toolbarTitle,
            )
        )
    }
}
