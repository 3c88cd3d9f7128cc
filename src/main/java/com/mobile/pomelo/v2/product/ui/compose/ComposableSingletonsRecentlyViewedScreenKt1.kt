/*
 * Defines a RowScope body that places SearchButton and then CartButton, neither given arguments,
 * into whichever row invokes it.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.common.ui.compose.SearchButton

internal object ComposableSingletonsRecentlyViewedScreenKt1 {
    @JvmField
    val instance: @Composable RowScope.() -> Unit = @Composable {
        SearchButton()
        CartButton()
    }
}
