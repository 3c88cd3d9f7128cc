/*
 * Describes a measurement table as one label column beside a list of columns, with every field
 * defaulting to empty or false.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable

data class ProductMeasurementTableState(
    val label: MeasurementColumnState = MeasurementColumnState(),
    val showLabelIndex: Boolean = false,
    val columns: List<MeasurementColumnState> = listOf()
)
