package com.mobile.pomelo.auth.util.data

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mobile.pomelo.auth.data.model.PhoneNumber
import com.mobile.pomelo.auth.ui.phone.CountryListSpinner
import java.util.Locale

/** Phone number checks on libphonenumber's metadata. */
object PhoneNumberUtils {

    /**
     * The number to offer before the user types one: the calling code of the device's region;
     * the device gives no number of its own here.
     */
    fun getDefaultPhoneNumber(): PhoneNumber {
        val region = Locale.getDefault().country
        return PhoneNumber(null, region, getCountryCode(region).takeIf { it > 0 }?.toString())
    }

    /** Whether [fullPhone], in international form ("+66812345678"), is a valid number. */
    fun isValid(fullPhone: String): Boolean {
        val util = PhoneNumberUtil.getInstance()
        return runCatching { util.isValidNumber(util.parse(fullPhone, null)) }.getOrDefault(false)
    }

    /**
     * Splits "+66812345678" into its calling code, region and national number; a number without
     * '+' is taken as national to the device's region.
     */
    @JvmStatic
    fun getPhoneNumber(providedPhoneNumber: String): PhoneNumber {
        val digits = providedPhoneNumber.removePrefix("+")
        if (digits.length < providedPhoneNumber.length) {
            // Calling codes are 1 to 3 digits and none is the start of another.
            for (length in 1..minOf(3, digits.length)) {
                val code = digits.take(length).toIntOrNull() ?: break
                val iso = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code)
                if (iso != PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY && iso != "ZZ") {
                    return PhoneNumber(digits.drop(length), iso, code.toString())
                }
            }
        }
        return getPhoneNumber(Locale.getDefault().country, providedPhoneNumber)
    }

    @JvmStatic
    fun getPhoneNumber(countryIso: String, nationalNumber: String) =
        PhoneNumber(nationalNumber, countryIso, getCountryCode(countryIso).toString())

    /** The calling code of a region ("TH" gives 66), 0 for an unknown region. */
    @JvmStatic
    fun getCountryCode(countryIso: String) = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryIso.uppercase(Locale.ROOT))

    /** [phoneNumber] in E.164 form in the country's numbering, or null when it is no valid number there. */
    @JvmStatic
    fun format(phoneNumber: String, countryInfo: CountryListSpinner.CountryInfo?): String? {
        val util = PhoneNumberUtil.getInstance()
        return runCatching { util.parse(phoneNumber, countryInfo?.locale?.country) }.getOrNull()
            ?.takeIf(util::isValidNumber)
            ?.let { util.format(it, PhoneNumberUtil.PhoneNumberFormat.E164) }
    }
}
