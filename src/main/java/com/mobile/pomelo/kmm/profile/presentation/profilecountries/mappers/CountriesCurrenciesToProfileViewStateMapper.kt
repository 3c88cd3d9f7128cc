/*
 * Delegates straight to the shared countries mapper and returns its rows unchanged. Any filtering
 * or extra rows come from that mapper, not from this class.
 */
package com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers

import com.mobile.pomelo.kmm.base.presentation.mappers.countries.CountriesCurrenciesToViewStateMapper
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

/** The profile's country list: every country row, with no "other countries" row. */
class CountriesCurrenciesToProfileViewStateMapper(private val mapper: CountriesCurrenciesToViewStateMapper) {
    operator fun invoke(countriesCurrencies: CountriesCurrencies): List<CountriesViewState.CountryCurrencyViewState> =
        mapper(countriesCurrencies)
}
