/*
 * Declares the screens the welcome activity's view can show and the presenter hook called once a
 * country is chosen.
 */
package com.mobile.pomelo.ui.screens.welcome

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface WelcomeActivityContract {

    interface View : BaseView {
        fun showWelcome()
        fun showLogin()
        fun showCountries()
    }

    interface Presenter : BasePresenter<View> {
        fun onCountrySelected()
    }
}
