/*
 * Defines the two sides of the return-policy sheet: the presenter reacts to the learn-more tap,
 * and the view gets loading, result and error callbacks.
 */
package com.mobile.pomelo.ui.screens.returns.returnpolicy

import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ReturnPolicyContract {

    interface View : BaseView {
        fun showError(message: String)
        fun showLoading(loading: Boolean)
        fun showTerms(faqDetailModel: FaqDetailModel)
    }

    interface Presenter : BasePresenter<View> {
        fun onLearnMoreClicked()
    }
}
