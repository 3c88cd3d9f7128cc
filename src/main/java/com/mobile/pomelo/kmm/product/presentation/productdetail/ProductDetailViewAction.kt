/*
 * Defines the closed set of events the product detail screen can send, as a sealed interface whose
 * members are either payload-free singleton objects or data classes carrying the values an event
 * needs. Because the hierarchy is sealed, a `when` over it can be exhaustive, so adding a member
 * forces every such handler to cover it. Nested section actions are wrapped rather than flattened,
 * so one inner action type can serve several sections.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.domain.model.product.Variations
import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.data.model.Utm
import com.mobile.pomelo.kmm.data.model.VoucherItemEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

sealed interface ProductDetailViewAction {
    /**
     * Only this member also implements InitializeViewAction. id and trackingMetadata have no
     * defaults and must always be passed, though trackingMetadata may be null; variation, utm and
     * lookbookMetaData default to null when omitted.
     */
    data class Initialize(
        val id: Int,
        val trackingMetadata: TrackingMetadata?,
        val variation: List<Variations>? = null,
        val utm: Utm? = null,
        val lookbookMetaData: LookbookMetaData? = null,
    ) : ProductDetailViewAction, InitializeViewAction
    object OnResume : ProductDetailViewAction
    /**
     * Wraps an action from the description section so it reaches the handler as one case of this
     * interface.
     */
    data class DescriptionSection(
        val action: ProductDetailDescriptionSectionAction,
    ) : ProductDetailViewAction
    object OnClickImageSeeMore : ProductDetailViewAction
    object OnBottomSheetHidden : ProductDetailViewAction
    object OnDismissDialog : ProductDetailViewAction
    data class ClickOnStore(val storeId: Int) : ProductDetailViewAction
    data class OnClickSeeMoreRecommendation(val type: RecommendationProductsSectionType) : ProductDetailViewAction
    data class SetImagePosition(val value: Int) : ProductDetailViewAction
    object OnClickImage : ProductDetailViewAction
    object OnClickMessageUs : ProductDetailViewAction
    object OnClickShare : ProductDetailViewAction
    object OnClickWishlist : ProductDetailViewAction
    /**
     * Carries both the link and idFeed; as a data class, two clicks with the same pair compare
     * equal.
     */
    data class OnClickSkinnyBanner(val deeplinkUrl: String, val idFeed: Int) : ProductDetailViewAction
    object OnClickShopTheLook : ProductDetailViewAction
    data class TrackImpression(val refType: ImpressionProductsRefType) : ProductDetailViewAction
    object ShowFullScreenLocationDescription : ProductDetailViewAction
    object RemoveFullScreenLocationDescription : ProductDetailViewAction
    object OnClickActionButton : ProductDetailViewAction
    data class OnClickCopyVoucherItem(val voucher: VoucherItemEntity) : ProductDetailViewAction
    object OnClickTTBLearnMore : ProductDetailViewAction
    object OnClickHoolahBottomSheetLearnMore : ProductDetailViewAction
    object OnClickVoucherBadge : ProductDetailViewAction
    object OnClickCloseVoucherCoachMark : ProductDetailViewAction
    /**
     * These four members wrap the same ProductTileListAction type, so the wrapper chosen is what
     * tells the handler which list the tile action came from.
     */
    data class ShopTheLookProductListAction(val action: ProductTileListAction) : ProductDetailViewAction
    data class JustForYouProductListAction(val action: ProductTileListAction) : ProductDetailViewAction
    data class SimilarProductListAction(val action: ProductTileListAction) : ProductDetailViewAction
    data class PeopleAlsoBoughtProductListAction(val action: ProductTileListAction) : ProductDetailViewAction
}
