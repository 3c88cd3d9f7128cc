/*
 * Koin definition, internal to its module, that builds a GatewayFactoryWrapperImpl by pairing the
 * scope's GatewayFactory with a PaymentMethodDTOToPaymentMethodMapper.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.factories.GatewayFactory
import com.mobile.pomelo.v2.common.data.gateway.GatewayFactoryWrapperImpl
import com.mobile.pomelo.v2.common.data.gateway.mappers.PaymentMethodDTOToPaymentMethodMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GatewayFactoryWrapperFactory:
    Function2<Scope, ParametersHolder, GatewayFactoryWrapperImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): GatewayFactoryWrapperImpl {
        val gatewayFactory = s.get<GatewayFactory>()
        // The mapper is resolved from the scope rather than constructed here, so it must have its
        // own definition.
        val paymentMethodMapper = s.get<PaymentMethodDTOToPaymentMethodMapper>()
        return GatewayFactoryWrapperImpl(gatewayFactory, paymentMethodMapper)
    }
}
