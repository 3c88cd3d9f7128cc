/*
 * Hosts the in-progress referral list and its share button. The referral code arrives in the
 * fragment arguments, the presenter is attached in onAttach, and from onViewCreated the presenter
 * drives the empty-or-list state. A share tap goes through the presenter, which calls back with
 * shop and language; the fragment then builds a tagged website URL, requests a short link, and
 * opens a share chooser when the link is ready.
 */
package com.mobile.pomelo.ui.screens.referral.history.inprogress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.imgix.URLBuilder
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.v1.presentation.databinding.InProgressFragementBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class InProgressFragment : BaseFragment(), InProgressContract.View {
    var adapter: InProgressAdapter? = null
    lateinit var binding: InProgressFragementBinding
    /**
     * Injected lazily through Koin, so the presenter is created on its first use in onAttach.
     */
    val presenter: InProgressContract.Presenter by inject()
    /**
     * Stays empty until onViewCreated reads it from the arguments, and it is used in both the link
     * parameters and tracking.
     */
    var code: String = ""

    companion object {
        /**
         * The code is stored under EXTRA_SHARE_CODE, which is the same key onViewCreated reads
         * back.
         */
        fun getInstance(referralCode: String): InProgressFragment {
            val inProgressFragment = InProgressFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_SHARE_CODE", referralCode)
            inProgressFragment.arguments = bundle
            return inProgressFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter's calls that touch binding only happen from onViewCreated onwards, after
        // binding has been inflated.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = InProgressFragementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onShareClicked(shop: String, lang: String) {
        // Query parameters for the shared URL. For example, code ABC gives
        // utm_campaign=referral_ABC.
        val params =
            hashMapOf(
                "utm_campaign" to "referral_$code",
                "utm_medium" to "referral",
                "utm_source" to "store.example",
                "web_only" to "true",
            )
        val urlBuilder =
            URLBuilder(
                appConfig.baseEndpointWebsite,
                true,
                "",
                false,
            )
        // Only "en-th" is shortened to "en", and every other tag passes through unchanged, so "th"
        // gives the path shop/th/referral-welcome.
        val languageCode = if (lang == "en-th") "en" else lang
        val desktopUrl = urlBuilder.createURL("$shop/$languageCode/referral-welcome", params)

        val descriptionText = getString(R.string.referral_share_text)
        val referralData = DeepLinkUtils.getReferralData(code, desktopUrl, descriptionText, "")
        // The short link arrives asynchronously. On success the text is the description, a space,
        // then the URL, and on error no share sheet opens.
        referralData.first.generateShortUrl(
            requireContext(),
            referralData.second,
        ) { url, error ->
            // Share the generated link together with the referral text
            if (error == null) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "$descriptionText $url")
                }
                // The chooser is opened with a null title.
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }
        // This runs right after the short-link request starts, without waiting for the callback,
        // so the share is tracked whether or not a link is produced.
        presenter.trackReferral(code)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // This is read before the click listener is set, so a share always sees the argument
        // value.
        code = arguments?.getString("EXTRA_SHARE_CODE").toString()
        presenter.showReferralInProgress()
        binding.btnShareCode.setOnClickListener {
            presenter.onShareClicked()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only one of the empty layout and the list is visible at a time.
     */
    override fun showEmptyScreen() {
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.rlInProgress.visibility = View.GONE
    }

    override fun showReferralInProgress(listOrders: List<ReferralProgressModel.OrderProgress>) {
        binding.layoutEmpty.visibility = View.GONE
        binding.rlInProgress.visibility = View.VISIBLE
        // Each call builds a fresh adapter and layout manager, replacing whatever the list showed
        // before.
        adapter = InProgressAdapter(requireContext(), listOrders)
        binding.rlInProgress.let {
            it.adapter = adapter
            it.layoutManager =
                LinearLayoutManager(context)
        }
    }
}
