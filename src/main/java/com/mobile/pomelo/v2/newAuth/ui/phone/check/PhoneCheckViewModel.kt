/*
 * Turns phone-check screen actions into state held by BaseViewModel. Initialize loads the country
 * list and preselects the country matching the stored ISO code. SetPhone and
 * SetSelectedCountryIndex edit state, and ClickNext builds an international number from that state
 * and hands it to the reducer. ClickNext does nothing until Initialize has filled countries, since
 * the list starts empty.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.check

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.v2.common.ui.provider.PhoneCountryListProvider
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckClickNextReducer
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckViewEffect
import java.util.Locale

class PhoneCheckViewModel(
    private val phoneCountryListProvider: PhoneCountryListProvider,
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val phoneCheckClickNextReducer: PhoneCheckClickNextReducer,
) : BaseViewModel<
        PhoneCheckViewState,
        PhoneCheckViewAction,
        PhoneCheckViewEffect
        >(PhoneCheckViewState()) {

    override fun handleAction(action: PhoneCheckViewAction) {
        when (action) {
            PhoneCheckViewAction.Initialize -> {
                val countries = phoneCountryListProvider.invoke()
                val initialCountryIndex = countries.indexOfFirst {
                    // Locale.ROOT keeps the case-insensitive match independent of the device
                    // locale. When no country matches, the first country is selected.
                    it.locale.country.lowercase(Locale.ROOT) == sharedPrefRepo.isoCountryCode
                        .lowercase(Locale.ROOT)
                }.coerceAtLeast(0)
                setState {
                    copy(
                        countries = countries,
                        selectedCountryIndex = initialCountryIndex,
                    )
                }
            }

            PhoneCheckViewAction.ClickNext -> {
                // Nothing is sent until selectedCountryIndex points into countries.
                val selectedPhoneCountry = state.value.countries
                    .getOrNull(state.value.selectedCountryIndex) ?: return
                // The number is a plus sign, the country code, then the stored digits; country
                // code 44 with phone 7911123456 gives +447911123456.
                val phone = "+${selectedPhoneCountry.countryCode}${state.value.phone.replace("[^\\d.]", "")}"
                // The reducer gets viewModelScope plus setState and setEffect, so it runs the
                // submission and updates state or emits effects itself.
                phoneCheckClickNextReducer.invoke(
                    viewModelScope,
                    phone,
                    ::setState,
                    ::setEffect,
                )
            }

            is PhoneCheckViewAction.SetPhone -> {
                setState {
                    // Non-digits are dropped before storing, so spaces, dashes or a pasted plus
                    // sign never reach state; "079 11" becomes "07911".
                    copy(phone = action.value.filter { it.isDigit() })
                }
            }

            is PhoneCheckViewAction.SetSelectedCountryIndex -> {
                // The index is stored without a range check.
                setState { copy(selectedCountryIndex = action.value) }
            }
        }
    }
}
