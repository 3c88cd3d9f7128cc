/*
 * Shows the return-policy bottom sheet with an optional "learn more" button, and passes taps on it
 * to the injected presenter. The presenter calls back showLoading, showTerms or showError. The
 * view is attached in onViewCreated and detached in onDestroyView. On success the sheet hands a
 * FAQ web view fragment to a navigator and closes itself; on error it just closes.
 */
package com.mobile.pomelo.ui.screens.returns.returnpolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import org.koin.android.ext.android.inject

import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.screens.profile.faq.FaqWebViewFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.databinding.FragmentReturnPolicyDialogBinding

class ReturnPolicyBottomSheetFragment : BaseBottomSheetDialogFragment(), ReturnPolicyContract.View {

    companion object {
        const val SHOW_HIDE_CTA = "SHOW_HIDE_CTA"
        /**
         * Stores the flag in the arguments Bundle so that it survives fragment recreation; with
         * the default false the button stays hidden.
         */
        fun newInstance(showLearnMoreCta: Boolean = false): ReturnPolicyBottomSheetFragment {
            val fragment = ReturnPolicyBottomSheetFragment()
            val arguments = Bundle()
            arguments.putBoolean(SHOW_HIDE_CTA, showLearnMoreCta)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    val presenter by inject<ReturnPolicyContract.Presenter>()
    private var binding by autoCleared<FragmentReturnPolicyDialogBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here, because the dialog adds the returned
        // view itself.
        binding = FragmentReturnPolicyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        // Both a missing Bundle (null == true is false) and a missing key (getBoolean defaults to
        // false) hide the button.
        if (arguments?.getBoolean(SHOW_HIDE_CTA) == true) {
            binding.ctaLearnMore.isVisible = true
        } else {
            binding.ctaLearnMore.isVisible = false
        }

        // Each tap starts a new fetch in the presenter, which answers through showLoading, then
        // showTerms or showError.
        binding.ctaLearnMore.setOnClickListener {
            presenter.onLearnMoreClicked()
        }

    }

    override fun onDestroyView() {
        // Detached before super so a pending request is cleared and cannot reach the released
        // binding.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The message is ignored and the sheet simply closes; dismissAllowingStateLoss avoids an
     * exception if the async result arrives after state has been saved.
     */
    override fun showError(message: String) {
        dismissAllowingStateLoss()
    }

    override fun showLoading(loading: Boolean) {
        if (loading) {
            binding.loadingView.isVisible = true
        } else {
            binding.loadingView.isVisible = false
        }
    }

    override fun showTerms(faqDetailModel: FaqDetailModel) {
        // Prefer the parent fragment as navigator, fall back to the hosting activity
        val navigator = when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }
        navigator?.openFragment(OpenFragmentEvent(FaqWebViewFragment.newInstance(faqDetailModel)))
        dismissAllowingStateLoss()
    }
}
