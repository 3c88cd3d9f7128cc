/*
 * Dispatches the description section's actions and builds the section from a product. execute
 * routes each action one way. Section changes go through the local update helper into
 * setDescriptionState, page-level sheets through setState, navigation through setEffect, and a
 * different variant through fetchProduct. SetProduct runs fromProduct, which derives sizes, the
 * variant row and prices, then calls sizeGuide, which builds every table with one local table
 * function. The shared preference recording the closed measurement coach mark is written in
 * execute and read in fromProduct.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemType
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewEffect
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measurementsingledatatable.ProductMeasurementSingleDataTableStateMapper
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementColumnState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementItemState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementItemStyle
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.ProductMeasurementTableState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.toMeasurementLabel
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.sizeguide.ProductDetailSizeGuideSectionState

/**
 * The description section of the product page: turns a loaded product into its state (prices,
 * variants, sizes, size guide, services) and handles the section's own actions. The view model
 * hands in its setters; a variant pick goes back to it through fetchProduct.
 */
class ProductDetailDescriptionSectionReducer(
    private val userRepository: UserRepository,
    private val pref: PomeloSharedPrefRepo,
    private val remoteConfigDataSource: RemoteConfigRemoteDataSource,
    private val isTTBAvailableMapper: ProductDetailDescriptionSectionStateIsTTBAvailableMapper,
    private val analyticsDataMapper: ProductDetailDescriptionSectionStateAnalyticsDataMapper,
    private val singleDataTableStateMapper: ProductMeasurementSingleDataTableStateMapper,
) {

    /**
     * Returns nothing; every result leaves through the callbacks. state is read only for the
     * snapshot below, while update builders run against whatever state setDescriptionState hands
     * them.
     */
    fun execute(
        action: ProductDetailDescriptionSectionAction,
        state: ProductDetailViewState,
        setDescriptionState: ((ProductDetailViewState) -> ProductDetailViewState) -> Unit,
        setState: ((ProductDetailViewState) -> ProductDetailViewState) -> Unit,
        setEffect: (ProductDetailViewEffect) -> Unit,
        fetchProduct: (ProductVariationRowState?) -> Unit,
    ) {
        // Snapshot of the section at the moment execute is called. The effect and variant branches
        // read it, so they see the section as passed in, not a later update.
        val section = state.descriptionSection
        // Runs the builder with the section found inside setDescriptionState's state as receiver
        // and writes the result back, so toggles flip the value current at that moment rather than
        // the snapshot.
        fun update(builder: ProductDetailDescriptionSectionState.() -> ProductDetailDescriptionSectionState) =
            setDescriptionState { it.copy(descriptionSection = it.descriptionSection.builder()) }
        when (action) {
            is ProductDetailDescriptionSectionAction.SetProduct -> update {
                // The current section is passed as old, so the chosen unit, the expanded sections
                // and other fields fromProduct does not set survive a product load.
                fromProduct(action.product, this, action.latestVariantRowState, action.latestSelectedSizeId)
            }
            is ProductDetailDescriptionSectionAction.SetMeasurementUnit -> update {
                // The size guide is rebuilt from the stored product in the new unit; with no
                // product loaded the unit still changes and the guide becomes null.
                copy(
                    measurementUnit = action.value,
                    sizeGuideSectionState = product?.let { sizeGuide(it, action.value) },
                )
            }
            // Both clicks open the same details; a null product or a null isNewSizeGuide sends
            // false.
            ProductDetailDescriptionSectionAction.OnClickSizeGuideDetail,
            ProductDetailDescriptionSectionAction.OnClickLearnMoreSizeGuide -> setEffect(
                ProductDetailViewEffect.OpenSizeGuideDetails(section.product?.isNewSizeGuide == true)
            )
            // The store list needs the stores the view model holds, so the view model handles it.
            is ProductDetailDescriptionSectionAction.StoreWithSizeSelectedListAction -> Unit
            ProductDetailDescriptionSectionAction.OnClickLoyalty -> setEffect(ProductDetailViewEffect.OpenLoyalty)
            is ProductDetailDescriptionSectionAction.SelectVariation -> {
                val row = section.productVariationRowState
                // Picking the variant already shown does nothing. Otherwise the existing row is
                // reused with the new product id, keeping its items, or a row is built from the id
                // alone when there is none.
                if (action.variantProductId != section.product?.idProduct) {
                    fetchProduct(
                        row?.copy(productId = action.variantProductId)
                            ?: ProductVariationRowState(action.variantProductId)
                    )
                }
            }
            // Nothing happens when the product, its manufacturer or the category id is missing.
            ProductDetailDescriptionSectionAction.OnClickBrand ->
                section.product?.manufacturer?.categoryId?.let { setEffect(ProductDetailViewEffect.OpenCategory(it)) }
            is ProductDetailDescriptionSectionAction.SelectSize -> update {
                // A size pick hides the please-select prompt and resets the find-at-store click;
                // the new-size badge is looked up for the picked id in the stored product.
                copy(
                    selectedSize = action.size,
                    showPleaseSelectSize = false,
                    isClickedFindItemAtStore = false,
                    showNewBadgeNextToSelectedSize = isNewSize(product, action.size.id),
                )
            }
            ProductDetailDescriptionSectionAction.OnClickReturnableLearnMore ->
                setEffect(ProductDetailViewEffect.OpenReturnPolicyBottomSheetFragment)
            // Hoolah and the TTB explanation are page-wide bottom sheets, so these go through
            // setState rather than the section update.
            ProductDetailDescriptionSectionAction.OnClickHoolahLearnMore ->
                setState { it.copy(bottomSheetState = ProductDetailViewState.BottomSheetState.Hoolah) }
            ProductDetailDescriptionSectionAction.CloseMeasurementCoachMark -> {
                // Storing the flag keeps the coach mark hidden when fromProduct later builds the
                // section for another product, since it checks this preference.
                pref.isPDPMeasurementTooltipShown = true
                update { copy(showMeasurementCoachMark = false) }
            }
            // Each click flips the stored expanded flag, so a second click closes the section
            // again.
            ProductDetailDescriptionSectionAction.OnClickSectionSizeGuide -> update { copy(isSectionSizeGuideExpanded = !isSectionSizeGuideExpanded) }
            ProductDetailDescriptionSectionAction.OnClickSectionIngredients -> update { copy(isSectionIngredientsExpanded = !isSectionIngredientsExpanded) }
            ProductDetailDescriptionSectionAction.OnClickSectionMaterials -> update { copy(isSectionMaterialsExpanded = !isSectionMaterialsExpanded) }
            ProductDetailDescriptionSectionAction.OnClickSectionSustainability -> update { copy(isSectionSustainabilityExpanded = !isSectionSustainabilityExpanded) }
            ProductDetailDescriptionSectionAction.OnClickSectionCareInstruction -> update { copy(isSectionCareInstructionsExpanded = !isSectionCareInstructionsExpanded) }
            ProductDetailDescriptionSectionAction.OnClickSectionDetailInfo -> update { copy(isSectionDetailInfoExpanded = !isSectionDetailInfoExpanded) }
            ProductDetailDescriptionSectionAction.OnClickWhatIsSustainabilityEdit -> setEffect(ProductDetailViewEffect.OpenSustainabilityUrl)
            ProductDetailDescriptionSectionAction.OnClickTTBHowItWorks ->
                setState { it.copy(bottomSheetState = ProductDetailViewState.BottomSheetState.TTB) }
        }
    }

    /**
     * The section for a loaded product. The variant row and size picked before a variant switch
     * are kept when given (the size by its name, as each variant has its own size ids); a product
     * with one size has it selected.
     */
    private fun fromProduct(
        product: ProductEntity,
        old: ProductDetailDescriptionSectionState,
        latestVariantRowState: ProductVariationRowState?,
        latestSelectedSizeId: Int?,
    ): ProductDetailDescriptionSectionState {
        // One size item per product attribute, in the attributes' order; a product without
        // attributes gets an empty list.
        val sizes = product.attributes.orEmpty().map { attribute ->
            ProductSizeItemState(
                id = attribute.idProductAttribute.orZero(),
                size = attribute.size.orEmpty(),
                stockStatus = when {
                    // Order matters: sold out and waitlisted gives WAIT_LIST, and sold out is
                    // tested before low quantity, so a size that is both sold out and low in stock
                    // is SOLD_OUT.
                    attribute.stock?.isSoldOut == true && attribute.isOnWaitlist == true -> ProductSizeItemState.StockStatus.WAIT_LIST
                    attribute.stock?.isSoldOut == true -> ProductSizeItemState.StockStatus.SOLD_OUT
                    attribute.stock?.isLowQuantity == true -> ProductSizeItemState.StockStatus.LOW_STOCK
                    else -> ProductSizeItemState.StockStatus.IN_STOCK
                },
                stockQuantity = attribute.stock?.quantity.orZero(),
            )
        }
        // The earlier pick is carried by its label, not its id. Example: old sizes hold id 11 "M"
        // and latestSelectedSizeId is 11, so latestSize is "M"; new sizes 21 "S" and 22 "M" then
        // select 22.
        val latestSize = old.sizes.firstOrNull { it.id == latestSelectedSizeId }?.size
        // With no label match, a product with exactly one size gets it selected; two or more
        // sizes, or none, give null.
        val selectedSize = sizes.firstOrNull { it.size == latestSize } ?: sizes.singleOrNull()
        // The variation entry for this very product supplies the variant name and description;
        // when there is none, both stay null.
        val variation = product.variations.orEmpty().firstOrNull { it.idProduct == product.idProduct }
        // Each variation becomes a swatch. A non-empty pattern image wins over a non-empty display
        // colour, and an entry with neither is dropped.
        val rowItems = product.variations.orEmpty().mapNotNull { item ->
            val type = item.patternImage?.takeIf { it.isNotEmpty() }?.let(ProductVariationItemType::ImagePath)
                ?: item.displayColor?.takeIf { it.isNotEmpty() }?.let(ProductVariationItemType::Color)
            type?.let { ProductVariationItemState(item.idProduct.orZero(), it) }
        }
        // The discounted price is shown only when it is above zero and below the original.
        // Example: original 50.0 and discounted 40.0 shows it; discounted 50.0 or 0.0 gives null,
        // and so does a null original price, which is compared as 0.0.
        val discounted = product.prices?.discountedPrice
        // Built on old, so measurementUnit, variantType, showFindItemAtStore and the
        // expanded-section flags carry over. The variant row comes from latestVariantRowState with
        // the new product id when given, else from the swatches, else null. A null isReturnable
        // counts as returnable.
        return old.copy(
            loading = false,
            product = product,
            brand = product.manufacturer?.name.orEmpty(),
            name = product.name.orEmpty(),
            originalPriceFormatted = product.prices?.originalPriceFormatted.orEmpty(),
            discountedPriceFormatted = product.prices?.discountedPriceFormatted
                ?.takeIf { discounted != null && discounted > 0.0 && discounted < (product.prices.originalPrice ?: 0.0) },
            showComingSoon = product.isComingSoon,
            comingsoonFormatted = product.comingSoonText.orEmpty(),
            productVariationRowState = latestVariantRowState?.copy(productId = product.idProduct.orZero())
                ?: rowItems.takeIf { it.isNotEmpty() }?.let { ProductVariationRowState(product.idProduct.orZero(), it) },
            variantName = variation?.name,
            variantDescription = variation?.description,
            sizes = sizes,
            selectedSize = selectedSize,
            showNewBadgeNextToSelectedSize = isNewSize(product, selectedSize?.id),
            showPleaseSelectSize = false,
            isClickedFindItemAtStore = false,
            isSoldOut = product.stock?.isSoldOut == true,
            sizeGuideSectionState = sizeGuide(product, old.measurementUnit),
            showMeasurementCoachMark = sizes.isNotEmpty() && !pref.isPDPMeasurementTooltipShown,
            description = product.description.orEmpty(),
            styleText = product.sku.orEmpty(),
            isTTBAvailable = isTTBAvailableMapper.invoke(product),
            isHoolahPaymentAvailable = remoteConfigDataSource.getBoolean(RemoteConfig.HOOLAH_PAYMENT),
            loyaltyType = userRepository.getLoyaltyType(),
            isReturnable = product.isReturnable ?: true,
            analyticsData = analyticsDataMapper.invoke(product),
        )
    }

    /**
     * False when the id is null, no product is loaded, or no attribute has that id.
     */
    private fun isNewSize(product: ProductEntity?, sizeId: Int?) =
        sizeId != null && product?.attributes?.firstOrNull { it.idProductAttribute == sizeId }?.showNewSizeUpdated == true

    /**
     * Shoes (a product with fixed-unit measurements) get the fixed and the other measurements in
     * two tables; other products get the product and the body measurements. Null with no
     * measurements at all.
     */
    private fun sizeGuide(product: ProductEntity, unit: ProductMeasurementUnit): ProductDetailSizeGuideSectionState? {
        val attributes = product.attributes.orEmpty()
        // Names of the measurements the spec marks as fixed-unit; a non-empty list makes the guide
        // the Shoes form.
        val fixUnits = product.measurementSpec.filter { it.isFixUnit }.map { it.name }
        // Sizes flagged as updated (and, below, as new) are joined with ", ", e.g. "S, M"; none
        // gives null, which turns the matching comms flags off.
        val updated = attributes.filter { it.showMeasurementUpdated }.joinToString { it.size.orEmpty() }.ifEmpty { null }
        val added = attributes.filter { it.showNewSizeUpdated }.joinToString { it.size.orEmpty() }.ifEmpty { null }
        val imagePath = product.measurementImage?.path?.takeIf { it.isNotEmpty() }
        // Builds one table from the measurements the selector picks per attribute. Rows are the
        // distinct measurement names in first-seen order. The label column starts with an empty
        // header cell, then each attribute adds a column headed by its size. No names gives null.
        fun table(measurements: (ProductEntity.Attribute) -> List<ProductEntity.Attribute.Measurement>): ProductMeasurementTableState? {
            val names = attributes.flatMap { measurements(it) }.mapNotNull { it.name }.distinct()
            if (names.isEmpty()) return null
            return ProductMeasurementTableState(
                label = MeasurementColumnState(
                    items = listOf(MeasurementItemState(PmlTextData.Raw(""), MeasurementItemStyle.HEADER)) +
                        names.map { MeasurementItemState(it.toMeasurementLabel(), MeasurementItemStyle.LABEL) },
                    isLabel = true,
                ),
                columns = attributes.map { attribute ->
                    val values = measurements(attribute)
                    MeasurementColumnState(
                        items = listOf(MeasurementItemState(PmlTextData.Raw(attribute.size.orEmpty()), MeasurementItemStyle.HEADER)) +
                            names.map { name ->
                                val value = values.firstOrNull { it.name == name }
                                // Inches are used only for measurements outside the fixed-unit
                                // list. A missing value becomes empty text, so every column has
                                // one cell per name.
                                val text = if (unit == ProductMeasurementUnit.IN && name !in fixUnits) value?.valueIn else value?.value
                                MeasurementItemState(PmlTextData.Raw(text.orEmpty()), MeasurementItemStyle.VALUE)
                            }
                    )
                },
            )
        }
        // The Shoes branch never returns null, even when both of its tables are null; its
        // single-data table comes from the injected mapper.
        return if (fixUnits.isNotEmpty()) {
            ProductDetailSizeGuideSectionState.Shoes(
                measurementUnit = unit,
                fixUnitTableState = table { a -> a.measurements.orEmpty().filter { it.name in fixUnits } },
                nonFixUnitTableState = table { a -> a.measurements.orEmpty().filterNot { it.name in fixUnits } },
                singleDataTableState = singleDataTableStateMapper(product, unit),
                measurementImagePath = imagePath,
                showSizeGuideComms = updated != null || added != null,
                showNewSizes = added != null,
                updateSizeFillerFormatted = updated,
                newSizeFillerFormatted = added,
            )
        } else {
            val tableState = table { it.measurements.orEmpty() }
            val bodyTableState = table { it.measurementTypeBody.orEmpty() }
            // Only this branch yields null, when neither the product nor the body measurements
            // hold any names.
            if (tableState == null && bodyTableState == null) return null
            // positionProductMeasurementFirst is true only when measurementType is exactly
            // "product".
            ProductDetailSizeGuideSectionState.ProductAndBody(
                measurementUnit = unit,
                tableState = tableState,
                bodyTableState = bodyTableState,
                measurementImagePath = imagePath,
                isNewSizeGuide = product.isNewSizeGuide == true,
                positionProductMeasurementFirst = product.measurementType == "product",
                showSizeGuideComms = updated != null || added != null,
                showNewSizes = added != null,
                updateSizeFillerFormatted = updated,
                newSizeFillerFormatted = added,
            )
        }
    }
}
