/*
 * Renders one entry of the size row. It looks up the size by index and decides whether it is
 * available from its stock status and the showComingSoon flag. It marks the size selected when it
 * equals the state's selectedSize, then draws a ProductDetailSizeButton followed by a 12 dp gap.
 * Clicking the button dispatches SelectSize through a SelectSizeLambda.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState

class SizeItemContentLambda(
    private val items: List<ProductSizeItemState>,
    private val descriptionState: ProductDetailDescriptionSectionState,
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // index comes from a row whose count is items.size, so it is always a valid index.
        val size = items[index]
        // Sold-out and wait-listed sizes are unavailable unless "coming soon" is shown
        val isAvailable =
            sequenceOf(
                ProductSizeItemState.StockStatus.SOLD_OUT,
                ProductSizeItemState.StockStatus.WAIT_LIST,
            ).all {
                // Example: a SOLD_OUT size with showComingSoon false fails the first check, so it
                // is unavailable. With showComingSoon true it passes both checks and is available.
                // A size with any other status is always available.
                size.stockStatus != it || descriptionState.showComingSoon
            }
        val isSelected = descriptionState.selectedSize == size
        ProductDetailSizeButton(
            size.size,
            SelectSizeLambda(dispatch, size),
            isAvailable,
            isSelected,
        )
        Spacer(Modifier.width(12.dp))
    }
}
