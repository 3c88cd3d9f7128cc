/*
 * Holds parsed JSON content: a nested Banner, two lists of Meta entries, an image string and a
 * TierTable, all of them nullable.
 */
package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The SerializedName keys apply only to Gson, while kotlinx serialization matches the Kotlin
 * property names; tierTable has no annotation and uses its own name either way.
 */
@Serializable
data class NonTierData(
    @SerializedName("banner")
    val banner: Banner?,
    @SerializedName("benefits")
    val benefits: List<Meta>?,
    @SerializedName("how_it_work")
    val howItWorks: List<Meta>?,
    @SerializedName("how_it_work_banner_img")
    val howItWorksBannerImg: String?,
    val tierTable: TierTable?
) {
    @Serializable
    data class Banner(
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("title_key")
        val titleKey: String?,
        @SerializedName("subtitle_key")
        val subtitleKey: String?
    )

}
