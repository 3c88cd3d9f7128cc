/*
 * Defines the two roles of the beet-unavailable screen: the presenter receives the four category
 * clicks, and the view is told which category id to show.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.unavailable

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface BeetUnavailableContract {
    interface View : BaseView {
        fun showCategoryProducts(categoryId: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun dressesCategoryClicked()

        fun topsCategoryClicked()

        fun bottomsCategoryClicked()

        fun modestWearCategoryClicked()
    }
}
