/*
 * Requests focus through the given FocusRequester when invoked inside a coroutine scope, but only
 * if autoFocus is true.
 */
package com.mobile.pomelo.uikit

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class AutoFocusEffect(
    private val autoFocus: Boolean,
    private val focusRequester: FocusRequester,
) {

    suspend operator fun CoroutineScope.invoke() {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
    }
}
