/*
 * Gson-mapped profile payload: nested traits carry the last order timestamp, kept as an unparsed
 * string.
 */
package com.mobile.pomelo.data.api.model.segment

import com.google.gson.annotations.SerializedName

data class JsonSegmentEventProfileModel(
    @SerializedName("traits")
    val traits: Traits? = null
) {
    data class Traits(@SerializedName("last_order_timestamp") val lastOrderTimestamp: String? = null)
}
