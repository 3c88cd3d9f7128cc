/*
 * Models the size guide as a sealed interface with two data classes, so a when over it needs only
 * these two cases. The interface fields hold what both forms share: the unit, the image path and
 * the messaging about updated and new sizes. Each class adds its own tables: Shoes has fixed-unit,
 * other and single-data tables, while ProductAndBody has product and body tables plus their order
 * and a new-guide flag.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.sizeguide

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductMeasurementUnit
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measurementsingledatatable.ProductMeasurementSingleDataTableState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.ProductMeasurementTableState

/** The size guide of the product page: shoes tables, or product and body measurement tables. */
sealed interface ProductDetailSizeGuideSectionState {
    val measurementUnit: ProductMeasurementUnit
    /**
     * As the description reducer sets them, this is true when any size is flagged as updated or
     * new, while showNewSizes covers new sizes only. The filler strings hold the comma-joined size
     * labels, or null.
     */
    val showSizeGuideComms: Boolean
    val showNewSizes: Boolean
    val updateSizeFillerFormatted: String?
    val newSizeFillerFormatted: String?
    val measurementImagePath: String?

    data class Shoes(
        override val measurementUnit: ProductMeasurementUnit,
        val fixUnitTableState: ProductMeasurementTableState? = null,
        val nonFixUnitTableState: ProductMeasurementTableState? = null,
        val singleDataTableState: ProductMeasurementSingleDataTableState? = null,
        override val measurementImagePath: String? = null,
        override val showSizeGuideComms: Boolean = false,
        override val showNewSizes: Boolean = false,
        override val updateSizeFillerFormatted: String? = null,
        override val newSizeFillerFormatted: String? = null,
    ) : ProductDetailSizeGuideSectionState

    /**
     * Used for products without fixed-unit measurements; when the reducer builds it, at least one
     * of its two tables is non-null.
     */
    data class ProductAndBody(
        override val measurementUnit: ProductMeasurementUnit,
        val tableState: ProductMeasurementTableState? = null,
        val bodyTableState: ProductMeasurementTableState? = null,
        override val measurementImagePath: String? = null,
        val isNewSizeGuide: Boolean = false,
        val positionProductMeasurementFirst: Boolean = false,
        override val showSizeGuideComms: Boolean = false,
        override val showNewSizes: Boolean = false,
        override val updateSizeFillerFormatted: String? = null,
        override val newSizeFillerFormatted: String? = null,
    ) : ProductDetailSizeGuideSectionState
}
