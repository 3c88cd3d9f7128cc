/*
 * Fills the lazy size row from the description-section state. A 16 dp leading spacer is emitted
 * first. While state.loading is true, four shimmer placeholders follow. Otherwise there is one
 * item per entry in state.sizes, drawn by SizeItemContentLambda with a content type from
 * SizeItemContentTypeLambda. A tap on a size reaches dispatch through that item's own
 * SelectSizeLambda.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Brush
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState

internal class LazyRowContentLambda(
    private val state: ProductDetailDescriptionSectionState,
    private val shimmerBrush: Brush,
    private val dispatch: Function1<ProductDetailDescriptionSectionAction, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // A leading 16 dp spacer always comes first, before either the shimmers or the sizes.
        scope.item { Spacer(modifier = Modifier.width(16.dp)) }
        if (state.loading) {
            scope.items(4) { ShimmerItemLambda(shimmerBrush).invoke(this, it) }
        } else {
            val sizes = state.sizes
            // No key function is passed, so Compose keys each item by its position.
            // NullContentTypeLambda makes every content type null.
            scope.items(
                sizes.size,
                null,
                SizeItemContentTypeLambda(
                    NullContentTypeLambda,
                    sizes,
                ),
            ) {
                SizeItemContentLambda(
                    sizes,
                    state,
                    dispatch,
                ).invoke(this, it)
            }
        }
    }
}
