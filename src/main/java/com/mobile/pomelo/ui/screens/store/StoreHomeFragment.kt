/*
 * Shows the store home screen as a vertical list of cards and passes every user action to an
 * injected presenter, which answers through the View methods here to fill the list, add a header
 * or open another screen. The presenter is attached in onViewCreated and detached in
 * onDestroyView, so its calls that touch the binding fall between those two points. The skinny
 * banner runs only while the fragment is resumed. Showing the fragment again after it was hidden
 * asks the presenter to reload the cards.
 */
package com.mobile.pomelo.ui.screens.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.resources.R as RString
import com.mobile.pomelo.ui.screens.barcode.BarCodeScannerHostActivity
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.instore.InStoreActivity
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsActivity
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryActivity
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.FragmentStoreHomeBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

import org.koin.android.ext.android.inject

class StoreHomeFragment : BaseFragment(), StoreHomeContract.View {

    val presenter by inject<StoreHomeContract.Presenter>()
    val webViewManager by inject<WebViewManager>()

    /**
     * Built lazily on first use and given the same presenter, so clicks inside cards reach the
     * presenter that drives this view.
     */
    private val cardsAdapter: StoreHomeAdapter by lazy { StoreHomeAdapter(presenter) }

    private var binding by autoCleared<FragmentStoreHomeBinding>()

    companion object {
        fun newInstance() = StoreHomeFragment()
    }

    override fun addHeader(header: StoreCard) {
        cardsAdapter.addHeader(header)
        // Jumps to the top so the header just inserted at position 0 is on screen.
        binding.rvCards.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoreHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so a recreated view is attached afresh.
        presenter.detachView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when becoming visible; hiding does nothing.
        if (!hidden) presenter.showCards()
    }

    override fun onPause() {
        // Stopped before super.onPause, mirroring onResume, which starts it before super.onResume.
        binding.skinnyBanner.cancel()
        super.onPause()
    }

    override fun onResume() {
        binding.skinnyBanner.start()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before showCards below, because the presenter answers through this view.
        presenter.attachView(this)

        binding.rvCards.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            adapter = cardsAdapter
        }

        presenter.showCards()

        binding.ivScan.onThrottleClick { presenter.onScanClicked() }
        binding.clLearnMore.onThrottleClick { presenter.onLearnMoreClicked() }
        // showTTBOverlay later sets another handler on this same CTA, which calls
        // showPickupableOrders.
        binding.ttbOrderIsReadyCard.tvCta.onThrottleClick { presenter.onScanClicked() }
    }

    override fun openScan() {
        // Uses context?, so nothing opens when the fragment is detached, while the other
        // navigation methods call requireContext and throw in that case.
        context?.startActivity(
            Intent(context, BarCodeScannerHostActivity::class.java)
        )
    }

    override fun showCards(list: List<StoreCard>) {
        cardsAdapter.setList(list)
    }

    override fun showInStoreMode() {
        val context = requireContext()
        startActivity(InStoreActivity.getIntent(context, null))
    }

    override fun showLogin() {
        // The extra tells the authentication screen that the prompt came from "book_fitting_room".
        val intent = Intent(requireContext(), commonRouter.authenticationActivity)
        intent.putExtra(
            "TYPE_PROMPT_LOCATION",
            "book_fitting_room"
        )
        startActivity(intent)
    }

    override fun showNewArrivalCategory() {
        val uri = Uri.parse("pomelofashion://deeplink/category/88")
        // The parsed link is then handled by the host; if the host is not a LandingPageActivity,
        // the as? cast yields null and nothing navigates.
        DeepLinkUtils.parseDeepLink(uri)
        (activity as? LandingPageActivity)?.handleDeepLinking(TrackingMetadata())
    }

    override fun showOrderDetail(orderId: Int) {
        val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
        // Both extras are read by OrderDetailsActivity; showOrderHistory sends the same "app_feed"
        // value under the key "EXTRA_REF_TYPE".
        intent.putExtra("order_id", orderId)
        intent.putExtra("ref_type", "app_feed")
        startActivity(intent)
    }

    override fun showOrderHistory() {
        val intent = Intent(requireContext(), OrderHistoryActivity::class.java)
        intent.putExtra("EXTRA_REF_TYPE", "app_feed")
        startActivity(intent)
    }

    override fun showStores() {
        val context = requireContext()
        startActivity(
            PomeloCampaignActivity.getIntent(
                context,
                CampaignHelper.LandingCampaign.POMELO_STORES,
                trackingMetadata = TrackingMetadata("me_page")
            )
        )
    }

    override fun showTTBLandingPage() {
        val context = requireContext()
        // The title comes from the stores_menu string resource.
        webViewManager.openUrl(
            context,
            webViewManager.buildTTBUrl(),
            true,
            getString(RString.string.stores_menu)
        )
    }

    /**
     * Sets title, CTA text and visibility on each call.
     */
    override fun showTTBOverlay(title: String, ctaText: String, isVisbile: Boolean) {
        binding.ttbOrderIsReadyCard.tvTitle.text = title
        binding.ttbOrderIsReadyCard.tvCta.text = ctaText
        binding.ttbOrderIsReadyCard.root.visible(isVisbile)
        binding.ttbOrderIsReadyCard.tvCta.onThrottleClick {
            presenter.showPickupableOrders()
        }
    }
}
