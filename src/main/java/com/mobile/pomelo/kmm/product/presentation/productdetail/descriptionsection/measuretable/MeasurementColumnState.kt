/*
 * Groups the cells of one table column, with a flag marking a label column.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable

data class MeasurementColumnState(
    val items: List<MeasurementItemState> = listOf(),
    val isLabel: Boolean = false
)
