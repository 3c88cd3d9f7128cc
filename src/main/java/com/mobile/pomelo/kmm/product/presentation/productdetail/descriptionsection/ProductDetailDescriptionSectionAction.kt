/*
 * Defines the events the product detail description section can receive, as a sealed interface so
 * a `when` over it can cover every case. Data classes carry payloads (a product with the variant
 * and size to carry over, a measurement unit, a store list action, a chosen variation or size).
 * Objects mark taps with no payload, such as opening a section, a size guide or a learn-more link.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

import com.mobile.pomelo.kmm.base.presentation.itematstorelist.ProductAtStoreListAction
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState

sealed interface ProductDetailDescriptionSectionAction {

    /**
     * Both latest fields default to null, so a caller with no earlier selection can pass only the
     * product.
     */
    data class SetProduct(
        val product: ProductEntity,
        val latestVariantRowState: ProductVariationRowState? = null,
        val latestSelectedSizeId: Int? = null,
        // This is used for put the latest selected variant and selected size
    ) : ProductDetailDescriptionSectionAction

    data class SetMeasurementUnit(
        val value: ProductMeasurementUnit
    ) : ProductDetailDescriptionSectionAction

    object OnClickSizeGuideDetail : ProductDetailDescriptionSectionAction

    object OnClickLearnMoreSizeGuide : ProductDetailDescriptionSectionAction

    /**
     * Wraps a store list action so the store list's own events reach this section through its
     * single action type.
     */
    data class StoreWithSizeSelectedListAction(
        val action: ProductAtStoreListAction
    ) : ProductDetailDescriptionSectionAction

    object OnClickLoyalty : ProductDetailDescriptionSectionAction

    /**
     * A variation is chosen by its product id, while SelectSize carries the whole size item state.
     */
    data class SelectVariation(val variantProductId: Int) : ProductDetailDescriptionSectionAction
    object OnClickBrand : ProductDetailDescriptionSectionAction
    data class SelectSize(val size: ProductSizeItemState) : ProductDetailDescriptionSectionAction
    object OnClickReturnableLearnMore : ProductDetailDescriptionSectionAction
    object OnClickHoolahLearnMore : ProductDetailDescriptionSectionAction
    object CloseMeasurementCoachMark : ProductDetailDescriptionSectionAction
    object OnClickSectionSizeGuide : ProductDetailDescriptionSectionAction
    object OnClickSectionIngredients : ProductDetailDescriptionSectionAction
    object OnClickSectionMaterials : ProductDetailDescriptionSectionAction
    object OnClickSectionSustainability : ProductDetailDescriptionSectionAction
    object OnClickSectionCareInstruction : ProductDetailDescriptionSectionAction
    object OnClickSectionDetailInfo : ProductDetailDescriptionSectionAction
    object OnClickWhatIsSustainabilityEdit : ProductDetailDescriptionSectionAction
    object OnClickTTBHowItWorks : ProductDetailDescriptionSectionAction
}
