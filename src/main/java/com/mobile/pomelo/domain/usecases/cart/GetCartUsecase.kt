package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.PostCurrentCartModel
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import io.reactivex.Observable

/**
 * The bag as the backend computes it for the chosen shipping, payment and store-credit options.
 */
class GetCartUsecase(private val cartDataSource: PomeloCartDataSource) {
    data class RequestValue(val postCurrentCartModel: PostCurrentCartModel? = null)

    operator fun invoke(requestValue: RequestValue): Observable<CartDetailsModel> =
        cartDataSource.fetchCart(requestValue.postCurrentCartModel)
}
