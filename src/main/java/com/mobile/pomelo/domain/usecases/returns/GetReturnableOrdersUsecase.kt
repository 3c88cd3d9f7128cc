package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.source.ReturnDataSource
import io.reactivex.Single

/** The customer's orders that still have lines to return. */
class GetReturnableOrdersUsecase(private val returnDataSource: ReturnDataSource) {
    operator fun invoke(): Single<List<ReturnableOrderModel.ReturnableOrder>> = returnDataSource.fetchReturnableOrders()
}
