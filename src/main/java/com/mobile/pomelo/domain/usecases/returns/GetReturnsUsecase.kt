package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.source.ReturnDataSource
import io.reactivex.Single

/** A page of the customer's returns, newest first. */
class GetReturnsUsecase(private val returnDataSource: ReturnDataSource) {
    /**
     * skip is an item offset, not a page number: the second page of 20 is skip 20 with limit 20.
     */
    operator fun invoke(skip: Int = 0, limit: Int = 20): Single<List<ReturnOrder>> = returnDataSource.fetchReturns(skip, limit)
}
