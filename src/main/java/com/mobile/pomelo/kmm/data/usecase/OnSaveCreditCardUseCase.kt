/*
 * Saves a credit card through the payment gateway repository and returns the repository's result
 * unchanged. The expiry date is sent as "month/year", and the outcome is reported to analytics.
 * Success and failure are checked separately, and each uses the saved-card count held in shared
 * preferences.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.model.PaymentMethod
import com.mobile.pomelo.kmm.data.repository.PaymentGatewayRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import kotlinx.datetime.LocalDate

class OnSaveCreditCardUseCase(
    private val repository: PaymentGatewayRepository,
    private val analytics: PmlAnalytics,
    private val pref: PomeloSharedPrefRepo
) {
    suspend operator fun invoke(
        name: String,
        cardNumber: String,
        cvv: String,
        expiryDate: LocalDate,
        isForTtbHome: Boolean = false
    ): PmlResult<PaymentMethod, CommonError> {
        // The expiry is built from monthNumber and year without zero padding, and the day is
        // dropped: 2027-03-15 becomes "3/2027".
        val paymentMethodRes: PmlResult<PaymentMethod, CommonError> =
            repository.createPaymentMethod(
                name, cardNumber, cvv, "${expiryDate.monthNumber}/${expiryDate.year}", isForTtbHome
            )

        // The success event counts the new card: with 2 saved cards it reports 3, but this code
        // never updates the stored count itself.
        paymentMethodRes.getOrNull()?.let {
            analytics.track(AnalyticsEvent.CreditCardAdded(pref.numberOfSavedCards + 1))
        }

        // The failure event reports the current count, because no card was added.
        paymentMethodRes.errorOrNull()?.let {
            analytics.track(AnalyticsEvent.AddCreditCardFailed(pref.numberOfSavedCards))
        }

        return paymentMethodRes
    }
}
