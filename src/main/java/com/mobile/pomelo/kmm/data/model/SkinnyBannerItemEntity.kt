/*
 * Serializable skinny banner model whose properties read the snake_case JSON keys named in
 * SerialName, falling back to the defaults shown when a key is absent.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkinnyBannerItemEntity(
    @SerialName("id_skinny_banner")
    val idSkinnyBanner: Int = 0,

    @SerialName("font_color")
    val fontColor: String? = "#000000",

    @SerialName("bg_color")
    val bgColor: String? = "#FFFFFF",

    @SerialName("show_in")
    val showIn: String? = "",

    @SerialName("active_to")
    val activeToDate: String? = "",

    @SerialName("active_from")
    val activeFromDate: String? = "",

    @SerialName("server_time")
    val serverTime: String? = "",

    var cta: CTA? = null,
    var type: String? = null
) {
    companion object {

        const val SHOW_IN_HOME_FEED_ONLY = "homepage-only"
        const val SHOW_IN_ALL_PAGES = "all-pages"
    }

    /**
     * Decoded from the cta key, since that property has no SerialName; each field defaults to an
     * empty string, so a partial object still decodes.
     */
    @Serializable
    data class CTA(
        val kind: String? = "",
        val title: String? = "",
        val value: String? = "",
    )
}
