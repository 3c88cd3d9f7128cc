package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

import com.mobile.pomelo.kmm.data.model.LoyaltyType
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.sizeguide.ProductDetailSizeGuideSectionState

/**
 * The description part of the product page: name and prices, variants and sizes, the services
 * (TTB, Hoolah, loyalty, returns), the size guide and the expandable info sections.
 */
data class ProductDetailDescriptionSectionState(
    val loading: Boolean = false,
    val product: ProductEntity? = null,
    val brand: String = "",
    val name: String = "",
    val originalPriceFormatted: String = "",
    val discountedPriceFormatted: String? = null,
    val showComingSoon: Boolean = false,
    val comingsoonFormatted: String = "",
    val productVariationRowState: ProductVariationRowState? = null,
    val variantType: ProductVariantType = ProductVariantType.COLOR,
    val variantName: String? = null,
    val variantDescription: String? = null,
    val sizes: List<ProductSizeItemState> = emptyList(),
    val selectedSize: ProductSizeItemState? = null,
    val showNewBadgeNextToSelectedSize: Boolean = false,
    val showFindItemAtStore: Boolean = false,
    val showPleaseSelectSize: Boolean = false,
    val isClickedFindItemAtStore: Boolean = false,
    val isSoldOut: Boolean = false,
    val showMeasurementCoachMark: Boolean = false,
    val measurementUnit: ProductMeasurementUnit = ProductMeasurementUnit.CM,
    val sizeGuideSectionState: ProductDetailSizeGuideSectionState? = null,
    val description: String = "",
    val styleText: String = "",
    val isTTBAvailable: Boolean = false,
    val isHoolahPaymentAvailable: Boolean = false,
    val loyaltyType: LoyaltyType? = null,
    val isReturnable: Boolean = false,
    val isSectionSizeGuideExpanded: Boolean = false,
    val isSectionDetailInfoExpanded: Boolean = false,
    val isSectionMaterialsExpanded: Boolean = false,
    val isSectionIngredientsExpanded: Boolean = false,
    val isSectionCareInstructionsExpanded: Boolean = false,
    val isSectionSustainabilityExpanded: Boolean = false,
    val analyticsData: AnalyticsData? = null,
) {
    /** What the page's analytics events carry about the product. */
    data class AnalyticsData(
        val productId: Int,
        val categoryId: Int,
        val finalPrice: Double,
    )
}
