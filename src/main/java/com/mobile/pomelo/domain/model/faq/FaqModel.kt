/*
 * Holds a list of FAQ summaries that carry id, link rewrite and title but no content, parcelled as
 * a whole.
 */
package com.mobile.pomelo.domain.model.faq

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqModel(

    var faqs: List<Faq>? = listOf()
) : Parcelable {


    /**
     * Faq must itself be Parcelable for the enclosing list to be parcelled.
     */
    @Parcelize
    data class Faq(

        var idFaq: Int? = 0,

        var linkRewrite: String? = "",

        var title: String? = ""
    ) : Parcelable {
        override fun toString(): String {
            return "Faq(idFaq=$idFaq, linkRewrite=$linkRewrite, title=$title)"
        }
    }
    override fun toString(): String {
        return "FaqModel(faqs=$faqs)"
    }
}
