/*
 * Fetches the return reasons, grouped by product type, from the return source without filtering or
 * reordering.
 */
package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.returns.ReturnReasonModel
import com.mobile.pomelo.domain.source.ReturnDataSource
import io.reactivex.Single

/** The return reasons, per product type. */
class GetReturnReasonsUsecase(private val returnDataSource: ReturnDataSource) {
    operator fun invoke(): Single<List<ReturnReasonModel.ProductType>> = returnDataSource.fetchReturnReasons()
}
