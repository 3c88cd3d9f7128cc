/*
 * Holds everything the product detail screen shows: loading flags, the product and its tracking
 * data, vouchers, store availability, recommendation lists, and which bottom sheet or dialog is
 * open. Every field has a default, so ProductDetailViewState() is a valid initial state with
 * loading set to true and no product. The computed actionButtonType reads descriptionSection and
 * product to choose the main call-to-action.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.mappers.product.StoreSearchState
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.LoyaltyType
import com.mobile.pomelo.kmm.data.model.Utm
import com.mobile.pomelo.kmm.data.model.VoucherItemEntity
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.model.product.StoreItemEntity
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductStoreAvailabiblityState

data class ProductDetailViewState(
    val loading: Boolean = true,
    val progress: Boolean = false,
    val trackingMetadata: TrackingMetadata? = null,
    val lookbookMetaData: LookbookMetaData? = null,
    val utm: Utm? = null,
    val id: Int = 0,
    val product: ProductEntity? = null,
    val imagePosition: Int = 0,
    val isEnablePagerScroll: Boolean = true,
    val isShowVoucherOrShopTheLookVisible: Boolean = true,
    val bottomSheetState: BottomSheetState? = null,
    val dialogState: DialogState? = null,
    val vouchers: List<VoucherItemEntity> = emptyList(),
    val isShowVoucherCoachMark: Boolean = false,
    val isVoucherButtonExpanded: Boolean = false,
    val isShowCashBack: Boolean = false,
    val isLoyaltyType: LoyaltyType = LoyaltyType.GUEST,
    val descriptionSection: ProductDetailDescriptionSectionState = ProductDetailDescriptionSectionState(),
    val productStoreAvailabiblityState: ProductStoreAvailabiblityState? = null,
    val productAtStores: List<StoreItemEntity>? = null,
    val storeSearchState: StoreSearchState? = null,
    val isShowPermissionDetailScreen: Boolean = false,
    val similarProducts: List<ProductTileState> = emptyList(),
    val justForYouProducts: List<ProductTileState> = emptyList(),
    val peopleAlsoBoughtProducts: List<ProductTileState> = emptyList(),
    val shopTheLookProducts: List<ProductTileState> = emptyList(),
    val isPdpUpsellPosition: Boolean = false,
    val skinnyBannerViewState: SkinnyBannerViewState? = null,
) {
    /**
     * Each kind of sheet is a stateless singleton, so two states showing the same sheet compare
     * equal.
     */
    interface BottomSheetState {
        object Hoolah : BottomSheetState
        object ShopTheLook : BottomSheetState
        object Vouchers : BottomSheetState
        object FindItemAtStore : BottomSheetState
        object TTB : BottomSheetState
    }

    /**
     * isFallback defaults to false, so a dialog needs only its message.
     */
    data class DialogState(
        val message: PmlTextData,
        val isFallback: Boolean = false
    )

    /**
     * Computed on every read from other fields and declared outside the constructor, so it never
     * goes stale and is left out of equals, hashCode and copy.
     */
    val actionButtonType: ActionButtonType
        get() {
            val selectedSize = descriptionSection.selectedSize
            // A selected size decides the button by itself, and the product-level checks below are
            // skipped.
            if (selectedSize != null) {
                // Size stock wins over coming-soon: a SOLD_OUT size gives NOTIFY_ME even when
                // showComingSoon is true, while any other status gives COMING_SOON only if that
                // flag is set.
                return when (selectedSize.stockStatus) {
                    ProductSizeItemState.StockStatus.SOLD_OUT -> ActionButtonType.NOTIFY_ME
                    ProductSizeItemState.StockStatus.WAIT_LIST -> ActionButtonType.WAITLISTED
                    else -> if (descriptionSection.showComingSoon) ActionButtonType.COMING_SOON else ActionButtonType.ADD_TO_BAG
                }
            }

            // Waitlisted only when every attribute is on the waitlist and sold out
            val isAllWaitListed =
                product?.attributes?.all { it.isOnWaitlist == true && it.stock?.isSoldOut == true } == true

            // With no size selected, the order is waitlist, then coming-soon, then sold-out. A
            // sold-out product with showComingSoon gives COMING_SOON. An empty attributes list
            // makes all() true, so the result is WAITLISTED. A null product gives COMING_SOON if
            // the flag is set, otherwise ADD_TO_BAG.
            return when {
                isAllWaitListed -> ActionButtonType.WAITLISTED
                descriptionSection.showComingSoon -> ActionButtonType.COMING_SOON
                product?.stock?.isSoldOut == true -> ActionButtonType.NOTIFY_ME
                else -> ActionButtonType.ADD_TO_BAG
            }
        }
}
