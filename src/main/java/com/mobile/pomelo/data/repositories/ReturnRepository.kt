/*
 * Wraps OrderReturnApi for the returns flow and passes most responses through ReturnMapper. A null
 * list inside a response becomes an empty list, so callers get no null lists. The returns history
 * is the only call that reads stored state, the shop id from preferences. postReturn chains two
 * requests, and the drop-off data is asked for only after the return has been submitted.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.OrderReturnApi
import com.mobile.pomelo.data.mappers.ReturnMapper
import com.mobile.pomelo.domain.model.ninja.NinjaDropOff
import com.mobile.pomelo.domain.model.returns.ReturnForm
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnReasonModel
import com.mobile.pomelo.domain.model.returns.ReturnRefundMethodRequest
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.model.returns.postReturn.ReturnDropOffsInfoModel
import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Returns (v6/returns): the orders and lines that can go back, the reasons, refund methods and
 * drop-off points, creating a return, and the customer's returns with their forms.
 */
class ReturnRepository(
    private val orderReturnApi: OrderReturnApi,
    private val mapper: ReturnMapper,
    private val prefs: PomeloSharedPrefRepo,
) : ReturnDataSource {
    /**
     * If the mapped response has no product types, the result is an empty list.
     */
    override fun fetchReturnReasons(): Single<List<ReturnReasonModel.ProductType>> =
        orderReturnApi.getReturnReasons().map { mapper.map(it).productTypes.orEmpty() }

    /**
     * skip and limit go straight to the API for paging. The shop id is read from preferences on
     * every call and sent as its string form.
     */
    override fun fetchReturns(skip: Int, limit: Int): Single<List<ReturnOrder>> =
        orderReturnApi.allReturns(prefs.shopId.toString(), skip, limit).map { mapper.map(it).orderReturns.orEmpty() }

    override fun getReturnForm(returnId: Int, type: String?): Single<ReturnForm> =
        orderReturnApi.getReturnForm(returnId, type).map(mapper::map)

    /**
     * The drop-off request uses the shopId argument, not the stored one. If that request fails,
     * the whole Single fails, although the submit call has already succeeded.
     */
    override fun postReturn(postModel: PostReturnModel, shopId: Int): Single<Pair<ReturnsModel, ReturnDropOffsInfoModel>> =
        orderReturnApi.submitReturn(postModel).map(mapper::map)
            .flatMap { created -> fetchReturnsDropOffData(shopId).map { created to it } }

    override fun getReturn(returnId: Int): Single<ReturnsModel> = orderReturnApi.getReturn(returnId).map(mapper::map)

    /**
     * Calls whatever url the caller passes. A null dps becomes an empty list, and each emitted
     * response gives one list.
     */
    override fun fetchNinjaDropOffs(url: String): Observable<List<NinjaDropOff>> =
        orderReturnApi.fetchNinjaDropOffs(url).map { it.dps.orEmpty() }

    /**
     * A null methods list becomes empty.
     */
    override fun fetchReturnMethods(request: ReturnRefundMethodRequest): Single<List<String>> =
        orderReturnApi.getPaymentMethods(request).map { it.methods.orEmpty() }

    override fun fetchReturnsDropOffData(shopId: Int): Single<ReturnDropOffsInfoModel> =
        orderReturnApi.fetchReturnDropOffData(shopId).map(mapper::map)

    override fun fetchReturnableOrders(): Single<List<ReturnableOrderModel.ReturnableOrder>> =
        orderReturnApi.getReturnableOrders().map { mapper.map(it).orders.orEmpty() }
}
