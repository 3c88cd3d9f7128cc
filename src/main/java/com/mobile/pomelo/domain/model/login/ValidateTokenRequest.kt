/*
 * Request body that Gson serializes, carrying a token, optional registration details and a guest
 * token, with the SerializedName annotations fixing each JSON key.
 */
package com.mobile.pomelo.domain.model.login

import com.google.gson.annotations.SerializedName

/**
 * registrationData has no default, so every caller must pass it, even if only as null; guestToken
 * is mutable and defaults to an empty string rather than null.
 */
data class ValidateTokenRequest(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("registration_data")
    val registrationData: RegistrationData?,
    @SerializedName("guest_token")
    var guestToken: String? = "",
) {
    /**
     * Email and both names default to empty strings, while all other fields default to null.
     */
    data class RegistrationData(
        @SerializedName("email")
        val email: String = "",
        @SerializedName("phone_number")
        val phoneNumber: String? = null,
        @SerializedName("first_name")
        val firstName: String = "",
        @SerializedName("last_name")
        val lastName: String = "",
        @SerializedName("id_country_worldwide")
        val idCountryWorldwide: Int? = null,
        @SerializedName("register_country")
        val registerCountry: String? = null,
        @SerializedName("referral_type")
        val referralType: String? = null,
        @SerializedName("referral_id")
        val referralId: String? = null,
        @SerializedName("dob")
        val dob:String? = null,
        @SerializedName("postcode")
        val postcode:String? = null,
    )
}
