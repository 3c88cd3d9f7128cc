/*
 * Loads one page of credit logs for a credit type from the credit data source.
 */
package com.mobile.pomelo.domain.usecases.credit

import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.domain.source.CreditDataSource
import com.mobile.pomelo.ui.screens.credit.CreditType
import io.reactivex.Single

class GetCreditLogsUseCase(private val creditDataSource:
														CreditDataSource) {

	operator fun invoke(
			requestValues: RequestValues): Single<List<CreditLog>> {
		// Page index converted to an item offset
		val offset = requestValues.pageSize * requestValues.page
		// Page 2 with pageSize 20 asks for offset 40 and 20 items, and page 0 starts at offset 0.
		return creditDataSource.getCreditLogs(requestValues.creditType, offset, requestValues.pageSize)
	}

	data class RequestValues (val creditType: CreditType, val page: Int, val pageSize: Int)

}
