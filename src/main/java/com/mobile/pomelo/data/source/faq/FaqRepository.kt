/*
 * Makes two read-only calls to FaqApi and maps both through FaqMapper. Nothing is cached, so every
 * call makes a request.
 */
package com.mobile.pomelo.data.source.faq

import com.mobile.pomelo.data.api.services.FaqApi
import com.mobile.pomelo.data.mappers.FaqMapper
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.faq.FaqModel
import com.mobile.pomelo.domain.source.FaqDataSource
import io.reactivex.Single

/**
 * The help pages (v6/faqs) and one page's content (v6/faqs/{id}).
 */
class FaqRepository(
    private val faqApi: FaqApi,
    private val faqMapper: FaqMapper,
) : FaqDataSource {
    override fun fetchListFaq(): Single<FaqModel> = faqApi.getFaq().map(faqMapper::map)

    /**
     * The id is sent as a string.
     */
    override fun fetchFaqDetail(faqId: Int): Single<FaqDetailModel> =
        faqApi.getFaqDetail(faqId.toString()).map(faqMapper::map)
}
