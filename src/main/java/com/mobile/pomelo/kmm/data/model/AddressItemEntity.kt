/*
 * Models one address record for kotlinx.serialization, mapping snake_case keys onto properties and
 * nesting a phone number object. Every property has a default, so a key missing from the input
 * takes that value instead of failing decoding.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Most text fields default to an empty string but also accept null, optional ids default to null,
 * and idAddress and idCountry default to zero.
 */
@Serializable
data class AddressItemEntity(
    @SerialName("id_address") val idAddress: Long = 0,
    @SerialName("id_country") val idCountry: Int = 0,
    @SerialName("id_state") val idState: Int? = null,
    @SerialName("id_region") val idRegion: Int? = null,
    @SerialName("id_barangay") val idBarangay: Int? = null,
    val state: String? = "",
    val alias: String? = "",
    val lastname: String? = "",
    val region: String? = "",
    val barangay: String? = "",
    val firstname: String? = "",
    val address: String? = "",
    val postcode: String? = "",
    val city: String? = "",
    @SerialName("id_zone") val idZone: Int? = null,
    val country: String? = null,
    @SerialName("id_district") val districtId: Int? = null,
    @SerialName("valid_postcode") val validPostalCode: Boolean = false,
    @SerialName("phone_number") val phoneNumber: PhoneNumber? = null,
    val phone: String? = null,
){

    /**
     * Both parts are optional, so an empty object decodes with a null code and number.
     */
    @Serializable
    data class PhoneNumber(
        @SerialName("country_code") val countryCode: Int? = null,
        val number: String? = null,
    )
}
