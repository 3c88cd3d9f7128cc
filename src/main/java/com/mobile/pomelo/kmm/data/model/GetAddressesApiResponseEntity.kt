/*
 * Decodes a reply's addresses list with kotlinx.serialization; when the addresses key is absent,
 * the list stays null.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAddressesApiResponseEntity(
    @SerialName("addresses") val addresses: List<AddressItemEntity>? = null
)
