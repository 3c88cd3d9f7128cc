/*
 * Request body for posting a pickup; Gson writes each field under its annotated name.
 */
package com.mobile.pomelo.domain.model.csrpickup

import com.google.gson.annotations.SerializedName

data class CSRPostPickUpRequestModel(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("time")
    val time: Int = 0,
    @SerializedName("address_id")
    val addressId: Int = 0
)
