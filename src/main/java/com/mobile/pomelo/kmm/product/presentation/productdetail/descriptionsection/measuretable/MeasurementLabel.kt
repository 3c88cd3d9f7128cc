package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

/**
 * A measurement name ("Bust", "Arm length") as its localized label
 * (PomeloString.measurement_table_body_parts_bust, ...); a name without a key stays as it is.
 */
fun String.toMeasurementLabel(): PmlTextData {
    val key = "measurement_table_body_parts_" + trim().lowercase().replace(Regex("[^a-z0-9]+"), "_")
    return PomeloString.entries.firstOrNull { it.name == key }
        ?.let { PmlTextData.StringRes(it) }
        ?: PmlTextData.Raw(this)
}
