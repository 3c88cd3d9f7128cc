/*
 * Declares FAQ reads as RxJava Singles: the whole FAQ model, and one detail by id.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.faq.FaqModel
import io.reactivex.Single

interface FaqDataSource {

    fun fetchListFaq(): Single<FaqModel>
    fun fetchFaqDetail(faqId: Int): Single<FaqDetailModel>
}
