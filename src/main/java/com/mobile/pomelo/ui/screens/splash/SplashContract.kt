/*
 * Pairs the splash view and presenter: the view offers only three navigation targets and timer
 * cancellation, while the presenter receives the launch intent, the Branch result, both timer
 * ticks and an environment-dialog dismissal.
 */
package com.mobile.pomelo.ui.screens.splash

import android.content.Intent
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import io.branch.referral.BranchError
import org.json.JSONObject

interface SplashContract {

    interface View : BaseView {
        fun openHome()

        fun openLogin()

        fun openWelcome()

        fun removeHandlerCallbacksAndMessage()
    }

    interface Presenter : BasePresenter<View> {
        fun onBranchInitialized(referringParams: JSONObject?, error: BranchError?)

        fun onEnvironmentDialogDismissed()

        fun onMaxTimeReached()

        fun onMinTimeReached()

        fun refresh(intent: Intent)
    }
}
