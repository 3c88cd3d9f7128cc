/*
 * Maps each checkout payment type to the strategy object that handles it. Strategy instances come
 * in through the constructor, and getPaymentStrategy is a pure lookup that returns one of them.
 * Repeated calls with the same type therefore yield the same object, and any state that object
 * keeps is shared between callers. GatewayFactory chooses a card gateway from the stored shop id,
 * but the choice here depends only on the Type passed in.
 */
package com.mobile.pomelo.domain.paymentGateway.factories

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByAdyenCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBNIBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBRIBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBankTransferPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBcaBankTransferPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBcaManualBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByCashOnDeliveryPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByCreditCardPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByGopayPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByHoolahPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByMandariManualBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByMandiriBankTransferPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByManualBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByNonePaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayBySolvilixCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByPromptPayPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByStoreCreditPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByStorePaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByVeriTransCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport

/**
 * Twenty-nine strategies are injected. Ten of them, scbPaymentStrategy through
 * publicBankPaymentStrategy, share the plain PaymentStrategy type, so the compiler cannot catch
 * two of them being passed swapped. A swap would silently route one bank's Type to another bank's
 * strategy.
 */
@ExcludeFromJacocoGeneratedReport
class PaymentStrategyFactory(
    private val payByNonePaymentStrategyLazy: PayByNonePaymentStrategy,
    private val payByStorePaymentStrategyLazy: PayByStorePaymentStrategy,
    private val payByMandiriBankTransferPaymentStrategyLazy: PayByMandiriBankTransferPaymentStrategy,
    private val payByBankTransferPaymentStrategyLazy: PayByBankTransferPaymentStrategy,
    private val payByCashOnDeliveryPaymentStrategyLazy: PayByCashOnDeliveryPaymentStrategy,
    private val payByCreditCardPaymentStrategyLazy: PayByCreditCardPaymentStrategy,
    private val payByStoreCreditPaymentStrategyLazy: PayByStoreCreditPaymentStrategy,
    private val payByVeritransCCPaymentStrategyLazy: PayByVeriTransCCPaymentStrategy,
    private val payByBcaBankTransferPaymentStrategyLazy: PayByBcaBankTransferPaymentStrategy,
    private val payByBniBankTransferPaymentStrategyLazy: PayByBNIBankTransferStrategy,
    private val payByBRIBankTransferStrategyLazy: PayByBRIBankTransferStrategy,
    private val payBySolvilixCCPaymentStrategyLazy: PayBySolvilixCCPaymentStrategy,
    private val payByManualBankTransferStrategyLazy: PayByManualBankTransferStrategy,
    private val payByBcaManualBankTransferStrategyLazy: PayByBcaManualBankTransferStrategy,
    private val payByMandariManualBankTransferStrategyLazy: PayByMandariManualBankTransferStrategy,
    private val payByAdyenCCPaymentStrategy: PayByAdyenCCPaymentStrategy,
    private val payByGopayPaymentStrategy: PayByGopayPaymentStrategy,
    private val hoolahPaymentStrategy: PayByHoolahPaymentStrategy,
    private val scbPaymentStrategy: PaymentStrategy,
    private val kBankPaymentStrategy: PaymentStrategy,
    private val bbBankPaymentStrategy: PaymentStrategy,
    private val kmaPaymentStrategy: PaymentStrategy,
    private val ktbBankPaymentStrategy: PaymentStrategy,
    private val maybankPaymentStrategy: PaymentStrategy,
    private val cimbPaymentStrategy: PaymentStrategy,
    private val rhbPaymentStrategy: PaymentStrategy,
    private val hongleongPaymentStrategy: PaymentStrategy,
    private val publicBankPaymentStrategy: PaymentStrategy,
    private val promptPayPaymentStrategy: PayByPromptPayPaymentStrategy
) {
    // The when is used as an expression with no else branch, so it compiles only while every
    // PaymentTypes.Type constant has a branch. Adding a new Type forces a new case here. For any
    // Type it simply returns a stored instance and does no other work.
    fun getPaymentStrategy(paymentType: PaymentTypes.Type): PaymentStrategy {
        return when (paymentType) {
            // SOLVILIX, VERITRANS and ADYEN return the same card strategy classes that
            // GatewayFactory picks between by shop id, but this lookup never consults the shop.
            PaymentTypes.Type.SOLVILIX -> payBySolvilixCCPaymentStrategyLazy
            PaymentTypes.Type.STORE_CREDIT -> payByStoreCreditPaymentStrategyLazy
            PaymentTypes.Type.VERITRANS -> payByVeritransCCPaymentStrategyLazy
            // Prefixed bank transfers go to per-bank strategies, while plain VT_BANK_TRANSFER
            // below uses the general payByBankTransferPaymentStrategyLazy.
            PaymentTypes.Type.VT_BCA_BANK_TRANSFER -> payByBcaBankTransferPaymentStrategyLazy
            PaymentTypes.Type.VT_BNI_BANK_TRANSFER -> payByBniBankTransferPaymentStrategyLazy
            PaymentTypes.Type.VT_BRI_BANK_TRANSFER -> payByBRIBankTransferStrategyLazy
            PaymentTypes.Type.CREDIT_CARD -> payByCreditCardPaymentStrategyLazy
            PaymentTypes.Type.CASH_ON_DELIVERY -> payByCashOnDeliveryPaymentStrategyLazy
            PaymentTypes.Type.PAY_AT_STORE -> payByStorePaymentStrategyLazy
            PaymentTypes.Type.VT_MANDIRI_BILL_PAYMENT -> payByMandiriBankTransferPaymentStrategyLazy
            PaymentTypes.Type.VT_BANK_TRANSFER -> payByBankTransferPaymentStrategyLazy
            // NONE still resolves to a real strategy object, so callers can invoke the result
            // without a null check.
            PaymentTypes.Type.NONE -> payByNonePaymentStrategyLazy
            // MT_BNI_BANK_TRANSFER is served by payByManualBankTransferStrategyLazy, so any change
            // to that strategy also changes BNI manual transfers. MT_BCA and MT_MANDIRI each have
            // their own class.
            PaymentTypes.Type.MT_BNI_BANK_TRANSFER -> payByManualBankTransferStrategyLazy
            PaymentTypes.Type.MT_BCA_BANK_TRANSFER -> payByBcaManualBankTransferStrategyLazy
            PaymentTypes.Type.MT_MANDIRI_BANK_TRANSFER -> payByMandariManualBankTransferStrategyLazy
            PaymentTypes.Type.ADYEN -> payByAdyenCCPaymentStrategy
            PaymentTypes.Type.GOPAY -> payByGopayPaymentStrategy
            PaymentTypes.Type.HOOLAH -> hoolahPaymentStrategy
            // The mobile-banking types from here to PUBLICBANK_MOBILE_BANKING return base-typed
            // strategies. Which implementation runs for each is set entirely by what the
            // constructor received for the matching parameter. For example, KBANK_MOBILE_BANKING
            // returns whatever was passed as kBankPaymentStrategy, the second of the ten
            // base-typed parameters, although it is listed first here.
            PaymentTypes.Type.KBANK_MOBILE_BANKING -> kBankPaymentStrategy
            PaymentTypes.Type.SCB_MOBILE_BANKING -> scbPaymentStrategy
            PaymentTypes.Type.BB_MOBILE_BANKING -> bbBankPaymentStrategy
            PaymentTypes.Type.KTB_MOBILE_BANKING -> ktbBankPaymentStrategy
            PaymentTypes.Type.KMA_MOBILE_BANKING -> kmaPaymentStrategy
            PaymentTypes.Type.MAYBANK_MOBILE_BANKING -> maybankPaymentStrategy
            PaymentTypes.Type.CIMB_MOBILE_BANKING -> cimbPaymentStrategy
            PaymentTypes.Type.RHB_MOBILE_BANKING -> rhbPaymentStrategy
            PaymentTypes.Type.HONGLEONG_MOBILE_BANKING -> hongleongPaymentStrategy
            PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING -> publicBankPaymentStrategy
            // Unlike the base-typed bank entries above, the PROMPTPAY parameter has a concrete
            // type, so passing the wrong strategy for it fails to compile.
            PaymentTypes.Type.PROMPTPAY -> promptPayPaymentStrategy
        }
    }
}
