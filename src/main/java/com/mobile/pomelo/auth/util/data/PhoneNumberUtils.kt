package com.mobile.pomelo.auth.util.data

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** Phone number checks on libphonenumber's metadata. */
object PhoneNumberUtils {

    /** A calling code without '+' ("66") and a national number, either null when unknown. */
    data class PhoneNumber(val countryCode: String?, val phoneNumber: String?)

    /**
     * The number to offer before the user types one: the calling code of the device's region;
     * the device gives no number of its own here.
     */
    fun getDefaultPhoneNumber(): PhoneNumber {
        val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(Locale.getDefault().country)
        return PhoneNumber(countryCode = code.takeIf { it > 0 }?.toString(), phoneNumber = null)
    }

    /** Whether [fullPhone], in international form ("+66812345678"), is a valid number. */
    fun isValid(fullPhone: String): Boolean {
        val util = PhoneNumberUtil.getInstance()
        return runCatching { util.isValidNumber(util.parse(fullPhone, null)) }.getOrDefault(false)
    }
}
