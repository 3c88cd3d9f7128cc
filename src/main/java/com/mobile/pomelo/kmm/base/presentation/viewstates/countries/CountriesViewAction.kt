/*
 * User actions for the countries screen, as a sealed set so handlers can cover every case; only
 * Initialize is also an InitializeViewAction.
 */
package com.mobile.pomelo.kmm.base.presentation.viewstates.countries

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

sealed interface CountriesViewAction {

    object Initialize : InitializeViewAction, CountriesViewAction

    object OnClickOtherCountries : CountriesViewAction

    data class OnClickCountryItem(val item: CountriesCurrencies.CountryCurrencyItem) : CountriesViewAction

    object OnClickBackArrowUp : CountriesViewAction
}
