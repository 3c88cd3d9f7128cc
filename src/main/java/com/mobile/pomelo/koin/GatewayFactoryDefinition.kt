/*
 * Builds a GatewayFactory for Koin by resolving three card payment strategies and a
 * shared-preferences repository from the calling scope. The call parameters are ignored.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.factories.GatewayFactory
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByAdyenCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayBySolvilixCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByVeriTransCCPaymentStrategy
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GatewayFactoryDefinition : Function2<Scope, ParametersHolder, GatewayFactory> {
    /**
     * Arguments are passed by position, so their order must match the GatewayFactory constructor.
     * If any of the four types has no definition in the scope, get throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GatewayFactory(
        scope.get<PayByVeriTransCCPaymentStrategy>(),
        scope.get<PayBySolvilixCCPaymentStrategy>(),
        scope.get<PayByAdyenCCPaymentStrategy>(),
        scope.get<PomeloSharedPrefRepo>()
    )
}
