package com.mobile.pomelo.auth.ui.phone

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** The country of a phone number, shown as its calling code ("+66") in [editText]; a tap lists the countries. */
class CountryListSpinner(private val editText: EditText) {

    /** A country and its calling code (66 for Thailand). */
    data class CountryInfo(val locale: Locale, val countryCode: Int)

    var selectedCountryInfo: CountryInfo? = null
        private set

    /** Selects [defaultIso]'s country when it is one the list knows. */
    fun init(@Suppress("UNUSED_PARAMETER") params: Bundle?, defaultIso: String?) {
        if (defaultIso != null && isValidIso(defaultIso)) {
            val iso = defaultIso.uppercase(Locale.ROOT)
            setSelectedForCountry(Locale("", iso), PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso).toString())
        }
    }

    fun setSelectedForCountry(locale: Locale, countryCode: String) {
        selectedCountryInfo = CountryInfo(locale, countryCode.toInt())
        editText.setText("+$countryCode")
    }

    fun isValidIso(iso: String?) = iso != null && iso.uppercase(Locale.ROOT) in PhoneNumberUtil.getInstance().supportedRegions

    /** Lists the countries by name; picking one selects it and then runs [onSelected]. */
    fun show(onSelected: () -> Unit) {
        val countries = PhoneNumberUtil.getInstance().supportedRegions.map { Locale("", it) }.sortedBy { it.displayCountry }
        AlertDialog.Builder(editText.context)
            .setItems(countries.map { "${it.displayCountry} (+${PhoneNumberUtil.getInstance().getCountryCodeForRegion(it.country)})" }.toTypedArray()) { _, which ->
                val locale = countries[which]
                setSelectedForCountry(locale, PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country).toString())
                onSelected()
            }
            .show()
    }
}
