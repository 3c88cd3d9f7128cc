/*
 * Declares the view and presenter pair for the credit screen. The presenter receives tab changes,
 * button clicks, refresh and pagination requests. It answers through the view's show and open
 * calls for subtitle, credit summary, conditions, logs, loading states, errors and join or shop
 * actions.
 */
package com.mobile.pomelo.ui.screens.credit

import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CreditContract {

    interface View : BaseView {
        fun showSubtitle(subtitle: String)
        fun showDivider(show: Boolean)
        fun showError(message: String)
        fun showInitialError()

        /**
         * headlineResId is a resource id resolved by the view; amount and subText arrive
         * preformatted.
         */
        fun showCreditModel(headlineResId: Int, amount: String, subText: String)
        fun showCashbackConditions()
        fun showCreditConditions()
        fun showCreditsEmpty()

        fun showCreditLogs(logs: List<CreditLog>, append: Boolean)

        fun showLoading(loading: Boolean)
        fun showPaginationLoading(loading: Boolean)

        fun showJoin()
        fun showShopNow()
        fun openJoinActivity()
        fun openShopFragment()
    }

    /**
     * Tied to this View through BasePresenter's type parameter.
     */
    interface Presenter : BasePresenter<View> {
        fun onTabSelected(tab: CreditType)

        fun onJoinClicked()
        fun onInfoClicked()
        fun onShopNowClicked()

        fun refresh()
        fun loadMore()
    }
}
