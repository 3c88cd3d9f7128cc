package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByAdyenCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByMandiriBankTransferPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByVeriTransCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByVeriTransCCPaymentStrategyImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val paymentGatewayModule = module {
    // Needs nothing from the scope
    singleOf(::PayByAdyenCCPaymentStrategy)
    // Built from Context
    singleOf(::PayByVeriTransCCPaymentStrategyImpl) bind PayByVeriTransCCPaymentStrategy::class
    // factoryOf builds a new instance on every resolve, unlike the two singletons above, so no
    // state is shared between callers.
    factoryOf(::PayByMandiriBankTransferPaymentStrategy)
}
