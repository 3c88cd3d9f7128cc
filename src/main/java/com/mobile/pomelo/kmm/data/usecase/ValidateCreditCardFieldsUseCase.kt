package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.base.utils.CreditCardProvider
import com.mobile.pomelo.kmm.base.utils.LocalDateTimeHelper
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardValidationResult
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * Checks the add-card form: a card number of a known provider, a holder name, a CVV of 3 digits
 * (4 for AMEX) and an expiry month that is still valid for at least 7 more days.
 */
class ValidateCreditCardFieldsUseCase(private val localDateTimeHelper: LocalDateTimeHelper) {

    operator fun invoke(
        cardNumber: String,
        cardHolderName: String,
        cvv: String,
        expiryDate: LocalDate?,
    ): CreditCardValidationResult {
        val provider = CreditCardProvider.getProvider(cardNumber)
        val cvvLength = if (provider == CreditCardProvider.AMEX) 4 else 3
        return CreditCardValidationResult(
            isCardNumberValid = provider != CreditCardProvider.UNKNOWN,
            isCardHolderNameValid = cardHolderName.isNotBlank(),
            isCVVValid = cvv.length == cvvLength && cvv.all(Char::isDigit),
            expiryDateError = expiryDateError(expiryDate),
        )
    }

    private fun expiryDateError(expiryDate: LocalDate?): PmlTextData? {
        expiryDate ?: return PmlTextData.StringRes(PomeloString.PROVIDE_EXPIRY)
        val today = localDateTimeHelper.currentDate
        // A card is valid to the last day of its expiry month.
        val lastValidDay = LocalDate(expiryDate.year, expiryDate.monthNumber, 1)
            .plus(DatePeriod(months = 1))
            .minus(DatePeriod(days = 1))
        return when {
            lastValidDay < today -> PmlTextData.StringRes(PomeloString.PLEASE_CHECK_THE_EXPIRATION_DATE)
            lastValidDay < today.plus(DatePeriod(days = 7)) -> PmlTextData.StringRes(PomeloString.EXPIRE_IN_THE_NEXT_7_DAY_NOT_ELIGIBLE)
            else -> null
        }
    }
}
