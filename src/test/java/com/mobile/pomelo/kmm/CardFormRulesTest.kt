/*
 * Checks ValidateCreditCardFieldsUseCase on card number, holder name, CVV and expiry. The test
 * builds "today" from the same kind of date helper the use case is given, so both use the same
 * current date.
 */
package com.mobile.pomelo.kmm

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.base.utils.LocalDateTimeHelper
import com.mobile.pomelo.kmm.data.usecase.ValidateCreditCardFieldsUseCase
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The add-card form's checks (saved cards). */
class CardFormRulesTest {
    private val today = LocalDateTimeHelper().currentDate
    private val validate = ValidateCreditCardFieldsUseCase(LocalDateTimeHelper())
    /**
     * Expiry is given as the first day of a month, so only its year and month count.
     */
    private fun month(of: LocalDate) = LocalDate(of.year, of.monthNumber, 1)

    @Test
    fun aFilledVisaFormIsValidAndAnAmexNeedsFourCvvDigits() {
        val nextYear = month(today.plus(DatePeriod(years = 1)))
        // The card number may contain spaces.
        assertTrue(validate("4111 1111 1111 1111", "Ann Lee", "123", nextYear).isValid)

        // A 15-digit number with a three-digit CVV: the number passes and the CVV does not.
        val amex = validate("371449635398431", "Ann Lee", "123", nextYear)
        assertFalse(amex.isCVVValid)
        assertTrue(amex.isCardNumberValid)
        // A four-digit number and a blank name; the assertion fails if either one is accepted.
        assertFalse(validate("1234", " ", "123", nextYear).let { it.isCardNumberValid || it.isCardHolderNameValid })
    }

    @Test
    fun theExpiryMustBeGivenAndNotPast() {
        assertEquals(PmlTextData.StringRes(PomeloString.PROVIDE_EXPIRY), validate("4111111111111111", "A", "123", null).expiryDateError)
        // Last month counts as past.
        assertEquals(
            PmlTextData.StringRes(PomeloString.PLEASE_CHECK_THE_EXPIRATION_DATE),
            validate("4111111111111111", "A", "123", month(today.minus(DatePeriod(months = 1)))).expiryDateError,
        )
    }
}
