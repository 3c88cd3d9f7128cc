/*
 * Rewrites each country row's selection flag from the tapped item and passes rows of any other
 * kind through as they are.
 */
package com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers

import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState.CountryCurrencyViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

/** Marks the picked country as the selected row, and no other. */
class ReSelectCountryMapper {
    operator fun invoke(
        items: List<CountryCurrencyViewState>,
        selected: CountriesCurrencies.CountryCurrencyItem,
    ): List<CountryCurrencyViewState> = items.map { row ->
        if (row is CountryCurrencyViewState.CountryCurrencyViewItem) {
            // Only a row equal to the tapped item ends up selected; every other item row, the old
            // selection included, gets false.
            row.copy(countryCurrency = row.countryCurrency.copy(isSelected = row.countryCurrency == selected))
        } else {
            row
        }
    }
}
