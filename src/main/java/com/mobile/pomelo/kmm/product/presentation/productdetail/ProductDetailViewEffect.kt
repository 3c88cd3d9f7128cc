/*
 * Describes the one-time actions a product detail screen can ask its host to perform, such as
 * navigation, scrolling, prompts, clipboard copies and messages. Effects that need no input are
 * singleton objects, so every emission of one is the same instance. Effects that need input are
 * data classes whose fields carry the payload and compare by value. Because the interface is
 * sealed, a consumer's `when` over it can be exhaustive without an else branch.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface ProductDetailViewEffect {
    object OpenFreshChat: ProductDetailViewEffect
    object AskLocationPermission: ProductDetailViewEffect
    object OpenSustainabilityUrl: ProductDetailViewEffect
    object ShowAddedToWaitListSuccess: ProductDetailViewEffect
    object ComingSoonAddedToWaitListSuccess: ProductDetailViewEffect
    object OpenPageNotFound: ProductDetailViewEffect
    object OpenImages: ProductDetailViewEffect
    object OpenReturnPolicyBottomSheetFragment: ProductDetailViewEffect
    object OpenTTB: ProductDetailViewEffect
    object OpenLoyalty: ProductDetailViewEffect
    object ScrollToSelectSize: ProductDetailViewEffect
    object ScrollToShopTheLook: ProductDetailViewEffect

    /**
     * The confirmation text arrives as PmlTextData rather than a finished String.
     */
    data class ProductUnwishlistConfirmation(val data: PmlTextData) : ProductDetailViewEffect
    data class ShareProduct(val productModel: ProductModel) : ProductDetailViewEffect
    data class ShowError(val ex: PmlException) : ProductDetailViewEffect
    data class ShowSnackbar(val data: PmlTextData) : ProductDetailViewEffect
    data class OpenAddToBag(val product: ProductAddToBag) : ProductDetailViewEffect
    /**
     * The flag picks between the new size guide and the other one when opening it.
     */
    data class OpenSizeGuideDetails(val isNewSizeGuide: Boolean) : ProductDetailViewEffect
    data class CopyToClipboard(val text: String) : ProductDetailViewEffect
    /**
     * The title defaults to null, so a caller can open a page with only a url.
     */
    data class OpenWebView(val url: PmlTextData, val title: PmlTextData? = null) :
        ProductDetailViewEffect
    data class OpenStoreDetail(val storeId: Int) : ProductDetailViewEffect
    data class OpenProductDetail(val product: ProductTileState) : ProductDetailViewEffect
    /**
     * It carries the same ProductTileState type as OpenProductDetail but is a separate case, so
     * consumers can handle the two differently.
     */
    data class OpenProductVariantPreview(
        val product: ProductTileState
    ) : ProductDetailViewEffect
    data class OpenCategory(val id: Int) : ProductDetailViewEffect
    data class OpenLogin(val promptLocation: String) : ProductDetailViewEffect
    data class NavigationForSkinnyBannerClick(val deeplinkUrl: String): ProductDetailViewEffect
    /**
     * The section type tells the receiver which recommendation list to open.
     */
    data class OpenRecommendationProducts(
        val type: RecommendationProductsSectionType
    ) : ProductDetailViewEffect
}
