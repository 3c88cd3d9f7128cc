/*
 * Passes the condition type straight to the conditions source and returns its credit conditions
 * unchanged, adding no caching, filtering or error handling.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.source.ConditionsDataSource
import io.reactivex.Single

class ConditionsUsecase(private val conditionsRepository: ConditionsDataSource) {
    operator fun invoke(type: String): Single<List<CreditCondition>> {
        return conditionsRepository.getCreditConditions(type)
    }
}
