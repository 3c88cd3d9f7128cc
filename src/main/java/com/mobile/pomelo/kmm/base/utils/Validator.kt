/*
 * Checks email syntax and classifies names by the first rule they break.
 */
package com.mobile.pomelo.kmm.base.utils

class Validator {
    companion object {
        const val EXCEEDED_NAME_LENGTH = 26
    }

    enum class ValidateNameResult {
        EMPTY,LENGTH_EXCEEDED,CONTAINED_NUMBERS_OR_SPECIAL_CHARACTERS,VALID
    }

    fun validateEmail(email: String): Boolean {
        val emailRegex = "^[a-zA-Z0-9.!#\$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*\$"
        return emailRegex.toRegex().matches(email)
    }

    fun validateName(name: String): ValidateNameResult {
        return when {
            name.isEmpty() -> ValidateNameResult.EMPTY
            // Checks run in order: empty, length, characters. A 25-character name passes the
            // length check and 26 fails it, so a 30-character name containing digits is reported
            // as LENGTH_EXCEEDED.
            name.length > EXCEEDED_NAME_LENGTH - 1 -> ValidateNameResult.LENGTH_EXCEEDED
            "[\\d$&+,:;=?@#|'<>.^*()%!-]".toRegex().containsMatchIn(name) -> ValidateNameResult.CONTAINED_NUMBERS_OR_SPECIAL_CHARACTERS
            else -> ValidateNameResult.VALID
        }
    }
}
