/*
 * Describes one category record decoded from JSON by kotlinx.serialization, mapping JSON keys such
 * as label and is_root onto differently named properties.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable but has no default, so a key must be present (possibly as null) unless
 * the Json instance is configured otherwise; id_category decodes to a Double, so 12 becomes 12.0.
 */
@Serializable
data class AttributesEntity(

    @SerialName("id_category")
    val idCategory: Double?,

    @SerialName("label")
    val name: String?,

    @SerialName("link_rewrite")
    val linkRewrite: String?,

    @SerialName("text_color")
    val textColor: String?,

    @SerialName("filter")
    val filter: String?,

    @SerialName("banner_image")
    val categoryNavigationBannerImageLink: String?,

    @SerialName("banner_link")
    val categoryNavigationBannerLink: String?,

    @SerialName("banner_text")
    val categoryNavigationBannerText: String?,

    @SerialName("display_children_items_as")
    val displayChildrenItems: String?,

    @SerialName("is_root")
    val isParent: Boolean?,
)
