/*
 * Gathers the return flow's operations: reasons, past returns, returnable orders, forms, refund
 * methods and drop-off data. All of them are Single except the drop-off lookup, which is an
 * Observable. postReturn yields the created return paired with drop-off info, the same model that
 * fetchReturnsDropOffData returns alone for a shop.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.ninja.NinjaDropOff
import com.mobile.pomelo.domain.model.returns.ReturnForm
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnReasonModel
import com.mobile.pomelo.domain.model.returns.ReturnRefundMethodRequest
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.model.returns.postReturn.ReturnDropOffsInfoModel
import io.reactivex.Observable
import io.reactivex.Single

interface ReturnDataSource {
    fun fetchReturnReasons(): Single<List<ReturnReasonModel.ProductType>>
    /**
     * Paged by offset; the defaults request skip 0 and limit 20, so the next page would be skip 20
     * with limit 20.
     */
    fun fetchReturns(
        skip: Int = 0,
        limit: Int = 20
    ): Single<List<ReturnOrder>>
    /**
     * type is nullable, so a form can be requested with only the return id.
     */
    fun getReturnForm(returnId: Int, type: String?): Single<ReturnForm>
    fun postReturn(
        postModel: PostReturnModel,
        shopId: Int
    ): Single<Pair<ReturnsModel, ReturnDropOffsInfoModel>>
    fun getReturn(returnId: Int): Single<ReturnsModel>
    /**
     * Takes a full url rather than an id, and returns an Observable, which can emit more than one
     * list.
     */
    fun fetchNinjaDropOffs(url: String): Observable<List<NinjaDropOff>>
    fun fetchReturnMethods(request: ReturnRefundMethodRequest): Single<List<String>>
    fun fetchReturnsDropOffData(shopId: Int): Single<ReturnDropOffsInfoModel>
    fun fetchReturnableOrders(): Single<List<ReturnableOrderModel.ReturnableOrder>>
}
