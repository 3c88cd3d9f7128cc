/*
 * Fetches one page of credit history per call, for the kind chosen by CreditType. CreditsMapper
 * maps the response, and a null log list becomes empty.
 */
package com.mobile.pomelo.data.source.credit

import com.mobile.pomelo.data.api.services.CreditsApi
import com.mobile.pomelo.data.mappers.CreditsMapper
import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.domain.source.CreditDataSource
import com.mobile.pomelo.ui.screens.credit.CreditType
import io.reactivex.Single

/** A page of the customer's cashback or store-credit history (v6/credits/history). */
class CreditRepository(
    private val creditsApi: CreditsApi,
    private val mapper: CreditsMapper,
) : CreditDataSource {
    /**
     * STORE_CREDIT sends "store_credit", and every other CreditType sends "cashback". skip and
     * limit go to the API unchanged.
     */
    override fun getCreditLogs(creditType: CreditType, skip: Int, limit: Int): Single<List<CreditLog>> =
        creditsApi.getCreditLogs(skip, limit, if (creditType == CreditType.STORE_CREDIT) "store_credit" else "cashback")
            .map { mapper.map(it).creditLogs.orEmpty() }
}
