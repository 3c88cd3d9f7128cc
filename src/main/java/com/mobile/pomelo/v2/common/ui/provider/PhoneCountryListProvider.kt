package com.mobile.pomelo.v2.common.ui.provider

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.PhoneCountry
import java.util.Locale

/**
 * The countries a phone number can be entered for: one for each flag the app ships
 * (drawable ic_flag_<region>), with the region's dialling code, sorted by country name.
 */
class PhoneCountryListProvider : () -> List<PhoneCountry> {
    override fun invoke(): List<PhoneCountry> {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return R.drawable::class.java.fields
            .filter { it.name.startsWith(FLAG_PREFIX) }
            .mapNotNull { field ->
                val region = field.name.removePrefix(FLAG_PREFIX).uppercase(Locale.ROOT)
                val countryCode = phoneNumberUtil.getCountryCodeForRegion(region)
                if (countryCode == 0) null
                else PhoneCountry(countryCode, Locale("", region), field.getInt(null))
            }
            .sortedBy { it.locale.displayCountry }
    }

    private companion object {
        const val FLAG_PREFIX = "ic_flag_"
    }
}
