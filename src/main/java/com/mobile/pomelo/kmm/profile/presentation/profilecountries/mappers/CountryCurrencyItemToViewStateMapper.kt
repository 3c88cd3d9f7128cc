/*
 * Wraps one country-and-currency item, unchanged, into a list row. The row holds the item itself,
 * so the item's selection flag travels with it.
 */
package com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers

import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

/** One country row of the list. */
class CountryCurrencyItemToViewStateMapper {
    operator fun invoke(
        countryCurrencyItem: CountriesCurrencies.CountryCurrencyItem,
    ): CountriesViewState.CountryCurrencyViewState.CountryCurrencyViewItem =
        CountriesViewState.CountryCurrencyViewState.CountryCurrencyViewItem(countryCurrency = countryCurrencyItem)
}
