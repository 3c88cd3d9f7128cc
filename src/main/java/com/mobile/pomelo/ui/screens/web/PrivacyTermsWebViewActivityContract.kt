/*
 * Pairs the web screen's view and presenter: the presenter takes an FAQ id or raw HTML and replies
 * through showLoading, loadFaqDetail or loadHtmlContent.
 */
package com.mobile.pomelo.ui.screens.web

import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface PrivacyTermsWebViewActivityContract {
    interface View : BaseView {
        fun showLoading(isLoading: Boolean)
        fun loadFaqDetail(faqDetailModel: FaqDetailModel)
        fun loadHtmlContent(content: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadFaqDetails(id: Int)
        fun loadDetails(content: String)
    }
}
