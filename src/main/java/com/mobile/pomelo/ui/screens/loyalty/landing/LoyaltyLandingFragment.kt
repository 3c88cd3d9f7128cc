/*
 * Renders the loyalty landing page and passes user actions to an injected presenter, which calls
 * back into the view methods to switch between member and non-member states, show the credit
 * balance, or open signup, authentication, credits or shop screens. The presenter is attached in
 * onViewCreated before the first refresh and detached in onDestroyView. Signup and authentication
 * results come back through onActivityResult, which tells the presenter and refreshes. One
 * main-thread handler runs the delayed scrolls, and the sticky CTA's visibility is worked out
 * again on each scroll from the summed section heights.
 */
package com.mobile.pomelo.ui.screens.loyalty.landing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.screens.credit.CreditActivity
import com.mobile.pomelo.ui.screens.loyalty.signup.LoyaltySignupActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.toHashMap
import com.mobile.pomelo.v1.presentation.databinding.FragmentLoyaltyLandingBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import java.util.Locale

class LoyaltyLandingFragment : BaseFragment(), LoyaltyLandingContract.View {

    val presenter by inject<LoyaltyLandingContract.Presenter>()
    val categoryDetailsNavigator by inject<CategoryDetailsNavigator>()
    private var binding by autoCleared<FragmentLoyaltyLandingBinding>()
    val requestManager by inject<RequestManager>()
    private val bannerImageUrl: String = "http://${appConfig.baseCdnEndpoint}/img/loyalty/banner.jpg"
    private val perksImageUrl: String = "http://${appConfig.baseCdnEndpoint}/img/loyalty/perks.png"
    /**
     * Shared by onActivityResult and the FAQ toggle for delayed scrolls; its pending callbacks are
     * cleared in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun closePage() {
        activity?.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2: loyalty signup, 1: authentication
        if (requestCode == 2 &&
                resultCode == Activity.RESULT_OK) {
            // The 300 ms delay lets the page lay out again after the result before scrolling so
            // the view starts just below layoutImage.
            handler.postDelayed({ binding.scrollView.scrollTo(0, binding.layoutImage.height) }, 300)
        } else if (requestCode == 1 &&
                resultCode == Activity.RESULT_OK) {
            presenter.onAuthenticationCompleted()
        }
        // Runs for every result, including cancelled ones and unknown request codes, so the member
        // state is always reloaded on return.
        presenter.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentLoyaltyLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops pending delayed scrolls so none of them reaches the binding after the view is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the refresh at the end of this method, so the presenter has a view to
        // call back into.
        presenter.attachView(this)

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.topImage.load(bannerImageUrl)
        requestManager.load(perksImageUrl).into(binding.topImageText)

        binding.textStep1.apply {
            val text = getString(R.string.loyalty_landing_benefits_1)
            val value = getString(R.string.loyalty_landing_benefits_1_value)
            // Formats with Locale.US and then finds the value in the result, so the span only
            // works if the formatted text contains value verbatim.
            val formattedString = text.format(Locale.US, value)
            val valuePosition = formattedString.indexOf(value)
            val spannableString = SpannableStringBuilder(formattedString)
            val sizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.text_size_14))
            // Enlarges just the value's characters, from its first index to index plus length.
            spannableString.setSpan(
                    sizeSpan,
                    valuePosition,
                    valuePosition + value.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setText(spannableString)
        }

        binding.ctaMemberCredits.onThrottleClick {
            presenter.onCreditClicked()
        }

        binding.ctaMain.onThrottleClick {
            presenter.onMainCtaClicked()
        }

        binding.ctaMainSticky.onThrottleClick {
            presenter.onMainCtaClicked()
        }

        binding.dropDownFaq.onThrottleClick {
            val content = binding.layoutFaqContent
            // Read before the content is expanded, so this is the collapsed FAQ height used by
            // both scrolls below.
            val layoutHeight = binding.layoutFaq.height
            if (content.isVisible) {
                content.isVisible = false
                binding.dropDownFaq.animate().rotation(0f)
            } else {
                content.isVisible = true
                binding.scrollView.smoothScrollBy(0, layoutHeight)
                binding.dropDownFaq.animate().rotation(180f)

                // After 300 ms, scrolls further by the view height minus the collapsed FAQ and the
                // toolbar, e.g. 1800 - 200 - 150 = 1450 px.
                this@LoyaltyLandingFragment.handler.postDelayed({
                    binding.scrollView.smoothScrollBy(0,
                        view.height - layoutHeight - binding.toolbar.height)
                }, 300)
            }
        }

        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            updateStickyCtaVisibility()
        }

        // Posting waits for the first layout; before it all heights are 0, the boundary is 0 and
        // the sticky CTA would always be hidden.
        binding.scrollView.post {
            updateStickyCtaVisibility()
        }

        presenter.refresh()
    }

    // Shows the sticky CTA while the inline CTA is not fully scrolled into view
    private fun updateStickyCtaVisibility() {
        val scrollView = binding.scrollView
        val bottom = scrollView.scrollY + scrollView.height
        val cta = binding.layoutCta
        // Summing the sections above the inline CTA plus its own height gives the CTA's bottom
        // edge in scroll content coordinates.
        val ctaTopBoundary = binding.layoutImage.height +
                binding.layoutMember.height +
                binding.layoutBenefits.height +
                binding.layoutSteps.height +
                cta.height
        // Example: boundary 400+0+600+300+100 = 1400; with scrollY 500 and height 800, bottom is
        // 1300 < 1400, so the sticky CTA shows.
        val toBeVisible = bottom < ctaTopBoundary

        binding.layoutCtaSticky.isVisible = toBeVisible
    }

    override fun showAuthentication() {
        val intent = Intent(activity, commonRouter.authenticationActivity)
        intent.putExtra("TYPE_PROMPT_LOCATION", "loyalty")
        startActivityForResult(intent, 1)
    }

    override fun showCredits() {
        startActivity(CreditActivity.getIntent(requireContext()))
    }

    override fun showError(error: String) {
        view?.showSnackBar(error)
    }

    override fun showLoyaltyCredits(name: String, loyaltyCredits: String) {
        // Animates the member layout appearing together with the greeting and balance text.
        TransitionManager.beginDelayedTransition(binding.layoutContent)
        binding.layoutMember.isVisible = true
        binding.textMemberGreeting.text = getString(R.string.loyalty_landing_member_greeting, name)
        binding.textMemberBalance.text = loyaltyCredits
    }

    override fun showLoyaltySignup() {
        startActivityForResult(LoyaltySignupActivity.getIntent(requireContext()), 2)
    }

    /**
     * Only changes the CTA labels; the member layout is made visible by showLoyaltyCredits.
     */
    override fun showMemberView() {
        binding.ctaMainSticky.text = getString(R.string.loyalty_landing_cta_shop)
        binding.ctaMain.text = getString(R.string.loyalty_landing_cta_shop)
    }

