/*
 * Defines the view and presenter pair for the privacy dialog: the view gains a success callback,
 * and the presenter receives both button actions.
 */
package com.mobile.pomelo.ui.screens.privacy

import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpView
import com.mobile.pomelo.ui.base.BasePresenter

interface PrivacySettingsDialogFragmentContract {

    interface View : PomeloBaseMvpView {
        fun onConsentRecorded()
    }

    interface Presenter : BasePresenter<View> {
        fun onAllowAllClicked()
        fun onSaveClicked(analyticsConsent: Boolean, marketingConsent: Boolean)
    }
}
