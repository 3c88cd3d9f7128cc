/*
 * Shows the referral signup landing screen as the contract's view and leaves every decision to an
 * injected presenter. Once the view exists, it attaches to the presenter, initializes it with the
 * referral type, registers the signup result launcher and wires three controls to the shared click
 * listener. Each onStart asks the presenter to refresh, which can replace this fragment with the
 * referral screen, and onDestroyView detaches it.
 */
package com.mobile.pomelo.ui.screens.referral.landing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.loyalty.signup.LoyaltySignupActivity
import com.mobile.pomelo.ui.screens.referral.ReferralFragment
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.FragmentLoyaltySignupLandingBinding
import com.mobile.pomelo.v1.presentation.databinding.IncludeReferralSignupLandingBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class ReferralSignupLandingFragment :
    BaseFragment(),
    ReferralSignupLandingContract.View {
    lateinit var binding: FragmentLoyaltySignupLandingBinding
    lateinit var includeLayoutBinding: IncludeReferralSignupLandingBinding
    /**
     * Public because the click listener reaches the presenter through the fragment.
     */
    val presenter: ReferralSignupLandingContract.Presenter by inject()
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {

        // onViewCreated reads the referral type back from arguments under ARG_REF_TYPE.
        fun newInstance(refType: String): ReferralSignupLandingFragment {
            return ReferralSignupLandingFragment().apply {
                arguments = bundleOf("ARG_REF_TYPE" to refType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltySignupLandingBinding.inflate(inflater, container, false)
        // Binds the included layout against the same inflated root, giving a second typed view of
        // one hierarchy.
        includeLayoutBinding = IncludeReferralSignupLandingBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        // Detached before super, so the presenter stops calling into views that are being
        // destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the signup activity re-checks the stored
        // loyalty signup flag.
        presenter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.initialize(arguments?.getString("ARG_REF_TYPE") ?: "")
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                @Suppress("UNCHECKED_CAST") (ReferralSignupResultCallback(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
            )

        // The learn-more button, the sticky main button and the toolbar navigation icon get codes
        // 0, 1 and 2, and 2 falls into the listener's back branch.
        binding.btnSteps4Cta.setOnClickListener(
            ReferralSignupLandingClickListener(
                this,
                0
            )
        )

        binding.ctaMainSticky.setOnClickListener(
            ReferralSignupLandingClickListener(
                this,
                1
            )
        )

        binding.toolbar.setNavigationOnClickListener(
            ReferralSignupLandingClickListener(
                this,
                2
            )
        )
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun navigateToLoyaltyLandingScreen() {
        startActivity(
            PomeloCampaignActivity.getIntent(
                requireContext(),
                CampaignHelper.LandingCampaign.LOYALTY,
                trackingMetadata = TrackingMetadata("me_page")
            )
        )
    }

    override fun navigateToSignUpPerksScreen() {
        // Launched for a result so the registered callback receives the signup activity's outcome.
        resultLauncher.launch(LoyaltySignupActivity.getIntent(requireContext()))
    }

    override fun navigateToReferralScreen() {
        // Replaces the content of fragment_container_view, which removes this landing fragment
        // from the parent manager's container.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container_view, ReferralFragment())
            .commit()
    }

    override fun showLandingImage(url: String) {
        includeLayoutBinding.ivReferralSignupLanding.load(url)
    }

    override fun showSignUpFailed() {
    }
}
