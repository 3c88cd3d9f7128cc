/*
 * Holds the address-list JSON payload that Gson parses into nested Kotlin objects, with the
 * address entries and their phone numbers as inner classes. @SerializedName maps snake_case keys
 * onto camelCase properties.
 */
package com.mobile.pomelo.data.api.model.address

import com.google.gson.annotations.SerializedName

/**
 * addresses stays null when the key is absent, so callers must treat null and an empty list
 * separately.
 */
data class JsonAddressResponse(
    val addresses: List<JsonAddressModel>? = null,
) {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor, and keys
     * missing from the JSON keep those defaults. Unannotated properties match JSON keys by their
     * exact names.
     */
    data class JsonAddressModel(
        @SerializedName("id_address")
        var idAddress: Int = 0,
        @SerializedName("id_country")
        var idCountry: Int = 0,
        @SerializedName("id_state")
        var idState: Int? = null,
        @SerializedName("id_region")
        var idRegion: Int? = null,
        @SerializedName("id_barangay")
        var idBarangay: Int? = null,
        var state: String? = "",
        var alias: String? = "",
        var lastname: String? = "",
        var region: String? = "",
        var barangay: String? = "",
        var firstname: String? = "",
        var address: String? = "",
        var postcode: String? = "",
        var city: String? = "",
        @SerializedName("id_zone")
        var idZone: Int? = null,
        var country: String? = null,
        @SerializedName("id_district")
        var districtId: Int? = null,
        @SerializedName("valid_postcode")
        var validPostalCode: Boolean = false,
        @SerializedName("phone_number")
        var phoneNumber: PhoneNumber? = null,
        var phone: String? = null,
    ) {
        /**
         * The country code is numeric and kept apart from the number string.
         */
        data class PhoneNumber(
            @SerializedName("country_code")
            val countryCode: Int? = null,
            val number: String? = null,
        )
    }
}
