package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to empty defaults, but an explicit JSON null stays null.
 */
@Serializable
data class CartDetailsEntity(
    @SerialName("eligibility")
    val eligibility: Eligibility? = Eligibility(),
    @SerialName("items")
    val items: List<Item?>? = listOf(),
    @SerialName("metadata")
    val metadata: Metadata? = Metadata(),
    @SerialName("summary")
    val summary: Summary? = Summary()
)
