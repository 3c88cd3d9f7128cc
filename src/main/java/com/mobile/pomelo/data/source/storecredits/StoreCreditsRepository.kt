/*
 * Makes one call to StoreCreditsApi and maps the response to a CreditModel. Nothing is cached, so
 * every call makes a request.
 */
package com.mobile.pomelo.data.source.storecredits

import com.mobile.pomelo.data.api.services.StoreCreditsApi
import com.mobile.pomelo.data.mappers.StoreCreditsMapper
import com.mobile.pomelo.domain.model.credit.CreditModel
import com.mobile.pomelo.domain.source.StoreCreditsDataSource
import io.reactivex.Single

/** The customer's store credit balance and what expires when (v6/store-credits). */
class StoreCreditsRepository(
    private val storeCreditsApi: StoreCreditsApi,
    private val mapper: StoreCreditsMapper,
) : StoreCreditsDataSource {
    /**
     * A failed request or mapping error reaches the caller as the Single's error.
     */
    override fun getCreditModel(): Single<CreditModel> = storeCreditsApi.getStoreCredits().map(mapper::map)
}
