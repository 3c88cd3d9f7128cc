package com.mobile.pomelo.domain.usecases.profile

import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.source.FaqDataSource
import io.reactivex.Single

/**
 * One help page, such as the shipping or payment conditions shown in the bag.
 */
class GetFaqDetailUsecase(private val faqDataSource: FaqDataSource) {
    data class RequestValue(val faqId: Int)

    operator fun invoke(requestValue: RequestValue): Single<FaqDetailModel> =
        faqDataSource.fetchFaqDetail(requestValue.faqId)
}
