/*
 * Draws one loading placeholder for the size row. Every placeholder built with the same brush
 * shows the same shimmer.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

internal class ShimmerItemLambda(
    private val shimmerBrush: Brush,
) {
    /**
     * Loading placeholder for one size button: a 48dp rounded box, then a 12dp gap. itemScope and index are
     * unused.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) = Box(
        modifier = Modifier
            .size(48.dp)
            .background(shimmerBrush, RoundedCornerShape(8.dp)),
    )
        .also {
            // The 12 dp gap follows the box, just as a 12 dp spacer follows each real size button
            // in SizeItemContentLambda, so the placeholders are spaced like the loaded buttons.
            Spacer(Modifier.width(12.dp))
        }
}
