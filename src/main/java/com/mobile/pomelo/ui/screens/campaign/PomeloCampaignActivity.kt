/*
 * Starts from an intent built by getIntent and reads the campaign name back into a
 * LandingCampaign. It then reports the opening to the presenter and places the matching page
 * fragment in the single container. The presenter is attached in onCreate and detached in
 * onDestroy. Later navigation inside the page arrives through openFragment, which adds or replaces
 * fragments in that same container. Shop taps from a collection go to the common router's category
 * screen.
 */
package com.mobile.pomelo.ui.screens.campaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.screens.campaign.beet.available.BeetCampaignFragment
import com.mobile.pomelo.ui.screens.campaign.beet.unavailable.BeetUnavailableFragment
import com.mobile.pomelo.ui.screens.campaign.purpose.PurposeCampaignFragment
import com.mobile.pomelo.ui.screens.campaign.ugc.UgcGalleryFragment
import com.mobile.pomelo.ui.screens.loyalty.landing.LoyaltyLandingFragment
import com.mobile.pomelo.ui.screens.pomelostores.PomeloStoresLandingPageFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.databinding.ActivityPomeloCampaignBinding
import org.koin.android.ext.android.inject

/**
 * Hosts one campaign landing page (purpose, beet, Pomelo stores, UGC gallery, loyalty), chosen by
 * the campaign in its intent; the deep link's data goes to the page as its arguments.
 */
class PomeloCampaignActivity : BaseActivity(), PomeloCampaignContract.View, FragmentNavigator,
    CollectionProductsListener {

    private val presenter: PomeloCampaignContract.Presenter by inject()
    private val campaignHelper: CampaignHelper by inject()
    private lateinit var binding: ActivityPomeloCampaignBinding

    companion object {
        private const val EXTRA_CAMPAIGN = "EXTRA_CAMPAIGN"
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_TRACKING_METADATA = "EXTRA_TRACKING_METADATA"

        /**
         * The campaign travels as its enum name and is turned back into the enum with valueOf in
         * onCreate. The data and trackingMetadata extras are put only when non-null, so a missing
         * one reads back as null.
         */
        fun getIntent(
            context: Context,
            landingCampaign: CampaignHelper.LandingCampaign,
            data: Bundle? = null,
            trackingMetadata: TrackingMetadata? = null
        ) = Intent(context, PomeloCampaignActivity::class.java).apply {
            putExtra(EXTRA_CAMPAIGN, landingCampaign.name)
            data?.let { putExtra(EXTRA_DATA, it) }
            trackingMetadata?.let { putExtra(EXTRA_TRACKING_METADATA, it) }
        }
    }

    override fun context() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPomeloCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        presenter.attachView(this)
        // With no campaign extra this falls back to LOYALTY. A name that matches no enum constant
        // makes valueOf throw IllegalArgumentException.
        val campaign = CampaignHelper.LandingCampaign.valueOf(
            intent.getStringExtra(EXTRA_CAMPAIGN) ?: CampaignHelper.LandingCampaign.LOYALTY.name
        )
        // Runs only on a fresh start. After recreation the fragment manager restores the page on
        // its own. Running this again would report a second campaign open and replace the restored
        // page with a new one.
        if (savedInstanceState == null) {
            presenter.onCampaignOpen(campaign, intent.getParcelableExtra(EXTRA_TRACKING_METADATA))
            val fragment: Fragment = when (campaign) {
                CampaignHelper.LandingCampaign.PURPOSE -> PurposeCampaignFragment()
                // Where the shop has a beet-unavailable category, the beet page says so instead.
                CampaignHelper.LandingCampaign.BEET ->
                    if (campaignHelper.getBeetUnavailableCategoryId() != -1) BeetUnavailableFragment() else BeetCampaignFragment()
                CampaignHelper.LandingCampaign.POMELO_STORES -> PomeloStoresLandingPageFragment.newInstance()
                CampaignHelper.LandingCampaign.UGC -> UgcGalleryFragment()
                CampaignHelper.LandingCampaign.LOYALTY -> LoyaltyLandingFragment.newInstance()
            }
            // The page always receives a non-null Bundle, which is empty when the intent carried
            // no data.
            fragment.arguments = intent.getBundleExtra(EXTRA_DATA) ?: Bundle()
            supportFragmentManager.beginTransaction()
                .replace(binding.flPomeloCampaign.id, fragment, fragment.javaClass.name)
                .commit()
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun openFragment(event: OpenFragmentEvent) {
        val transaction = supportFragmentManager.beginTransaction()
        // Uses a null back stack name, so Back pops this transaction and brings the previous
        // fragment back.
        if (event.isAddToBackStack) transaction.addToBackStack(null)
        val tag = event.destinationFragment.javaClass.name
        if (event.isAddFragment) {
            transaction.add(binding.flPomeloCampaign.id, event.destinationFragment, tag)
        } else {
            transaction.replace(binding.flPomeloCampaign.id, event.destinationFragment, tag)
        }
        // Allows a commit after state has been saved. If the activity is then recreated, this
        // transaction can be lost.
        transaction.commitAllowingStateLoss()
    }

    override fun onShopClicked(categoryId: Int) {
        // Passes "landing_page" to the router as the source of the category opening.
        commonRouter.openCategory(this, categoryId, "landing_page")
    }
}
