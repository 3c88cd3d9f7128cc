/*
 * Forwards an activity result to the referral landing fragment's presenter, as sign-up success or
 * failure depending on the result code.
 */
package com.mobile.pomelo.ui.screens.referral.landing;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ReferralSignupResultCallback implements ActivityResultCallback {
    public final ReferralSignupLandingFragment fragment;

    public ReferralSignupResultCallback(ReferralSignupLandingFragment referralSignupLandingFragment) {
        this.fragment = referralSignupLandingFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ReferralSignupLandingFragment referralSignupLandingFragment = this.fragment;
        // -1 is Activity.RESULT_OK
        if (((ActivityResult) result).getResultCode() == -1) {
            referralSignupLandingFragment.getPresenter().onSignUpSuccess();
        } else {
            // Any other code, including RESULT_CANCELED (0) when the user backs out, counts as a
            // failed sign-up.
            referralSignupLandingFragment.getPresenter().onSignUpFailed();
        }
    }
}
