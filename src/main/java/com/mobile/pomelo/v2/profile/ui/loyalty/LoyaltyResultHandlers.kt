package com.mobile.pomelo.v2.profile.ui.loyalty

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewAction
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Back from the loyalty sign-up form: a completed sign-up reloads the page as a member's. */
class LoyaltySignUpResultHandler(private val fragment: LoyaltyFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.getViewModel<LoyaltyViewModel>().dispatch(LoyaltyViewAction.Initialise)
        }
    }
}

/** Back from sign-in or sign-up: a signed-in user gets the page reloaded with their loyalty data. */
class AuthSignupResultHandler(private val fragment: LoyaltyFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.getViewModel<LoyaltyViewModel>().dispatch(LoyaltyViewAction.Initialise)
        }
    }
}
