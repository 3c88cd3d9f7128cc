/*
 * Pairs the text of one table cell with the MeasurementItemStyle it is shown in.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable

import com.mobile.pomelo.kmm.base.string.PmlTextData

data class MeasurementItemState(
    val value: PmlTextData,
    val style: MeasurementItemStyle
)
