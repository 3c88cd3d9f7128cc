/*
 * Declares cart operations together with a cart id held behind setCartId, getCartId and
 * clearCartId, so where that id is stored is up to the implementation.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.cart.CartBadge
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.model.cart.PostCartVoucherModel
import com.mobile.pomelo.domain.model.cart.PostCartVoucherResponseModel
import com.mobile.pomelo.domain.model.cart.PostCurrentCartModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PomeloCartDataSource {

    /**
     * Returns an Observable, so it may emit more than one cart state. The post model defaults to
     * null, so fetchCart() with no argument is allowed.
     */
    fun fetchCart(postCurrentCartModel: PostCurrentCartModel? = null): Observable<CartDetailsModel>

    /**
     * Identifies a cart line by both product id and attribute id, and only signals completion or
     * error.
     */
    fun deleteItem(productId: Int, attributeId: Int): Completable
    fun applyVoucher(postCartVoucherModel: PostCartVoucherModel): Single<PostCartVoucherResponseModel?>
    fun setCartId(cartId: Int)
    fun getCartId(): Int
    fun clearCartId()
    /**
     * Emits the same CreditCondition list type as ConditionsDataSource.getCreditConditions and is
     * also keyed by a type string.
     */
    fun getTTBConditions(type: String): Single<List<CreditCondition>>
    fun fetchFreeGift(): Single<FreeGiftDataModel>
    fun getCartBadge(): Single<CartBadge>

}
