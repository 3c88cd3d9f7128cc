/*
 * Displays a single captioned-image banner card and passes clicks back to the presenter. The
 * presenter is attached once the view exists and detached before the view is torn down. While it
 * is attached, it decides when the banner is shown or hidden. Showing a card is queued on the
 * container and skipped if the fragment has been removed by the time it runs. Deep links are
 * parsed here, and only a LandingPageActivity host is then asked to handle them.
 */
package com.mobile.pomelo.ui.screens.shop.banner

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braze.models.cards.CaptionedImageCard
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.RoundedCornersTransformation
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.databinding.FragmentShopBannerBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class ShopBannerFragment : BaseFragment(), ShopBannerContract.View {

    val presenter by inject<ShopBannerContract.Presenter>()
    private var binding: FragmentShopBannerBinding by autoCleared()

    companion object {
        fun newInstance(): ShopBannerFragment {
            return ShopBannerFragment()
        }
    }

    override fun showBanner(card: CaptionedImageCard) {
        // This is queued on the view's message queue, so the card may be applied after the
        // fragment has left; showCard checks for that.
        binding.container.post {
            showCard(card)
        }
    }

    override fun hideBanner() {
        binding.container.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is detached before super so it drops its Braze subscription before the
        // view is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching subscribes to card updates and requests a refresh, so no banner can appear
        // before this point.
        presenter.attachView(this)
    }

    override fun openDeeplink(deeplink: String) {
        val uri = Uri.parse(deeplink)
        // Any return value is discarded; the host activity is expected to act on the parsed link
        // in handleDeepLinking.
        DeepLinkUtils.parseDeepLink(uri)
        (activity as? LandingPageActivity)?.handleDeepLinking()
    }

    private fun showCard(card: CaptionedImageCard) {
        // The fragment may have been detached before the posted callback ran
        if (!isAdded || isRemoving) return

        binding.container.visibility = View.VISIBLE
        // The image corners are rounded by the corner_image_radius dimension, converted to pixels.
        binding.image.load(card.imageUrl, transformation = RoundedCornersTransformation(requireContext().resources.getDimensionPixelSize(R.dimen.corner_image_radius), 0))
        binding.name.text = card.title
        binding.cta.setTextVisibility(card.description)
        // The click listener is registered again for each shown card and captures that card, so a
        // click reports the card currently displayed.
        binding.container.onThrottleClick {
            presenter.onBannerClicked(card)
        }
    }
}
