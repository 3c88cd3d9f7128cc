/*
 * Pairs an observable cart count with a Context-taking action that opens the cart.
 */
package com.mobile.pomelo.v2.common.ui.compose

import android.content.Context
import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow

@Stable
data class CartButtonEnvironment(
    val cartCountState: StateFlow<Int>,
    val openCart: (Context) -> Unit
)
