/*
 * Decides, for each URL the WebView is about to load, whether the app handles it instead. Hosts in
 * DeepLinkUtils.BRANCH_HOST_LIST and pomelofashion links go out as ACTION_VIEW intents. When
 * handleIntentUrls is set, intent: URLs are parsed and either started or swapped for a fallback
 * address. Returning true stops the WebView loading the URL itself.
 */
package com.mobile.pomelo.ui.screens.web

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mobile.pomelo.ui.util.DeepLinkUtils
import java.net.URISyntaxException

class FallbackWebViewClient(
    private val activity: FallbackWebViewActivity,
    private val handleIntentUrls: Boolean
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        // A null url gives a null uri, so no branch matches and the method returns false.
        val uri = url?.let { Uri.parse(url) }
        if (DeepLinkUtils.BRANCH_HOST_LIST.contains(uri?.host)
            || uri?.scheme == "pomelofashion") {
            val newIntent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(newIntent)

            return true
        } else if (handleIntentUrls && uri?.scheme == "intent") {
            try {
                val intent =
                        Intent.parseUri(
                                url,
                                Intent.URI_INTENT_SCHEME
                        )
                // Requiring the browsable category and clearing any explicit component, on the
                // intent and its selector, lets only activities that accept browsable links match,
                // never a named screen.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector?.let { selector ->
                    selector.addCategory(Intent.CATEGORY_BROWSABLE)
                    selector.component = null
                }
                // Stops the current load before either starting another activity or loading a
                // different address.
                view?.stopLoading()
                val resolves =
                        activity
                                .packageManager
                                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // If no activity matches, the WebView loads the link's fallback address, or else
                // tries the URL itself. The activity closes only when another screen takes over.
                if (resolves != null) {
                    view?.context?.startActivity(intent)
                    activity.finish()
                } else {
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    view?.loadUrl(fallbackUrl ?: url)
                }
                return true
            } catch (e: URISyntaxException) {
                return false
            }

        }
        return false
    }
}
