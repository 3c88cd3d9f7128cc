/*
 * Holds the immutable state an address form screen renders: text fields paired with optional error
 * messages, a state per address level, and phone country choices. Defaults describe a loading,
 * empty form with no errors and every address level unavailable.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.domain.model.PhoneCountry
import com.mobile.pomelo.kmm.base.string.PmlTextData

data class AddressFormViewState(
    val id: Long? = null,

    val loading: Boolean = true,

    val firstName: String = "",
    val firstNameError: PmlTextData? = null,

    val lastName: String = "",
    val lastNameError: PmlTextData? = null,

    val addressDescription: String = "",
    val addressDescriptionError: PmlTextData? = null,

    val regionFieldState: AddressFieldState = AddressFieldState.Unavailable,
    val provinceFieldState: AddressFieldState = AddressFieldState.Unavailable,
    val districtFieldState: AddressFieldState = AddressFieldState.Unavailable,
    val barangayFieldState: AddressFieldState = AddressFieldState.Unavailable,
    val postalCodeFieldState: AddressFieldState = AddressFieldState.Unavailable,

    val phone: String = "",
    val phoneError: PmlTextData? = null,
    val phoneCountries: List<PhoneCountry> = listOf(),
    val selectedPhoneCountryIndex: Int = 0,
) {
    /**
     * Falls back to 0 when the list is empty or the index is out of range, so index 2 with two
     * countries yields 0 instead of throwing.
     */
    val callPrefix get() = phoneCountries.getOrNull(selectedPhoneCountryIndex)?.callPrefix ?: 0
}
