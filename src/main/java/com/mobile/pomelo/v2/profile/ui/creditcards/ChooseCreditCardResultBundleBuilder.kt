/*
 * Defines how a chosen card is packed into a Bundle, starting from either a stored card entity or
 * a shared payment method, with the pickup-confirmation and store-pickup flags.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards

import android.os.Bundle
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.model.PaymentMethod

interface ChooseCreditCardResultBundleBuilder {
    operator fun invoke(
        creditCardEntity: CreditCardEntity,
        isPickupCardConfirmation: Boolean,
        isTTBPickupAtStore: Boolean,
    ): Bundle

    operator fun invoke(
        paymentMethod: PaymentMethod,
        isPickupCardConfirmation: Boolean,
        isTTBPickupAtStore: Boolean,
    ): Bundle
}
