/*
 * Exposes the credit model as one RxJava Single that runs on subscription.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.credit.CreditModel
import io.reactivex.Single

interface StoreCreditsDataSource {
    fun getCreditModel(): Single<CreditModel>
}
