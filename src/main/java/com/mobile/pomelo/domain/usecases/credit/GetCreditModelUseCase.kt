/*
 * Passes the store credit model request through to its data source unchanged.
 */
package com.mobile.pomelo.domain.usecases.credit

import com.mobile.pomelo.domain.model.credit.CreditModel
import com.mobile.pomelo.domain.source.StoreCreditsDataSource
import io.reactivex.Single

class GetCreditModelUseCase(private val creditDataSource: StoreCreditsDataSource) {

	/**
	 * Lacks operator, so callers must write invoke() explicitly.
	 */
	fun invoke(): Single<CreditModel> {
		return creditDataSource.getCreditModel()
	}

}
