/*
 * Checks a number against its prefix's pattern, using DEFAULT for a null prefix. Spaces or a
 * leading plus always fail.
 */
package com.mobile.pomelo.kmm.base.utils

import kotlin.jvm.JvmStatic

object PhoneValidationUtils {
    @JvmStatic
    fun isValidPhoneNumber(phoneNumber: String, prefixCode: Int?): Boolean {
        val pattern = PhonePattern.fromPrefixCode(prefixCode ?: PhonePattern.DEFAULT.prefixCode).pattern
        return Regex(pattern).matches(phoneNumber)
    }

}
