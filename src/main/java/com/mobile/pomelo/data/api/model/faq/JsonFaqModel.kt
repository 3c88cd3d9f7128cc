/*
 * Wraps the FAQ list parsed by Gson from the faqs key, which is an empty list when constructed
 * with defaults.
 */
package com.mobile.pomelo.data.api.model.faq

import com.google.gson.annotations.SerializedName

data class JsonFaqModel (
    @SerializedName("faqs") var faqs: List<Faq>? = listOf()
) {
    /**
     * A list entry carries no content field, unlike JsonFaqDetailModel.
     */
    data class Faq(
        @SerializedName("id_faq") var idFaq: Int? = 0,
        @SerializedName("link_rewrite") var linkRewrite: String? = "",
        @SerializedName("title") var title: String? = ""
    )
}
