/*
 * Reads and changes the backend bag through CartApi, and uses CartApiNext only for the badge, when
 * the check for CART_BADGE_ALIAS allows it. Fetching the bag and loading the badge both update the
 * in-memory cart id. Fetching also writes the bag and its item count into the cart session.
 * Removing an item and applying a voucher only call the API, so the stored bag and count change
 * only on the next fetchCart. Credit conditions come from ConditionsRepository, which keeps them
 * per type.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.CartApi
import com.mobile.pomelo.data.api.services.CartApiNext
import com.mobile.pomelo.data.source.conditions.ConditionsRepository
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.model.cart.CartBadge
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.CartUpdate
import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.model.cart.PostCartVoucherModel
import com.mobile.pomelo.domain.model.cart.PostCartVoucherResponseModel
import com.mobile.pomelo.domain.model.cart.PostCurrentCartModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.apinext.ShouldUseApiNextEndpointUsecase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The bag on the backend (v6/carts/current); each fetched bag is stored in the cart session, and
 * its id and item count are kept.
 */
class PomeloCartRepository(
    private val cartApi: CartApi,
    private val cartApiNext: CartApiNext,
    private val cartSession: CartSessionManager,
    private val shouldUseApiNextEndpointUsecase: ShouldUseApiNextEndpointUsecase,
    private val conditionsRepository: ConditionsRepository,
) : PomeloCartDataSource {
    /**
     * Current bag id, where 0 means none. fetchCart, getCartBadge or setCartId set it, and
     * clearCartId resets it. It is held only in memory.
     */
    private var cartId = 0

    /**
     * A null model is replaced by a default PostCurrentCartModel. The side effects run in
     * doOnNext, before subscribers see each bag. A missing or zero idCart leaves the previous
     * cartId in place.
     */
    override fun fetchCart(postCurrentCartModel: PostCurrentCartModel?): Observable<CartDetailsModel> =
        cartApi.getCart(postCurrentCartModel = postCurrentCartModel ?: PostCurrentCartModel())
            .doOnNext { cart ->
                cart.metadata?.idCart?.takeIf { it != 0 }?.let { setCartId(it) }
                cartSession.session.saveCart(cart)
                // Sums item quantities, with a null quantity counted as 0: quantities 2, null and
                // 1 give 3, and a null item list gives 0.
                cartSession.session.saveCartCount(cart.items.orEmpty().sumOf { it.quantity ?: 0 })
            }

    /**
     * Sends a single REMOVE_ITEM action. The session bag and count stay unchanged until fetchCart
     * runs again.
     */
    override fun deleteItem(productId: Int, attributeId: Int): Completable =
        cartApi.updateCart(CartUpdate(listOf(CartUpdate.Action(CartUpdate.Action.REMOVE_ITEM, productId, attributeId))))

    /**
     * The map passes the response through unchanged.
     */
    override fun applyVoucher(postCartVoucherModel: PostCartVoucherModel): Single<PostCartVoucherResponseModel?> =
        cartApi.applyVoucher(postCartVoucherModel).map { it }

    override fun setCartId(cartId: Int) {
        this.cartId = cartId
    }

    override fun getCartId(): Int = cartId

    override fun clearCartId() {
        cartId = 0
    }

    override fun getTTBConditions(type: String): Single<List<CreditCondition>> =
        conditionsRepository.getCreditConditions(type)

    override fun fetchFreeGift(): Single<FreeGiftDataModel> = cartApi.getFreeGift()

    /**
     * The endpoint is chosen on each call. Unlike fetchCart, any non-null id from the badge is
     * stored, including 0, which leaves no bag id.
     */
    override fun getCartBadge(): Single<CartBadge> =
        (if (shouldUseApiNextEndpointUsecase(CART_BADGE_ALIAS)) cartApiNext.getCartBadge() else cartApi.getCartBadge())
            .doOnSuccess { badge -> badge.metadata?.idCart?.let { setCartId(it) } }

    companion object {
        const val CART_BADGE_ALIAS = "cart_badge"
    }
}
