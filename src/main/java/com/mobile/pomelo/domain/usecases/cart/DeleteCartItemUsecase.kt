/*
 * Removes one cart line, identified by product and attribute ids together, by delegating to the
 * cart source; the Completable comes straight from that source.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.source.PomeloCartDataSource
import io.reactivex.Completable

class DeleteCartItemUsecase(private val cartRepository: PomeloCartDataSource) {
    operator fun invoke(requestValues: RequestValues): Completable {
        return cartRepository.deleteItem(requestValues.productId, requestValues.attributeId)
    }

    data class RequestValues(val productId: Int, val attributeId: Int)
}
