/*
 * Holds the skinny-banner list that Gson parses from a feed response. Each entry carries an id,
 * background and font colors as raw strings, and a JsonCta.
 */
package com.mobile.pomelo.data.api.model.feed

import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.data.api.model.JsonCta

data class JsonSkinnyBannersResponse(
        @SerializedName("skinny-banners")
        var skinnyBanners: List<SkinnyBanners>? = null) {

    data class SkinnyBanners(@SerializedName("id_skinny_banner")
                             var id: String? = null,
                             @SerializedName("bg_color")
                             var backgroundColor: String? = null,
                             @SerializedName("font_color")
                             var textColor: String? = null,
                             var cta: JsonCta? = null)
}
