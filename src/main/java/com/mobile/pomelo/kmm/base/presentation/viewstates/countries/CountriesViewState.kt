/*
 * Immutable countries-screen state: a loading flag, the list rows, and which title and subtitle to
 * show, each drawn from a closed set of cases.
 */
package com.mobile.pomelo.kmm.base.presentation.viewstates.countries

import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

/**
 * The defaults describe the first frame: still loading, no rows, the countries-language title and
 * no subtitle.
 */
data class CountriesViewState(
    val loading: Boolean = true,
    val items: List<CountryCurrencyViewState> = emptyList(),
    val title: Title = Title.CountriesLanguage,
    val subTitle: SubTitle = SubTitle.None
) {

    sealed interface Title {
        object CountriesLanguage : Title
        object OtherCountries : Title
        object SelectCountry : Title
    }

    sealed interface SubTitle {
        object CountriesLanguageDetected : SubTitle
        object None : SubTitle
    }

    /**
     * Rows mix real country items with marker rows for a section header and an other-countries
     * entry.
     */
    sealed interface CountryCurrencyViewState {
        data class CountryCurrencyViewItem(
            val isThaiLangThaiBaht: Boolean = false,
            val countryCurrency: CountriesCurrencies.CountryCurrencyItem = CountriesCurrencies.CountryCurrencyItem()
        ) : CountryCurrencyViewState

        object CountryCurrencySection : CountryCurrencyViewState
        object OtherCountryCurrency : CountryCurrencyViewState
    }
}
