/*
 * Registers with Koin the payment strategies used at checkout and one shared
 * PaymentStrategyFactory that gathers them. The Adyen and VeriTrans card strategies are
 * singletons, the Mandiri bank transfer strategy is built anew on each request, and the factory
 * takes eighteen dependencies by type from the container plus the per-bank strategy objects by
 * name.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.factories.PaymentStrategyFactory
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByAdyenCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByBB
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByCIMB
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByHongLeong
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByKBank
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByKMA
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByKTB
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByMayBank
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByPublicBank
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payByRHBBank
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.payBySCB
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
    // Each resolution builds a fresh instance, so any single that takes this strategy keeps the
    // instance it got when that single was created.
    factoryOf(::PayByMandiriBankTransferPaymentStrategy)
    // The strategy of each payment type (the bag and checkout presenters ask for it): the typed
    // strategies from the modules, the mobile-banking ones the shared per-bank objects.
    single {
        // Each bare get() is resolved by the type of the constructor parameter at its position.
        // Reordering those parameters or losing a binding therefore fails only when this block
        // runs, on the first request for the factory.
        PaymentStrategyFactory(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(),
            scbPaymentStrategy = payBySCB, kBankPaymentStrategy = payByKBank, bbBankPaymentStrategy = payByBB,
            kmaPaymentStrategy = payByKMA, ktbBankPaymentStrategy = payByKTB, maybankPaymentStrategy = payByMayBank,
            cimbPaymentStrategy = payByCIMB, rhbPaymentStrategy = payByRHBBank, hongleongPaymentStrategy = payByHongLeong,
            publicBankPaymentStrategy = payByPublicBank, promptPayPaymentStrategy = get(),
        )
    }
}
