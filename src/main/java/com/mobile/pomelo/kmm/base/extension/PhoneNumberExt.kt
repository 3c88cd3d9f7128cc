/*
 * Normalizes a phone string to E.164 with libphonenumber and returns the input unchanged when
 * parsing fails.
 */
package com.mobile.pomelo.kmm.base.extension

import com.google.i18n.phonenumbers.PhoneNumberUtil

fun String.formatToE164PhoneNumber(): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return runCatching {
        // With no default region, only numbers written with a leading + parse: "+44 20 7946 0958"
        // gives "+442079460958".
        phoneUtil.format(
            phoneUtil.parse(this@formatToE164PhoneNumber, null),
            PhoneNumberUtil.PhoneNumberFormat.E164,
        ) ?: this
    }.getOrDefault(this)
}
