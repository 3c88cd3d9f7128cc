package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.returns.postReturn.ReturnDropOffsInfoModel
import com.mobile.pomelo.domain.source.ReturnDataSource
import io.reactivex.Single

/** Where returns can be dropped off in the shop set in [shopId]. */
class GetReturnDropOffDataUsecase(private val returnDataSource: ReturnDataSource) {
    var shopId: Int = 0

    operator fun invoke(): Single<ReturnDropOffsInfoModel> = returnDataSource.fetchReturnsDropOffData(shopId)
}
