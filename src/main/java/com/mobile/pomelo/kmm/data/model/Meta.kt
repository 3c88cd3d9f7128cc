package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field may be absent: a missing key leaves it null, except visible, which then stays false,
 * so an item counts as hidden unless the payload says otherwise. The snake_case key names take
 * effect when Gson parses it.
 */
@Serializable
data class Meta(
    @SerializedName("title_key")
    val titleKey: String? = null,
    @SerializedName("subtitle_key")
    val subtitleKey: String? = null,
    @SerializedName("label_key")
    val labelKey: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("condition_key")
    val conditionKey: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("visible")
    val visible: Boolean? = false
)
