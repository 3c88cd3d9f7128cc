/*
 * Holds one Gson-mapped banner's display settings and the users it targets; the active window
 * times stay as unparsed strings, and the colours default to fixed hex values.
 */
package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName

data class SkinnyBannerUsersModel(
    @SerializedName("skinny_locize_key") var title: String = "",
    @SerializedName("active_from") var startTimeStr: String = "",
    @SerializedName("active_to") var endTimeStr: String = "",
    @SerializedName("bg_color") var backgroundColor: String = "#ff7fff",
    @SerializedName("font_color") var textColor: String = "#ffffff",
    @SerializedName("destination_deeplink") var deeplinkUrl: String = "",
    @SerializedName("id_feed") var idFeed: Int = 0,
    @SerializedName("users") var users: List<SkinnyBannerModel>? = null
)
