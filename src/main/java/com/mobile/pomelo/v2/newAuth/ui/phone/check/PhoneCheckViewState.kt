/*
 * Immutable snapshot of the phone-check screen, replaced through copy by the view model.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.check

import com.mobile.pomelo.v2.common.ui.model.PhoneCountry
import com.mobile.pomelo.v2.common.ui.model.TextData

data class PhoneCheckViewState(
    val isLoading: Boolean = false,
    val phone: String = "",
    val error: TextData? = null,
    val countries: List<PhoneCountry> = emptyList(),
    val selectedCountryIndex: Int = 0,
) {
    /**
     * Set in the constructor, so each copy recomputes it from the new phone.
     */
    val isNextButtonEnabled: Boolean = phone.isNotBlank()
}
