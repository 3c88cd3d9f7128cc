/*
 * Maps the JSON returned after a customer update onto nullable fields through Gson's serialized
 * names.
 */
package com.mobile.pomelo.data.api.model.customer

import com.google.gson.annotations.SerializedName

/**
 * loyaltySignup arrives as an Int defaulting to 0, not the Boolean the request sends.
 */
data class JsonUpdateCustomerResponse(
    @SerializedName("firstname")
    val firstName: String? = null,

    @SerializedName("lastname")
    val lastName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("loyalty_signup")
    val loyaltySignup: Int? = 0,

    @SerializedName("citizen_id")
    val citizenId: String? = null,

    @SerializedName("freshchat_restore_id")
    val freshchatRestoreId: String? = null,
)
