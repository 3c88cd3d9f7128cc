/*
 * Describes one return drop-off option: texts, a nested call-to-action, form type, steps, link,
 * map and location id.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

data class DropoffResponse(
    var description: String? = "",
    var title: String? = "",
    val cta: CtaResponse = CtaResponse(),
    var type: String? = "",
    @SerializedName("form_type")
    var formType: String? = "",
    @SerializedName("is_new_location")
    var isNewLocation: Boolean = false,
    var steps: List<String>? = listOf(),
    @SerializedName("dropoff_link")
    var dropoffLink: String? = "",
    @SerializedName("dropoff_map")
    var dropoffMap: String? = "",
    @SerializedName("id_return_location")
    var idReturnLocation: Int? = null
)