    override fun showNotAvailableMessage() {
        Toast.makeText(requireContext(), R.string.loyalty_landing_not_available, Toast.LENGTH_LONG).show()
    }

    override fun showNotMemberView() {
        binding.ctaMainSticky.text = getString(R.string.loyalty_landing_cta_signup)
        binding.ctaMain.text = getString(R.string.loyalty_landing_cta_signup)
        binding.layoutMember.isVisible = false
    }

    override fun showShopPage() {
        // Defaults to false when there are no arguments or the flag is absent, so the shop
        // category is opened instead of going back.
        val shouldPopStack = arguments?.getBoolean(EXTRA_SHOP_TO_PREVIOUS) ?: false

        if (shouldPopStack) {
            activity?.onBackPressed()
        } else {
            // A parent fragment that is a FragmentNavigator takes precedence over the activity; if
            // neither is one, nothing is opened.
            val fragmentNavigator = if (parentFragment is FragmentNavigator) {
                parentFragment as FragmentNavigator
            } else {
                activity as? FragmentNavigator
            }

            fragmentNavigator?.apply {
                // The fragment's arguments are forwarded as a map, or an empty map when there are
                // none.
                categoryDetailsNavigator.openCategory(this, 88, null,
                    TrackingMetadata(
                        "landing_page", CampaignHelper.LandingCampaign.LOYALTY.type), true,
                        arguments?.toHashMap() ?: Bundle().toHashMap())
            }
        }
    }

    companion object {

        const val EXTRA_SHOP_TO_PREVIOUS = "EXTRA_SHOP_TO_PREVIOUS"

        fun newInstance() = LoyaltyLandingFragment()
    }
}
