/*
 * Holds one tier as read from JSON: an id, text keys, a color string and two lists of nested
 * records, a short summary list and a fuller benefit list whose entries may carry a link.
 */
package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TierEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("tier_name_key") val tierNameKey: String?,
    @SerializedName("summary_benefits") val summaryBenefits: List<SummaryBenefit>? = emptyList(),
    @SerializedName("benefits") val benefits: List<Benefit>? = emptyList(),
    @SerializedName("title_key") val titleKey: String?,
    @SerializedName("subtitle_key") val subtitleKey: String?,
    @SerializedName("color") val color: String?
) {
    @Serializable
    data class SummaryBenefit(
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("title_key") val titleKey: String?
    )

    @Serializable
    data class Benefit(
        @SerializedName("header_key") val headerKey: String?,
        @SerializedName("title_key") val titleKey: String?,
        @SerializedName("subtitle_key") val subtitleKey: String?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("link") val link: Link? = null
    ) {
        @Serializable
        data class Link(
            @SerializedName("text_key") val textKey: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("url") val url: String?
        )
    }
}
