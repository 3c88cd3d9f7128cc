/*
 * Holds ready-made composable lambdas for the color and size selector as fields of one object, so
 * each lambda value is built once and then reused. The first three fields only point at lambdas
 * defined under other names. The fourth lays out a full-width column and places
 * ProductDetailColorSizeSelectorSection in it, fed with a fixed sample state. Its PmlThemeScope
 * receiver means it can only be invoked from inside the app theme.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemType
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

object ComposableSingletonsProductDetailColorSizeSelectorSectionKt {

    /**
     * Points at productDetailColorSizeSelectorLambda1. The LazyItemScope receiver means it can
     * only be invoked as the content of a lazy list item.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = productDetailColorSizeSelectorLambda1

    /**
     * This field and the next share the PmlThemeScope receiver of lambda_4, but each points at its
     * own separately defined lambda.
     */
    internal val lambda_2: @Composable PmlThemeScope.() -> Unit = productDetailColorSizeSelectorLambda2

    /**
     * Points at productDetailColorSizeSelectorLambda3 and has the same receiver type as lambda_2.
     */
    internal val lambda_3: @Composable PmlThemeScope.() -> Unit = productDetailColorSizeSelectorLambda3

    // Sample color and size selector content, shown inside PmlTheme
    internal val lambda_4: @Composable PmlThemeScope.() -> Unit =
        {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                // selectedProductId is 1, which matches the id of the first of the five color
                // items. The four sizes have ids 0 to 3. Only Xl carries SOLD_OUT, and the others
                // have a null stock status. With isSizeSelectorEnabled true, the sample shows both
                // kinds of size side by side. The price and pickup fields are filled with
                // placeholder text. Any state field not named here takes its default from
                // ProductDetailDescriptionSectionState.
                ProductDetailColorSizeSelectorSection(
                    state = ProductDetailDescriptionSectionState(
                        product = ProductEntity(),
                        storePickupLabel = "Shirt",
                        storePickupValue = "Sample Brand",
                        brandPriceDisplay = "2,000 B",
                        brandOriginalPriceDisplay = "1,000 B",
                        variationState = ProductVariationRowState(
                            selectedProductId = 1,
                            items = listOf(
                                ProductVariationItemState(1, ProductVariationItemType.Color("#FFFFFFFF")),
                                ProductVariationItemState(2, ProductVariationItemType.Color("#FFFF0000")),
                                ProductVariationItemState(3, ProductVariationItemType.Color("#FF00FF00")),
                                ProductVariationItemState(4, ProductVariationItemType.Color("#FF0000FF")),
                                ProductVariationItemState(5, ProductVariationItemType.Color("#FF000000"))
                            )
                        ),
                        sizeItems = listOf(
                            ProductSizeItemState(0, "S", stockStatus = null),
                            ProductSizeItemState(1, "M", stockStatus = null),
                            ProductSizeItemState(2, "L", stockStatus = null),
                            ProductSizeItemState(3, "Xl", stockStatus = ProductSizeItemState.StockStatus.SOLD_OUT)
                        ),
                        isSizeSelectorEnabled = true
                    )
                )
            }
        }
}
