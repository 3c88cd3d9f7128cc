package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of POST /v6/addresses and PATCH /v6/addresses/{id}: the address as the form fills it. */
@Serializable
data class CreateAddressApiRequestEntity(
    @SerialName("id_country") val idCountry: Int,
    val firstname: String,
    val lastname: String,
    val address: String,
    val alias: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    @SerialName("id_state") val idState: Int? = null,
    @SerialName("id_region") val idRegion: Int? = null,
    @SerialName("id_district") val districtId: Int? = null,
    @SerialName("id_barangay") val idBarangay: Int? = null,
    @SerialName("phone_number") val phoneNumber: AddressItemEntity.PhoneNumber? = null,
)
