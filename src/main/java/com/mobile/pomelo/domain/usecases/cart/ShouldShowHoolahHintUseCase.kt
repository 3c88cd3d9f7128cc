package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.Shop

/**
 * Whether the bag shows the pay-in-three hint: only in the shops where that payment is offered,
 * and only for a total above zero.
 */
class ShouldShowHoolahHintUseCase(private val prefs: PomeloSharedPrefRepo) {
    operator fun invoke(total: Double): Boolean =
        total > 0.0 && prefs.shopId in HOOLAH_SHOPS

    companion object {
        private val HOOLAH_SHOPS = setOf(Shop.SINGAPORE.id, Shop.MALAYSIA.id)
    }
}
