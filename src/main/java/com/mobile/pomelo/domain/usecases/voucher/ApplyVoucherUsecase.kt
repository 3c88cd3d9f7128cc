/*
 * Applies a voucher by wrapping the promo code in a cart voucher model and returning the cart
 * source's response.
 */
package com.mobile.pomelo.domain.usecases.voucher

import com.mobile.pomelo.domain.model.cart.PostCartVoucherModel
import com.mobile.pomelo.domain.model.cart.PostCartVoucherResponseModel
import com.mobile.pomelo.domain.source.PomeloCartDataSource

import io.reactivex.Single

class ApplyVoucherUsecase(
    private val cartRepository: PomeloCartDataSource
) {
    operator fun invoke(requestValues: RequestValue): Single<PostCartVoucherResponseModel> {
        val model = PostCartVoucherModel(voucherCode = requestValues.promoCode)

        // The cast is unchecked, so the element type is not verified here and the code relies on
        // applyVoucher emitting PostCartVoucherResponseModel.
        @Suppress("UNCHECKED_CAST")
        return cartRepository.applyVoucher(model) as Single<PostCartVoucherResponseModel>
    }

    /**
     * A null or default empty promo code is passed through as given.
     */
    data class RequestValue(
        val promoCode: String? = ""
    )
}
