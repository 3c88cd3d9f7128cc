/*
 * Submits a return for the shop id read from shared preferences, then reshapes the data source's
 * paired response into a ReturnDescriptionModel for whoever subscribes to the Single.
 */
package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

import io.reactivex.Single

class SubmitReturnsUsecase(
    private val returnDataSource: ReturnDataSource,
    private val pomeloSharedPrefRepo: PomeloSharedPrefRepo
) {
    data class RequestValue(val postReturnModel: PostReturnModel)

    operator fun invoke(requestValues: RequestValue): Single<ReturnDescriptionModel> =
        returnDataSource.postReturn(
            requestValues.postReturnModel,
            pomeloSharedPrefRepo.shopId
        ).map {
            ReturnDescriptionModel(
                returnData = it.first,
                dropOffLocation = it.second.dropoff?.filterNotNull()
            )
        }

}
