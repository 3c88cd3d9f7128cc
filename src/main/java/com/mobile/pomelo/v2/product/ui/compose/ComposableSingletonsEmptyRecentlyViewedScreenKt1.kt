/*
 * Defines the lazy-list item body that calls EmptyRecentlyItemTitle with no arguments;
 * ComposableSingletonsEmptyRecentlyViewedScreenKt wraps it.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsEmptyRecentlyViewedScreenKt1 {
    @JvmField
    val instance: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyRecentlyItemTitle()
    }
}
