/*
 * Holds one FAQ entry's full detail, parsed by Gson from the content, id_faq, link_rewrite and
 * title keys.
 */
package com.mobile.pomelo.data.api.model.faq

import com.google.gson.annotations.SerializedName

data class JsonFaqDetailModel (
    @SerializedName("content") var content: String? = "",
    @SerializedName("id_faq") var idFaq: Int? = 0,
    @SerializedName("link_rewrite") var linkRewrite: String? = "",
    @SerializedName("title") var title: String? = ""
)
