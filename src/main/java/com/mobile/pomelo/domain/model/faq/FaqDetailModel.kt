/*
 * Carries one FAQ entry's content, id, link rewrite and title, read from snake_case JSON keys by
 * Gson and passed between Android components as a Parcelable.
 */
package com.mobile.pomelo.domain.model.faq

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqDetailModel(

    @SerializedName("content")
    var content: String? = "",

    @SerializedName("id_faq")
    var idFaq: Int? = 0,

    @SerializedName("link_rewrite")
    var linkRewrite: String? = "",

    @SerializedName("title")
    var title: String? = ""
) : Parcelable {
    override fun toString(): String {
        return "FaqDetailModel(content=$content, idFaq=$idFaq, linkRewrite=$linkRewrite, title=$title)"
    }
}
