/*
 * Models a serialized response that carries a single address id.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id_address key decodes as 0.
 */
@Serializable
data class CreateAddressApiResponseEntity(
    @SerialName("id_address") val idAddress: Long = 0,
)
