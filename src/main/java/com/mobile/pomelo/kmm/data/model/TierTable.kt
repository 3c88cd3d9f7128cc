/*
 * Models a tier table read from JSON: a title key, the tiers as Meta entries, and condition and
 * benefit rows whose cells are Meta values.
 */
package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TierTable(
    @SerializedName("title_key")
    val titleKey: String?,
    @SerializedName("tiers")
    val tiers: List<Meta>? = listOf(),
    @SerializedName("conditions")
    val conditions: List<TierRow>? = listOf(),
    @SerializedName("benefits")
    val benefits: List<TierRow>? = listOf()
) {
    /**
     * Gson fills rowCell from the row's JSON key "tiers", the same key the table uses for its tier
     * list.
     */
    @Serializable
    data class TierRow(
        @SerializedName("title_key")
        val titleKey: String?,
        @SerializedName("tiers")
        val rowCell: List<Meta>? = listOf()
    )
}
