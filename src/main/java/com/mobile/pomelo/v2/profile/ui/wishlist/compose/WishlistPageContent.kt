/*
 * Renders one pager page of the wishlist as a vertical list with 8 dp between rows. The page index
 * picks the category filter applied to the sorted items from the view state, and each remaining
 * item becomes a WishlistListItem. Clicks on a row are sent out as ProfileWishlistViewAction
 * values through the dispatch lambda, so state changes happen outside this class.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerScope
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewState
import com.mobile.pomelo.kmm.profile.presentation.wishlist.filterWishlistCategory
import com.mobile.pomelo.v2.product.ui.compose.WishlistListItem

/**
 * State and dispatch are fixed at construction, so invoke needs only the page index.
 */
internal class WishlistPageContent(
    private val listScrollState: LazyListState,
    private val state: ProfileWishlistViewState,
    private val dispatch: (ProfileWishlistViewAction) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // The scroll position is held by listScrollState, which the caller passes in rather than
        // this class creating it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listScrollState,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The pager page number is passed straight to filterWishlistCategory as its category
            // argument.
            val filteredItem = state.getSortedItem().filterWishlistCategory(page)
            // With key = null the list keys rows by position, so removing an item shifts the
            // identity of every later row.
            items(
                count = filteredItem.size,
                key = null
            ) { index ->
                val item = filteredItem[index]

                // Every value shown comes from the inner item except selectedSize, which reads the
                // formatted size on the outer entry and falls back to the NO_SIZE string resource
                // when that is null.
                WishlistListItem(
                    brand = item.item.brand,
                    name = item.item.name,
                    collectionName = item.item.collectionName,
                    thumbnailUrl = item.item.thumbnailUrl,
                    salePrice = item.item.formattedDiscountPrice,
                    price = item.item.formattedPrice,
                    discountPercentage = item.item.discountPercentage,
                    isComingSoon = item.item.isComingSoon,
                    comingSoonText = item.item.comingSoonText.orEmpty(),
                    // Sold out when the whole item or its default selected size has no stock left
                    isSoldOut = item.item.isSoldOut || item.item.productAttribute.find {
                        // If no attribute matches the default size, find returns null and null ==
                        // 0 is false, so only the item-level isSoldOut flag decides.
                        it.id == item.item.defaultSelectedSize
                    }?.quantity == 0,
                    isBackInStock = item.item.isBackInStock,
                    isLowOnStock = item.item.isLowStock,
                    isWaitListed = item.item.isOnWaitList,
                    is3DAvailable = item.item.is3DAvailable,
                    quantity = item.item.quantity,
                    isSelectedSizeSoldout = item.item.productAttribute.find {
                        // Falls back to false when no attribute has the default size id.
                        it.id == item.item.defaultSelectedSize
                    }?.isSoldOut ?: false,
                    onAddToBagClick = WishlistAddToCart(dispatch, item),
                    onRemoveClick = WishlistRemoveItem(dispatch, item),
                    onItemClick = {
                        dispatch(ProfileWishlistViewAction.OnProductItemClick(item.item.productId))
                    },
                    onSizeSelectionClick = {
                        dispatch(ProfileWishlistViewAction.ProductItemSelectableClick.SizeSelectable(item.item.productId))
                    },
                    selectedSize = item.defaultSelectedSizeFormatted ?: stringResource(com.mobile.pomelo.resources.R.string.NO_SIZE)
                )
            }
        }
    }
}
