/*
 * Fetches credit conditions for one credit type from the conditions data source, keyed by the
 * lowercased enum constant name.
 */
package com.mobile.pomelo.domain.usecases.credit

import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.source.ConditionsDataSource
import com.mobile.pomelo.ui.screens.credit.CreditType
import io.reactivex.Single
import java.util.Locale

class GetCreditConditionsUseCase(private val dataSource: ConditionsDataSource) {
	operator fun invoke(creditType: CreditType): Single<List<CreditCondition>> =
		dataSource.getCreditConditions(creditType.name.lowercase(Locale.US))
}
