/*
 * Validates TextField input by showing an error on the field when a check fails and returning
 * whether it passed. An optional message replaces each default resource string. The CVV and expiry
 * checks finish with validateRegExp.
 */
package com.mobile.pomelo.ui.util

import android.text.TextUtils
import androidx.core.util.PatternsCompat
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.views.TextField
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

fun TextField.validateCreditCardNumber(errorMessage: String? = null): Boolean {
    // Spaces are stripped before the Luhn check. The non-empty test is needed because an empty
    // string passes Luhn with a sum of 0.
    val isValid = text.replace(" ".toRegex(), "").validateCreditCardNumber() && text.isNotEmpty()

    // The let block yields Unit, so the default message runs only when errorMessage is null.
    errorMessage?.let {
        if (!isValid) {
            showError(errorMessage)
        }
    } ?: if (!isValid) {
        showError(context.getString(R.string.PROVIDE_CARD_NUMBER))
    } else Unit
    return isValid
}

fun TextField.validateCvv(errorMessage: String? = null): Boolean {
    val isInitialValid = TextUtils.isDigitsOnly(text) && text.isNotEmpty()
    errorMessage?.let {
        if (!isInitialValid) {
            showError(it)
        }
    } ?: if (!isInitialValid) {
        showError(context.getString(R.string.fui_required_field))
    } else Unit
    if (!isInitialValid) return isInitialValid

    // The text is already digits only, so only the length of 3 or 4 is left to check. On failure
    // validateRegExp shows errorMessage, or an empty string.
    return validateRegExp("^[0-9]{3,4}$", errorMessage)
}

fun TextField.validateEmpty(errorMessage: String? = null): Boolean {
    val isValid = TextUtils.isEmpty(text)
    errorMessage?.let {
        if (isValid) {
            showError(it)
        }
    } ?: if (isValid) {
        showError(context.getString(R.string.fui_required_field))
    } else Unit
    // isValid is true for empty text, so the result is inverted: true means the field has content.
    return !isValid
}

fun TextField.validateEmail(errorMessage: String? = null): Boolean {
    val isValid = PatternsCompat.EMAIL_ADDRESS.matcher(text).matches()

    errorMessage?.let {
        if (!isValid) {
            showError(errorMessage)
        }
    } ?: if (!isValid) {
        showError(context.getString(R.string.fui_required_field))
    } else Unit
    return isValid
}

fun TextField.validateMinLength(minLength: Int, errorMessage: String? = null): Boolean {
    val isValid = text.length >= minLength

    errorMessage?.let {
        if (!isValid) {
            showError(errorMessage)
        }
    } ?: if (!isValid) {
        showError(context.getString(R.string.fui_required_field))
    } else Unit
    return isValid
}

fun TextField.validateExpiryDate(errorMessage: String? = null) : Boolean {
    val sdf = SimpleDateFormat("MM/yyyy", Locale.US)
    // With leniency off, 13/2030 throws ParseException instead of rolling into the next year.
    sdf.isLenient = false

    var isValid = true

    try {
        val selectedDate = sdf.parse(text)
        if (selectedDate.before(Date())) {
            isValid = false

            errorMessage?.let {
                if (!isValid) {
                    showError(it)
                }
            } ?: if (!isValid) {
                showError(context.getString(R.string.PROVIDE_EXPIRY))
            } else Unit
        }
    } catch (e: ParseException) {
        Timber.e(e)
        isValid = false

        errorMessage?.let {
            if (!isValid) {
                showError(it)
            }
        } ?: if (!isValid) {
            showError(context.getString(R.string.PROVIDE_EXPIRY))
        } else Unit
    }

    return if (isValid)
        // The pattern also requires the whole text to have a two-digit month from 01 to 12 and a
        // year from 2000 to 2099.
        validateRegExp("(0[1-9]|10|11|12)/20[0-9]{2}$", errorMessage)
    else
        isValid
}

fun TextField.validateRegExp(regex: String? = null, errorMessage: String? = null): Boolean {
    val isValid: Boolean = regex?.let {
        // matches needs the whole text to fit. A null regex counts as valid.
        text.matches(it.toRegex())
    } ?: true

    if (!isValid) {
        showError(errorMessage ?: "")
    }

    return isValid
}

// Luhn Algorithm
fun String.validateCreditCardNumber(): Boolean {
    var sum = 0
    var alternate = false
    for (i in this.length - 1 downTo 0) {
        val item = this.substring(i, i + 1)
        // A non-digit character makes the check fail.
        var n = item.toIntOrNull() ?: return false
        // Every second digit from the right is doubled, and a result above 9 becomes its digit
        // sum: 8 doubled is 16, and 16 % 10 + 1 = 7.
        if (alternate)
        {
            n *= 2
            if (n > 9)
            {
                n = (n % 10) + 1
            }
        }
        sum += n
        alternate = !alternate
    }
    return sum % 10 == 0
}
