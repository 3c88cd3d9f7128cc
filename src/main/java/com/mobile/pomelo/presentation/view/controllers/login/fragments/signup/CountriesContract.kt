/*
 * Defines the view and presenter contract for the signup country picker. The presenter loads the
 * countries, tracks whether the other-countries list is showing, and handles language changes and
 * back presses. The view shows the main countries, the other countries and the selected country.
 */
package com.mobile.pomelo.presentation.view.controllers.login.fragments.signup

import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpView
import com.mobile.pomelo.ui.base.BasePresenter

interface CountriesContract {

    interface View : PomeloBaseMvpView {
        fun showMainCountries(countryModels: List<Country>)

        fun showOtherCountries(countryModels: List<Country>)

        fun showSelectedCountry()
    }

    interface Presenter : BasePresenter<View> {

        var countriesData: List<Country>

        fun languageChanged(
            preferredLanguage: String,
            countryModel: Country,
            secondLanguage: Boolean = false
        )

        fun setIsShowingOtherCountries(isShowingOtherCountries: Boolean)

        fun onOtherCountriesClicked()

        fun onBackPressed(): Boolean

        fun loadCountries()
    }
}
