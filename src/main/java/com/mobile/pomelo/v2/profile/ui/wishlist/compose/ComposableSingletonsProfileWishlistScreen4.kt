package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.base.domain.model.WishlistCategory
import com.mobile.pomelo.kmm.base.domain.model.WishlistItem
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewState
import com.mobile.pomelo.kmm.profile.presentation.wishlist.WishListItemState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Preview content with a single full-price item that can be added to the cart.
internal val regularPriceItemWishlistPreview : @Composable PmlThemeScope.() -> Unit = {
            ProfileWishlistScreen(state = ProfileWishlistViewState(items = listOf<WishListItemState>(
                  WishListItemState(item = WishlistItem(
                        id = 0,
                        productId = 0,
                        brand = "Northwind",
                        name = "Northwind Item",
                        category = "Northwind collection",
                        currentPrice = 350.0,
                        currentLocale = "",
                        previousPrice = 350.0,
                        localisedProductPrice = "350 $",
                        localisedCurrentPrice = "350 $",
                        discountFormatted = "",
                        newPrices = listOf(),
                        category_status = WishlistCategory.InStock,
                        is_removed = false,
                        is_personal_styling = false,
                        is_shoppable = false,
                        is_addable_to_cart = true,
                        wishlist_count = 5,
                        slug = "url",
                        min_quantity = 1,
                        max_quantity = 1,
                        )
                  , productId = 1, size = "M", quantity = 1)), page = 1, isLoading = false))
}
