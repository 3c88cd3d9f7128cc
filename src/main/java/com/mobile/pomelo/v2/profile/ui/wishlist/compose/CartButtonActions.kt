package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.mobile.pomelo.v2.common.ui.compose.CartButton

// Top bar actions of the wishlist scaffold.
internal val cartButtonActions : @Composable RowScope.() -> Unit = {
            CartButton()
}
