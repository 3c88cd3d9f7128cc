/*
 * Copies the FAQ list and FAQ detail JSON into domain models field for field, with no defaults
 * added.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.faq.JsonFaqDetailModel
import com.mobile.pomelo.data.api.model.faq.JsonFaqModel
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.faq.FaqModel

class FaqMapper {
    /**
     * A missing faqs list stays null rather than becoming empty.
     */
    fun map(json: JsonFaqModel) = FaqModel(
        faqs = json.faqs?.map { FaqModel.Faq(idFaq = it.idFaq, linkRewrite = it.linkRewrite, title = it.title) }
    )

    fun map(json: JsonFaqDetailModel) = FaqDetailModel(
        content = json.content,
        idFaq = json.idFaq,
        linkRewrite = json.linkRewrite,
        title = json.title,
    )
}
