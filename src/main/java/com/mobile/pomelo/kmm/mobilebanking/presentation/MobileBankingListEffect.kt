/*
 * One-off effect reporting the chosen bank option, whose payment method may be null.
 */
package com.mobile.pomelo.kmm.mobilebanking.presentation

import com.mobile.pomelo.kmm.data.model.PaymentMethod

sealed interface MobileBankingListEffect {
    data class OnSelectedBankOption(val paymentMethod: PaymentMethod?): MobileBankingListEffect
}
