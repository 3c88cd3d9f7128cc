/*
 * Holds the two language selection page values, main and other.
 */
package com.mobile.pomelo.kmm.analytics

object LanguageSelectionPage {
    const val MAIN = "main"
    const val OTHER = "other"
}
