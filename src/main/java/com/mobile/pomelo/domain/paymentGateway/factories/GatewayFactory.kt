/*
 * Chooses the card-payment gateway strategy for the current shop. The paymentStrategy getter reads
 * the stored shop id and returns one of the three strategy instances passed to the constructor,
 * creating nothing new.
 */
package com.mobile.pomelo.domain.paymentGateway.factories

import com.mobile.pomelo.Shop
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByAdyenCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayBySolvilixCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByVeriTransCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.strategies.base.GatewayStrategy
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class GatewayFactory(
    private val veriTransPaymentStrategyLazy: PayByVeriTransCCPaymentStrategy,
    private val solvilixPaymentStrategyLazy: PayBySolvilixCCPaymentStrategy,
    private val adyenCCPaymentStrategyLazy: PayByAdyenCCPaymentStrategy,
    private val prefs: PomeloSharedPrefRepo
) {
    val paymentStrategy: GatewayStrategy
        get() {
            // The id is read again on every access, so a changed shopId in prefs takes effect on
            // the next read without rebuilding the factory.
            val shopId = prefs.shopId
            // Any id that matches neither Shop.THAILAND.id nor Shop.INDONESIA.id falls through to
            // adyenCCPaymentStrategyLazy.
            return when (shopId) {
                Shop.THAILAND.id -> solvilixPaymentStrategyLazy
                Shop.INDONESIA.id -> veriTransPaymentStrategyLazy
                else -> adyenCCPaymentStrategyLazy
            }
        }
}
