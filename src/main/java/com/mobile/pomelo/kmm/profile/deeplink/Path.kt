/*
 * Holds the path segment names that ProfileDeepLinkHandler tries, in order, with popPath.
 */
package com.mobile.pomelo.kmm.profile.deeplink

internal object Path {
    const val WISHLIST = "wishlist"
    const val ORDER_HISTORY = "order_history"
    const val FAQ = "faq"
    const val INBOX = "inbox"
    const val NOTIFICATIONS = "notifications"
}
