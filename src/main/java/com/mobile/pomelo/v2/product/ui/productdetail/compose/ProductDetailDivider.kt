/*
 * Draws the uikit divider with 16dp horizontal padding, so it stops 16dp short of each side of its
 * container.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.PmlDivider

@Composable
fun ProductDetailDivider() {
    PmlDivider(
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
