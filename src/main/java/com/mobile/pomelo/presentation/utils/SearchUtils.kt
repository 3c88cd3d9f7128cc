/*
 * Supplies the content URI used to query recent search suggestions.
 */
package com.mobile.pomelo.presentation.utils

import android.net.Uri

interface SearchUtils {
    fun getPomeloRecentSuggestionsProviderUri(): Uri
}
