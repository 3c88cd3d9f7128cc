/*
 * Runs the country picker that comes before sign-up. Both lists share load, which sets the title
 * and loading state first and then either fills the rows or raises an error effect. A tap marks
 * the row at once and stores it through select. select passes the row's country, id, ISO code and
 * preferred language (null fields become empty strings), together with the language id from
 * langIdOf. The effect that follows depends on whether the store succeeded.
 */
package com.mobile.pomelo.kmm.countries.presentation

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewAction
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.countries.presentation.mappers.CountriesCurrenciesToCountrySelectionViewStateMapper
import com.mobile.pomelo.kmm.data.usecase.GetMainCountriesUseCase
import com.mobile.pomelo.kmm.data.usecase.GetOtherCountriesUseCase
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.kmm.profile.domain.model.Lang
import com.mobile.pomelo.kmm.profile.domain.usecase.UpdateSelectedCountryUseCase
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers.ReSelectCountryMapper
import kotlinx.coroutines.launch

/**
 * The country pick before sign-up: the main countries first (the one detected or stored is
 * selected), the other countries on demand; a pick stores shop, language and currency.
 */
class CountrySelectionViewModel(
    private val getMainCountriesUseCase: GetMainCountriesUseCase,
    private val getOtherCountriesUseCase: GetOtherCountriesUseCase,
    private val updateSelectedCountryUseCase: UpdateSelectedCountryUseCase,
    private val mainCountriesMapper: CountriesCurrenciesToCountrySelectionViewStateMapper,
    private val reSelectCountryMapper: ReSelectCountryMapper,
) : BaseViewModel<CountriesViewState, CountriesViewAction, CountriesViewEffect>(CountriesViewState()) {

    override fun handleAction(action: CountriesViewAction) {
        when (action) {
            // The title records which list is showing, and the back handler reads it.
            CountriesViewAction.Initialize -> load(CountriesViewState.Title.SelectCountry) {
                getMainCountriesUseCase()
            }

            CountriesViewAction.OnClickOtherCountries -> load(CountriesViewState.Title.OtherCountries) {
                getOtherCountriesUseCase()
            }

            is CountriesViewAction.OnClickCountryItem -> viewModelScope.launch {
                val item = action.item
                // The picked row is marked before the store call, so the list reflects the tap
                // while loading shows.
                setState { copy(loading = true, items = reSelectCountryMapper(items, item)) }
                val result = updateSelectedCountryUseCase.select(item)
                // Loading is cleared on both outcomes, before either effect is sent.
                setState { copy(loading = false) }
                when (result) {
                    is PmlResult.Success -> setEffect(CountriesViewEffect.ContinueToSignUp)
                    is PmlResult.Error -> setEffect(CountriesViewEffect.ShowCommonError)
                }
            }

            // From the other countries, back returns to the main list; from the main list it leaves.
            CountriesViewAction.OnClickBackArrowUp ->
                if (state.value.title == CountriesViewState.Title.OtherCountries) {
                    // Going back re-runs Initialize, which fetches the main list again instead of
                    // keeping it.
                    dispatch(CountriesViewAction.Initialize)
                } else {
                    setEffect(CountriesViewEffect.BackToPreviousScreen)
                }
        }
    }

    private fun load(
        title: CountriesViewState.Title,
        fetch: suspend () -> PmlResult<CountriesCurrencies, CommonError>,
    ) {
        // The title changes before the fetch starts, so a back press during a pending load already
        // acts on the new list.
        setState { copy(loading = true, title = title) }
        // The job is not kept or cancelled, so two quick loads both run, and whichever finishes
        // last sets the items.
        viewModelScope.launch {
            when (val result = fetch()) {
                is PmlResult.Success -> setState {
                    val items = if (title == CountriesViewState.Title.OtherCountries) {
                        // The other-countries list drops the mapper's last row, so 5 mapped rows
                        // show as 4.
                        mainCountriesMapper(result.value).dropLast(1)
                    } else {
                        mainCountriesMapper(result.value)
                    }
                    copy(
                        loading = false,
                        items = items,
                        subTitle = if (result.value.items.any { it.isSelected }) {
                            CountriesViewState.SubTitle.CountriesLanguageDetected
                        } else {
                            CountriesViewState.SubTitle.None
                        },
                    )
                }

                is PmlResult.Error -> {
                    setState { copy(loading = false) }
                    // Loading is cleared before the error effect, so the list stays usable behind
                    // the error.
                    setEffect(CountriesViewEffect.ShowCommonError)
                }
            }
        }
    }
}

/** Stores the picked row as the shop, its language and currency. */
internal suspend fun UpdateSelectedCountryUseCase.select(item: CountriesCurrencies.CountryCurrencyItem) = invoke(
    country = item.country,
    countryId = item.id,
    isoCodeAlpha2 = item.isoCodeAlpha2.orEmpty(),
    preferredLanguage = item.preferredLanguage.orEmpty(),
    langId = langIdOf(item).toString(),
)

/** The shop language of the pick: Thai for the Thai-language Thailand row, else the shop's English. */
internal fun langIdOf(item: CountriesCurrencies.CountryCurrencyItem): Int = when (item.country) {
    // The Thai language id is used only when the preferred language equals the last entry of
    // Thailand's languages. Any other preferred language gives EN_TH, and countries not listed
    // below fall back to Lang.EN.
    Country.THAILAND -> if (item.preferredLanguage == Country.THAILAND.languages.last()) Lang.TH.id else Lang.EN_TH.id
    Country.SINGAPORE -> Lang.EN_SG.id
    Country.INDONESIA -> Lang.ID.id
    Country.AUSTRALIA -> Lang.EN_AU.id
    Country.MALAYSIA -> Lang.EN_MY.id
    Country.HONG_KONG -> Lang.EN_HK.id
    Country.MACAU -> Lang.ZH_HK.id
    Country.PHILIPPINES -> Lang.EN_PH.id
    Country.CAMBODIA -> Lang.EN_KH.id
    else -> Lang.EN.id
}
