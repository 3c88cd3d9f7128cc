/*
 * Pairs a state snapshot with the function that dispatches actions.
 */
package com.mobile.pomelo.uikit

import androidx.compose.runtime.Stable

@Stable
data class ViewModelContainerScope<S, A>(
    val state: S,
    val dispatch: (A) -> Unit
)
