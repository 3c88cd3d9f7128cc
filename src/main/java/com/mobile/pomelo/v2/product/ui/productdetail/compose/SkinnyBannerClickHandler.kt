/*
 * Turns a skinny banner click, given as a pair of deeplink URL then feed id, into an
 * OnClickSkinnyBanner action and dispatches it.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

internal class SkinnyBannerClickHandler(
    private val dispatch: (ProductDetailViewAction) -> Unit,
) : (Pair<String, Int>) -> Unit {
    override fun invoke(pair: Pair<String, Int>) = dispatch(
        ProductDetailViewAction.OnClickSkinnyBanner(
            deeplinkUrl = pair.first,
            idFeed = pair.second,
        )
    )
}
