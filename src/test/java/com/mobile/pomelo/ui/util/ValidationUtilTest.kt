/*
 * Runs the TextField validation extensions on real TextField views. Each check returns whether the
 * text passes, and on a failure it shows the given message in the field's warning view. The cases
 * are card numbers checked by the Luhn rule with spaces allowed, CVV length and digits, email
 * shape, and required fields.
 */
package com.mobile.pomelo.ui.util

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.ui.views.TextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form rules that card, return and sign-up fields check before they are sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationUtilTest {

    /**
     * Wraps the application context in a Material Components theme so that the TextField can be
     * built.
     */
    private fun field(text: String) = TextField(
        ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Context>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
    ).apply {
        setText(text)
    }

    @Test
    fun cardNumbersPassTheLuhnCheckWithSpacesAndFailOtherwiseWithTheGivenMessage() {
        // "4111 1111 1111 1111" passes the Luhn check once the spaces are ignored.
        assertTrue(field("4111 1111 1111 1111").validateCreditCardNumber())
        // Changing the last digit to 2 breaks the checksum.
        val wrong = field("4111 1111 1111 1112")
        assertFalse(wrong.validateCreditCardNumber("bad card"))
        // A failed check makes the warning visible and shows the message that was given.
        assertEquals(View.VISIBLE, wrong.binding.warning.visibility)
        assertEquals("bad card", wrong.binding.warning.text.toString())
        // Empty text fails the card check.
        assertFalse(field("").validateCreditCardNumber("empty"))
    }

    @Test
    fun cvvTakesThreeOrFourDigitsOnly() {
        assertTrue(field("123").validateCvv())
        assertTrue(field("1234").validateCvv())
        assertFalse(field("12").validateCvv("x"))
        // A letter fails the check even at a length of three.
        assertFalse(field("12a").validateCvv("x"))
    }

    @Test
    fun emailAndRequiredFields() {
        assertTrue(field("a@b.co").validateEmail("x"))
        // An address whose domain has no dot fails.
        assertFalse(field("a@b").validateEmail("x"))
        assertTrue(field("x").validateEmpty("required"))
        assertFalse(field("").validateEmpty("required"))
    }
}
