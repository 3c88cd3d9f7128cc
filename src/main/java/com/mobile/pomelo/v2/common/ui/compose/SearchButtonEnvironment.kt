/*
 * Holds a callback that opens search from a given Android Context.
 */
package com.mobile.pomelo.v2.common.ui.compose

import android.content.Context

import androidx.compose.runtime.Stable

@Stable
data class SearchButtonEnvironment(
    val openSearch: (Context) -> Unit,
)
