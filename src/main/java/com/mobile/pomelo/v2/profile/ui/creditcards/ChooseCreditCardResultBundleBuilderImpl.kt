/*
 * Builds the result Bundle for a chosen card, always as a single PaymentMethodDTO stored under
 * "selectedPaymentMethod". The entity overload leaves field mapping to the injected mapper. The
 * PaymentMethod overload converts the shared payment type to the domain enum and passes the fields
 * one by one. Both overloads set the parent strategy from isTTBPickupAtStore and apply
 * isPickupCardConfirmation through copy. For example, a card with isTTBPickupAtStore true ends up
 * as a DTO whose parent type is PAY_AT_STORE.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards

import android.os.Bundle
import androidx.core.os.bundleOf
import com.mobile.pomelo.domain.mappers.CreditCardEntityToPaymentMethodDTOMapper
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.model.PaymentMethod
import com.mobile.pomelo.kmm.data.model.PaymentTypes as KmmPaymentTypes

/**
 * The mapper is used only by the entity overload.
 */
@ExcludeFromJacocoGeneratedReport
class ChooseCreditCardResultBundleBuilderImpl(
    private val creditCardEntityMapper: CreditCardEntityToPaymentMethodDTOMapper
) : ChooseCreditCardResultBundleBuilder {

    /**
     * The mapped DTO keeps the card's own type; its parent type is PAY_AT_STORE when
     * isTTBPickupAtStore is set, and NONE otherwise.
     */
    override operator fun invoke(
        creditCardEntity: CreditCardEntity,
        isPickupCardConfirmation: Boolean,
        isTTBPickupAtStore: Boolean
    ): Bundle = bundleOf(
        "selectedPaymentMethod" to creditCardEntityMapper(
            creditCardEntity,
        ).copy(
            parentPaymentStrategyType = if (isTTBPickupAtStore) PaymentTypes.Type.PAY_AT_STORE else PaymentTypes.Type.NONE,
            isPickupCardConfirmation = isPickupCardConfirmation
        )
    )

    /**
     * The DTO is built from positional arguments, so their order must follow PaymentMethodDTO's
     * parameter order. Two neighbouring fields of the same type could be swapped and the code
     * would still compile. The parent type follows the same rule as the entity overload:
     * PAY_AT_STORE when isTTBPickupAtStore is true, otherwise NONE.
     */
    override operator fun invoke(
        paymentMethod: PaymentMethod,
        isPickupCardConfirmation: Boolean,
        isTTBPickupAtStore: Boolean
    ): Bundle = bundleOf(
        "selectedPaymentMethod" to PaymentMethodDTO(
            // Maps the shared payment strategy type onto the domain payment type
            when (paymentMethod.paymentStrategyType) {
                KmmPaymentTypes.NONE -> PaymentTypes.Type.NONE
                KmmPaymentTypes.CREDIT_CARD -> PaymentTypes.Type.CREDIT_CARD
                KmmPaymentTypes.SOLVILIX -> PaymentTypes.Type.SOLVILIX
                KmmPaymentTypes.ADYEN -> PaymentTypes.Type.ADYEN
                KmmPaymentTypes.VERITRANS -> PaymentTypes.Type.VERITRANS
                KmmPaymentTypes.CASH_ON_DELIVERY -> PaymentTypes.Type.CASH_ON_DELIVERY
                KmmPaymentTypes.PAY_AT_STORE -> PaymentTypes.Type.PAY_AT_STORE
                KmmPaymentTypes.STORE_CREDIT -> PaymentTypes.Type.STORE_CREDIT
                KmmPaymentTypes.VT_BANK_TRANSFER -> PaymentTypes.Type.VT_BANK_TRANSFER
                KmmPaymentTypes.VT_MANDIRI_BILL_PAYMENT -> PaymentTypes.Type.VT_MANDIRI_BILL_PAYMENT
                KmmPaymentTypes.VT_BCA_BANK_TRANSFER -> PaymentTypes.Type.VT_BCA_BANK_TRANSFER
                KmmPaymentTypes.VT_BNI_BANK_TRANFER -> PaymentTypes.Type.VT_BNI_BANK_TRANSFER
                KmmPaymentTypes.VT_BRI_BANK_TRANFER -> PaymentTypes.Type.VT_BRI_BANK_TRANSFER
                KmmPaymentTypes.MT_MANDIRI_BANK_TRANSFER -> PaymentTypes.Type.MT_MANDIRI_BANK_TRANSFER
                KmmPaymentTypes.MT_BCA_BANK_TRANSFER -> PaymentTypes.Type.MT_BCA_BANK_TRANSFER
                KmmPaymentTypes.MT_BNI_BANK_TRANSFER -> PaymentTypes.Type.MT_BNI_BANK_TRANSFER
                KmmPaymentTypes.GOPAY -> PaymentTypes.Type.GOPAY
                // Any shared type not listed above falls through to the else branch and becomes
                // NONE, so a new shared type needs its own branch here to keep its identity.
                KmmPaymentTypes.HOOLAH -> PaymentTypes.Type.HOOLAH
                else -> PaymentTypes.Type.NONE
            },
            if (isTTBPickupAtStore) PaymentTypes.Type.PAY_AT_STORE else PaymentTypes.Type.NONE,
            paymentMethod.desc1,
            paymentMethod.desc2,
            paymentMethod.name,
            paymentMethod.creditCardNumber,
            paymentMethod.rawCreditCardNumber,
            paymentMethod.expiryMonth,
            paymentMethod.isDefault,
            paymentMethod.expiryYear,
            paymentMethod.expiry,
            paymentMethod.brand,
            paymentMethod.cvv,
            paymentMethod.last4,
            paymentMethod.token,
            paymentMethod.isCardLinking
        ).copy(isPickupCardConfirmation = isPickupCardConfirmation)
    )
}
