/*
 * Hosts the referral flow in a single fragment container. On create it inflates its layout and
 * attaches the presenter, which at once picks either the signup landing screen or the share-code
 * screen. Both navigation callbacks replace the container contents without a back stack entry.
 * Each passes on the refType taken from the launching intent. The presenter stays attached until
 * onDestroy.
 */
package com.mobile.pomelo.ui.screens.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.ui.screens.referral.landing.ReferralSignupLandingFragment
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityReferralLandingPageBinding
import org.koin.android.ext.android.inject

class ReferralLandingPageActivity : PomeloBaseMvpActivity(), ReferralLandingPageContract.View {

    lateinit var binding: ActivityReferralLandingPageBinding
    /**
     * Read from the intent built by getIntent, defaulting to empty when absent. Being lazy, it is
     * read on the first navigation.
     */
    val refType: String by lazy { intent?.getStringExtra("ARG_REF_TYPE") ?: "" }
    val presenter: ReferralLandingPageContract.Presenter by inject()

    companion object {
        fun getIntent(context: Context, refTypeTag: String): Intent {
            return Intent(context, ReferralLandingPageActivity::class.java).apply {
                putExtra("ARG_REF_TYPE", refTypeTag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, because the presenter navigates during attachView and needs
        // the fragment container in place.
        presenter.attachView(view = this)
    }

    /**
     * Replaces the container contents. The activity's first screen records no back stack entry, so
     * back from it closes the activity instead of leaving an empty container.
     */
    override fun navigateToSignUpPerksScreen() {
        setFragmentToContainer(
            fragment = ReferralSignupLandingFragment.newInstance(refType),
            hasBackStack = false,
            addFragment = false,
            isAnimate = false,
            containerViewId = R.id.fragment_container_view,
        )
    }

    override fun navigateToShareReferralCodeScreen() {
        // Uses the same flags as the signup screen, so whichever screen the presenter picks is the
        // only entry and back closes the activity.
        setFragmentToContainer(
            fragment = ReferralFragment.newInstance(refType),
            hasBackStack = false,
            addFragment = false,
            isAnimate = false,
            containerViewId = R.id.fragment_container_view,
        )
    }

    override fun onDestroy() {
        // Detached before the base teardown runs, so the presenter releases this view first.
        presenter.detachView()
        super.onDestroy()
    }
}
