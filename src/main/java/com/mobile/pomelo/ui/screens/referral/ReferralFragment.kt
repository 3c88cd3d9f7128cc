/*
 * Shows the referral screen. On creation it inflates the binding, attaches the presenter and asks
 * it to load the banner, code, in-progress section and credit. It then forwards copy, share,
 * details and balance clicks to the presenter. The presenter answers through the View callbacks,
 * which write into the binding or navigate. Sharing builds a website link with UTM parameters,
 * wraps it in a short dynamic link and opens the system share sheet. The presenter is attached in
 * onViewCreated and detached in onDestroyView, matching the lifetime of the binding's views.
 */
package com.mobile.pomelo.ui.screens.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.imgix.URLBuilder
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.credit.CreditActivity
import com.mobile.pomelo.ui.screens.referral.history.ReferralHistoryFragment
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R.id as ViewIds
import com.mobile.pomelo.v1.presentation.databinding.FragmentReferralBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class ReferralFragment : BaseFragment(), ReferralContract.View {

    lateinit var binding: FragmentReferralBinding

    val presenter: ReferralContract.Presenter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)
        // refType is set by newInstance, and an absent argument becomes an empty string.
        // initialize runs before the load requests below so the presenter knows the type first.
        presenter.initialize(arguments?.getString("ARG_REF_TYPE") ?: "")

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbarTitle.setText(R.string.referral_friend_get_friends)
        // The constant banner appears at once; setImageBackground may later replace it through
        // showBannerImage.
        binding.banner.ivReferralSignupLanding.load(ReferralContract.LANDING_BANNER_URL)

        presenter.setImageBackground()

        presenter.getReferralCode()

        presenter.showInProgressSection()

        presenter.getReferralCreditScore()

        binding.btnCopyCta.setOnClickListener {
            presenter.onCopyClicked()
        }

        binding.btnShareCode.setOnClickListener {
            presenter.onShareClicked()
        }

        binding.clReferralTracking.btnViewDetailsCta.setOnClickListener {
            presenter.onViewDetailsClick()
        }

        binding.clReferralTracking.btnCheckBalanceCta.setOnClickListener {
            presenter.onCheckBalanceClick()
        }
    }

    override fun showBannerImage(url: String) {
        binding.banner.ivReferralSignupLanding.load(url)
    }

    override fun showInProgressSection(visible: Boolean) {
        binding.clReferralTracking.root.isVisible = visible

        // Each time the presenter sets the section's visibility, the progress count is requested
        // again, even when the section is hidden.
        presenter.getReferralProgressCount()
    }

    override fun showReferralCode(referralCode: String) {
        binding.tvCode.text = referralCode
    }

    override fun onCodeCopied(code: String) {
        val rect = Rect()
        binding.svContent.getDrawingRect(rect)

        // Scroll up when the share button is not fully visible
        if (!(rect.top < binding.btnShareCode.y && rect.bottom > binding.btnShareCode.y + binding.btnShareCode.height)) {
            // getDrawingRect gives the visible scroll window in content coordinates. The share
            // button counts as fully visible only when its top and bottom both lie strictly inside
            // that window. Otherwise the content scrolls so the banner's bottom edge sits at the
            // top.
            binding.svContent.smoothScrollTo(
                0,
                binding.banner.ivReferralSignupLanding.bottom,
            )
        }
        // A missing context or clipboard service skips the copy silently, but the snackbar below
        // still appears.
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("referral_code", code)
        clipboard?.setPrimaryClip(clip)

        // Anchored to the share button with a duration of 10000.
        binding.btnShareCode.showSnackBar(
            message = getString(R.string.referral_message_code_copied),
            duration = 10000,
        )
    }

    override fun showTotalInProgress(count: Int) {
        binding.clReferralTracking.tvCountInProgress.text = count.toString()
    }

    override fun showTotalReferralCredit(count: String) {
        binding.clReferralTracking.tvCountCashback.text = count
    }

    override fun onDetailsClicked(referralCode: String, referralProgressModel: ReferralProgressModel?) {
        // Adds the history screen over this one in the activity container and records it on the
        // back stack, so back returns here. Missing progress data passes 0 for each order count.
        activity?.let {
            it.supportFragmentManager
                .beginTransaction()
                .add(
                    ViewIds.fragment_container_view,
                    ReferralHistoryFragment.newInstance(
                        referralCode,
                        referralProgressModel?.ordersCount?.inProgress ?: 0,
                        referralProgressModel?.ordersCount?.inComplete ?: 0,
                        referralProgressModel?.ordersCount?.success ?: 0,
                    ),
                )
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onShareCodeClicked(code: String, shop: String, lang: String) {
        // The campaign embeds the code, so code ABC gives referral_ABC.
        val utmParameters = hashMapOf(
            "utm_campaign" to "referral_$code",
            "utm_medium" to "referral",
            "utm_source" to "shop.example",
            "web_only" to "true",
        )
        // The path is shop/lang/referral-welcome, with only lang en-th shortened to en. For
        // example, shop th with lang en-th gives th/en/referral-welcome, while lang th stays th.
        val deepLink = URLBuilder(
            appConfig.baseEndpointWebsite,
            true,
            "",
            false,
        ).createURL(
            "$shop/${
                if (lang == "en-th") {
                    "en"
                } else {
                    lang
                }
            }/referral-welcome",
            utmParameters,
        )
        val shareText = getString(R.string.referral_share_text)

        // The website URL becomes the desktop link and the share text becomes the title of the
        // dynamic link.
        val (dynamicLink, linkProperties) = DeepLinkUtils.getReferralData(
            referralCode = code,
            desktopUrl = deepLink,
            title = shareText,
            description = "",
        )

        // The result arrives asynchronously. On an error or a null URL nothing is shared and the
        // user sees no message.
        dynamicLink.generateShortUrl(
            requireContext(),
            linkProperties,
        ) { url, error ->
            // Shares the generated short link together with the share text
            if (error == null && url != null) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "$shareText $url")
                }
                // A chooser makes the user pick the target app each time instead of using a
                // default.
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }
    }

    override fun onCheckBalanceClicked() {
        activity?.let {
            // Opens the credit screen as a new activity; nothing happens when the fragment has no
            // activity.
            it.startActivity(CreditActivity.getIntent(activity as Context))
        }
    }

    companion object {
        fun newInstance(refType: String): ReferralFragment {
            // Stores refType under the key onViewCreated reads back.
            return ReferralFragment().apply {
                arguments = bundleOf("ARG_REF_TYPE" to refType)
            }
        }
    }
}
