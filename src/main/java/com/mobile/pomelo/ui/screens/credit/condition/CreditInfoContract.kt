/*
 * Pairs the credit info sheet with its presenter: the presenter loads conditions for a credit type
 * and fetches terms, and the view renders loading, conditions, errors, the learn-more control and
 * the terms page.
 */
package com.mobile.pomelo.ui.screens.credit.condition

import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import com.mobile.pomelo.ui.screens.credit.CreditType

interface CreditInfoContract {
    interface View : BaseView {
        fun showError(message: String)
        fun showLoading(loading: Boolean)
        fun showCreditConditions(conditions: List<CreditCondition>)
        fun setLearnMoreVisibility(visible: Boolean)
        fun showTerms(faqDetailModel: FaqDetailModel)
    }

    interface Presenter : BasePresenter<View> {
        fun refresh(type: CreditType, isLoyalty: Boolean)
        fun onLearnMoreClicked(extraType: CreditType)
    }
}
