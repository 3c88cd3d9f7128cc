package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.profile.LoyaltySignupUsecase
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Places the order for the checkout event and returns the backend's answer with the order's
 * details. A customer who ticked the loyalty sign-up joins first; once an order exists the bag
 * it came from is forgotten.
 */
class DoCartCheckOutUsecase(
    private val cartDataSource: PomeloCartDataSource,
    private val orderDataSource: OrderDataSource,
    private val loyaltySignupUsecase: LoyaltySignupUsecase,
) {
    operator fun invoke(event: CartCheckOutEvent): Single<Pair<CartCheckOutPostResponse, OrderDetailsModel>> {
        val loyalty = event.loyaltyData
        val signup = if (loyalty?.enabled == true) {
            loyaltySignupUsecase(
                LoyaltySignupUsecase.RequestValues(
                    phone = event.addressModel.phoneMobile.orEmpty(),
                    birthday = loyalty.birthday ?: Triple(0, 0, 0),
                    postcode = event.addressModel.postcode.orEmpty(),
                    signupLocation = SIGNUP_LOCATION,
                )
            )
        } else {
            Completable.complete()
        }
        return signup
            .andThen(orderDataSource.checkOutCart(event))
            .flatMap { response ->
                if (response.idOrder == 0) throw CartCheckoutException()
                cartDataSource.clearCartId()
                orderDataSource.fetchOrder(response.idOrder).map { response to it }
            }
    }

    companion object {
        const val SIGNUP_LOCATION = "checkout"
    }
}
