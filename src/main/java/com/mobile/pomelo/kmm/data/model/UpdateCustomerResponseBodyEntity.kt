package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The customer as PATCH /v6/customers/current returns it; absent fields stay null. */
@Serializable
data class UpdateCustomerResponseBodyEntity(
    @SerialName("loyalty_signup")
    val loyaltySignup: Int? = null,
    @SerialName("firstname")
    val firstName: String? = null,
    @SerialName("lastname")
    val lastName: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("citizen_id")
    val citizenId: String? = null,
    @SerialName("freshchat_restore_id")
    val freshchatRestoreId: String? = null,
)
