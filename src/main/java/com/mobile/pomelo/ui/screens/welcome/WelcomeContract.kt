/*
 * Sets out the welcome screen's contract: the presenter drives loading, card display, a
 * content-card loading timer and the move to login, while the view reports page changes, button
 * clicks and timer expiry.
 */
package com.mobile.pomelo.ui.screens.welcome

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface WelcomeContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showInternetConnectionError()
        fun showDefaultWelcomeCards(numDefaultCards: Int)
        fun showWelcomeCards(cards: List<WelcomeCard>)
        fun showLogin()
        fun startContentCardLoadingTimer()
        fun stopContentCardLoadingTimer()
    }

    interface Presenter : BasePresenter<View> {
        fun loadWelcomeCards()
        fun onPageChanged(pageNumber: Int)
        fun onGetStartedButtonClicked(pageNumber: Int)
        fun onLoadingContentCardTimeout()
    }
}
