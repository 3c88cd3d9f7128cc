/*
 * Exposes the cart data source's free-gift fetch as a use case; invoking it returns that Single
 * unchanged.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import io.reactivex.Single

class GetFreeGiftUsecase(val repo: PomeloCartDataSource) {

    operator fun invoke(): Single<FreeGiftDataModel> {
        return repo.fetchFreeGift()
    }

}
