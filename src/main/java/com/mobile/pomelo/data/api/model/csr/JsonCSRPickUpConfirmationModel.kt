/*
 * Gson maps JSON pick-up confirmation fields here; snake_case keys bind through SerializedName,
 * while date, time and status match by property name.
 */
package com.mobile.pomelo.data.api.model.csr

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor.
 */
data class JsonCSRPickUpConfirmationModel (
    @SerializedName("id_csr_purpose_campaign") var idCsrPurposeCampaign: Int = 0,
    @SerializedName("id_address") var idAddress: Int = 0,
    @SerializedName("id_customer") var idCustomer: Int = 0,

    var date:String = "",
    var time:String ="",
    var status:String ="",

    @SerializedName("date_add") var dateAdd:String = "",
    @SerializedName("date_upd") var dateUpd:String = ""
)
