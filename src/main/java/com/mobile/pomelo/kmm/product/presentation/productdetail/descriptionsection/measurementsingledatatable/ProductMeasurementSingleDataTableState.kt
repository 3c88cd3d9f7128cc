/*
 * Holds a measurement table's header and its label/value text pairs, with the header defaulting to
 * the measurements string and the items to an empty list.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measurementsingledatatable

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

data class ProductMeasurementSingleDataTableState(
    val header: PmlTextData = PmlTextData.StringRes(PomeloString.MEASUREMENTS),
    val items: List<Pair<PmlTextData, PmlTextData>> = listOf()
)
