/*
 * Declares a credit-condition lookup keyed by a type string, plus clear() for resetting the
 * implementation's state.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.credit.CreditCondition
import io.reactivex.Single

interface ConditionsDataSource {
    fun getCreditConditions(type: String): Single<List<CreditCondition>>
    fun clear()
}
