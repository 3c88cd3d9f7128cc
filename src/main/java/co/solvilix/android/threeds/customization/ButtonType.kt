package co.solvilix.android.threeds.customization

import java.util.Locale

/**
 * Defines the usage of a button.
 */
sealed class ButtonType(val type: String) {

    /**
     * These strings are the type values of the predefined objects.
     */
    companion object {

        /**
         * CANCEL value.
         */
        const val CANCEL_BUTTON = "CANCEL"

        /**
         * CONTINUE value.
         */
        const val CONTINUE_BUTTON = "CONTINUE"

        /**
         * NEXT value.
         */
        const val NEXT_BUTTON = "NEXT"

        /**
         * RESEND value.
         */
        const val RESEND_BUTTON = "RESEND"

        /**
         * SUBMIT value.
         */
        const val SUBMIT_BUTTON = "SUBMIT"

        /**
         * Create a ButtonType instance based on the type
         * @param type The button type String
         * @return `ButtonType.Other(type)` if type is not match predefined values
         */
        fun buttonTypeOf(type: String): ButtonType = when (type.uppercase(Locale.ROOT)) {
            // Upper-casing uses the root locale, so "submit" matches Submit whatever the device's
            // locale is. Unmatched input becomes Other with its original casing. Other
            // is a plain class, so two instances with the same type are not equal.
            SUBMIT_BUTTON -> Submit
            CONTINUE_BUTTON -> Continue
            NEXT_BUTTON -> Next
            CANCEL_BUTTON -> Cancel
            RESEND_BUTTON -> Resend
            else -> Other(type)
        }
    }

    /**
     * Submit button value.
     */
    object Submit : ButtonType(SUBMIT_BUTTON)

    /**
     * Continue button value.
     */
    object Continue : ButtonType(CONTINUE_BUTTON)

    /**
     * Next button value.
     */
    object Next : ButtonType(NEXT_BUTTON)

    /**
     * Cancel button value.
     */
    object Cancel : ButtonType(CANCEL_BUTTON)

    /**
     * Resend button value.
     */
    object Resend : ButtonType(RESEND_BUTTON)

    /**
     * Custom button value.
     * @property type Custom button type value.
     */
    class Other(type: String) : ButtonType(type)
}
