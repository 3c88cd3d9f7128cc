/*
 * Builds the country selection list from CountriesCurrencies: the shared mapper's entries come
 * first, then a single OtherCountryCurrency option.
 */
package com.mobile.pomelo.kmm.countries.presentation.mappers

import com.mobile.pomelo.kmm.base.presentation.mappers.countries.CountriesCurrenciesToViewStateMapper
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

class CountriesCurrenciesToCountrySelectionViewStateMapper(private val mapper: CountriesCurrenciesToViewStateMapper) {
    operator fun invoke(countriesCurrencies: CountriesCurrencies): List<CountriesViewState.CountryCurrencyViewState> {
        // Copied into a mutable list so the extra entry can be appended; an empty mapping still
        // yields a one-item list.
        return mapper.invoke(countriesCurrencies).toMutableList().apply {
            add(CountriesViewState.CountryCurrencyViewState.OtherCountryCurrency)
        }.toList()
    }
}
