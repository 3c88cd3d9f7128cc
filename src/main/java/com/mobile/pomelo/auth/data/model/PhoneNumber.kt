package com.mobile.pomelo.auth.data.model

/** A national number with its region ("TH") and calling code without '+' ("66"); each may be unknown. */
data class PhoneNumber(val phoneNumber: String?, val countryIso: String?, val countryCode: String?) {
    companion object {
        @JvmStatic
        fun isValid(number: PhoneNumber?) = number != null && !number.phoneNumber.isNullOrEmpty() && isCountryValid(number)

        @JvmStatic
        fun isCountryValid(number: PhoneNumber?) = number != null && !number.countryIso.isNullOrEmpty() && !number.countryCode.isNullOrEmpty()
    }
}
