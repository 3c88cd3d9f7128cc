/*
 * Shows one tappable text banner and turns the presenter's navigation choices into Android
 * actions. Once the view exists, the fragment attaches itself to the presenter and asks it to
 * refresh with the device language. The presenter then calls showBanner or hideBanner. A throttled
 * tap goes back to the presenter, which calls one of the open methods. The presenter is built with
 * a ViewModel scoped to this fragment and is detached before the view is torn down.
 */
package com.mobile.pomelo.ui.screens.feed.banner

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.mobile.pomelo.domain.model.banners.SkinnyBanner
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.LanguageHelper
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.screens.lookbook.LookbookNavigator
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.FragmentSkinnyBannerBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SkinnyBannerFragment : BaseFragment(), SkinnyBannerContract.View {
    /**
     * The presenter is built only on first access, which happens in onViewCreated, and receives
     * the fragment-scoped ViewModel as a Koin parameter.
     */
    private val presenterLazy: Lazy<SkinnyBannerContract.Presenter> = inject {
        parametersOf(ViewModelProvider(this).get(SkinnyBannerPresenter.SkinnyBannerViewModel::class.java))
    }
    val presenter: SkinnyBannerContract.Presenter get() = presenterLazy.value
    private val categoryDetailsNavigatorLazy: Lazy<CategoryDetailsNavigator> = inject()
    private val lookbookNavigatorLazy: Lazy<LookbookNavigator> = inject()
    private val webViewManagerLazy: Lazy<WebViewManager> = inject()
    val categoryDetailsNavigator: CategoryDetailsNavigator get() = categoryDetailsNavigatorLazy.value
    val lookbookNavigator: LookbookNavigator get() = lookbookNavigatorLazy.value
    val webViewManager: WebViewManager get() = webViewManagerLazy.value

    /**
     * Held through autoCleared, so showBanner and hideBanner may only run while the view exists.
     */
    private var binding by autoCleared<FragmentSkinnyBannerBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSkinnyBannerBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling back into a binding that is
        // being released.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        val lang = LanguageHelper.getLanguage(requireContext())
        presenter.refresh(lang)
    }

    override fun showBanner(banner: SkinnyBanner) = binding.let {
        it.tv.setTextColor(banner.textColor)
        it.tv.setBackgroundColor(banner.backgroundColor)
        it.tv.setTextVisibility(banner.cta?.title)
        // The tap goes back through the presenter rather than being handled here, so the view
        // never picks the destination.
        it.tv.onThrottleClick { presenter.onClicked(banner) }
    }

    override fun hideBanner() {
        binding.tv.visible(false)
    }

    override fun openCampaign(
        campaign: CampaignHelper.LandingCampaign,
        data: Bundle,
        trackingMetadata: TrackingMetadata
    ) {
        startActivity(
            PomeloCampaignActivity.getIntent(
                requireContext(),
                campaign,
                data,
                trackingMetadata
            )
        )
    }

    override fun openCategory(id: String, trackingMetadata: TrackingMetadata) {
        // Prefers the parent fragment, then the activity; if neither is a FragmentNavigator, the
        // tap does nothing.
        val fragmentNavigator = when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }

        fragmentNavigator?.let {
            // A non-numeric id becomes 0, e.g. "abc" gives null from toIntOrNull, so category 0 is
            // opened; the third argument is passed as null.
            categoryDetailsNavigator.openCategory(
                fragmentNavigator = it,
                id = id.toIntOrNull() ?: 0,
                null,
                trackingMetadata = trackingMetadata
            )
        }
    }

    override fun openDeeplink(deeplink: String, trackingMetadata: TrackingMetadata) {
        // Only the tracking metadata reaches handleDeepLinking, and the safe cast skips the call
        // when the host is not a LandingPageActivity.
        val uri = Uri.parse(deeplink)
        DeepLinkUtils.parseDeepLink(uri)
        (activity as? LandingPageActivity)?.handleDeepLinking(
            trackingMetadata
        )
    }

    override fun openLookbook(id: String) {
        val fragmentNavigator = when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }

        // Uses the same navigator lookup as openCategory; "12" opens category 12 and a non-integer
        // id falls back to 0.
        fragmentNavigator?.let {
            lookbookNavigator.openLookbook(
                fragmentNavigator = it,
                categoryId = id.toIntOrNull() ?: 0
            )
        }
    }

    override fun openUrl(url: String) {
        // The incoming url is treated as a path that buildUrl expands, with userRequired false,
        // before it is opened.
        webViewManager.openUrl(
            context = requireContext(),
            url = webViewManager.buildUrl(
                path = url,
                userRequired = false
            )
        )
    }

    companion object {
        /**
         * Takes no arguments, because the banner content comes from the presenter's refresh.
         */
        fun newInstance() = SkinnyBannerFragment()
    }
}
