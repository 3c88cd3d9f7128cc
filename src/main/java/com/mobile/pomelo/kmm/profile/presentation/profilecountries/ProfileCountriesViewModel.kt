/*
 * Runs the country picker on the profile tab. Initialize loads every country and currency into
 * rows. Tapping an unselected row marks it at once and asks the use case to switch. On success the
 * screen leaves for the profile tab; on failure the old marks are restored and an error is
 * reported. Any other countries action is ignored.
 */
package com.mobile.pomelo.kmm.profile.presentation.profilecountries

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewAction
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.countries.presentation.select
import com.mobile.pomelo.kmm.data.usecase.GetCountriesCurrenciesUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.UpdateSelectedCountryUseCase
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers.CountriesCurrenciesToProfileViewStateMapper
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers.ReSelectCountryMapper
import kotlinx.coroutines.launch

sealed interface ProfileCountriesViewEffect {
    /** The new country is stored; the profile tab restarts in it. */
    object BackToProfileTab : ProfileCountriesViewEffect
    /**
     * Carries no exception and is used both for a failed load and for a failed switch.
     */
    object ShowCommonError : ProfileCountriesViewEffect
}

/** The shop switch from the profile tab: every country, the current one selected. */
class ProfileCountriesViewModel(
    private val getCountriesCurrenciesUseCase: GetCountriesCurrenciesUseCase,
    private val updateSelectedCountryUseCase: UpdateSelectedCountryUseCase,
    private val countriesMapper: CountriesCurrenciesToProfileViewStateMapper,
    private val reSelectCountryMapper: ReSelectCountryMapper,
) : BaseViewModel<CountriesViewState, CountriesViewAction, ProfileCountriesViewEffect>(CountriesViewState()) {

    override fun handleAction(action: CountriesViewAction) {
        when (action) {
            CountriesViewAction.Initialize -> viewModelScope.launch {
                setState { copy(loading = true) }
                when (val result = getCountriesCurrenciesUseCase()) {
                    is PmlResult.Success -> setState { copy(loading = false, items = countriesMapper(result.value)) }
                    is PmlResult.Error -> {
                        setState { copy(loading = false) }
                        setEffect(ProfileCountriesViewEffect.ShowCommonError)
                    }
                }
            }

            is CountriesViewAction.OnClickCountryItem -> viewModelScope.launch {
                val item = action.item
                // Tapping the row that is already selected does nothing, so no request is sent.
                if (item.isSelected) return@launch
                // previous captures the state the reducer saw before the optimistic change. It is
                // the only copy of the old selection that a failed switch can restore.
                var previous: CountriesViewState? = null
                setState {
                    previous = this
                    copy(loading = true, items = reSelectCountryMapper(items, item))
                }
                // select is the extension imported from the countries presentation package, and
                // its result decides whether the switch stuck.
                val result = updateSelectedCountryUseCase.select(item)
                setState { copy(loading = false) }
                when (result) {
                    is PmlResult.Success -> setEffect(ProfileCountriesViewEffect.BackToProfileTab)
                    is PmlResult.Error -> {
                        // If previous was never captured, the current rows are kept, leaving the
                        // tapped country marked.
                        setState { copy(items = previous?.items ?: items) }
                        setEffect(ProfileCountriesViewEffect.ShowCommonError)
                    }
                }
            }

            else -> Unit
        }
    }
}
