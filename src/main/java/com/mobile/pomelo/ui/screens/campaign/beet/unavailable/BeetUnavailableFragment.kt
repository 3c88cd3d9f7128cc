/*
 * Shows a campaign-unavailable screen with a banner and four category images loaded from the CDN,
 * and turns taps on the images into category navigation. Each tap goes through a
 * BeetUnavailableClickListener to the presenter. The presenter answers through
 * showCategoryProducts with a category id, and the fragment hands that id on to the host
 * activity's CollectionProductsListener. The presenter is attached in onResume and detached in
 * onDestroyView, so a tap only has an effect while a view is attached.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.unavailable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.ui.screens.campaign.CollectionProductsListener
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.FragmentBeetUnavailableBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.getKoinScope

class BeetUnavailableFragment : BaseFragment(), BeetUnavailableContract.View {
    /**
     * Resolved from the fragment's Koin scope the first time it is read, usually in onResume.
     * Synchronized mode means two threads that read it first at the same moment still get a single
     * instance.
     */
    val presenter: BeetUnavailableContract.Presenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<BeetUnavailableContract.Presenter>()
    }

    /**
     * Built once, on first use, from the CDN endpoint in appConfig.
     */
    private val bannerImageUrl by lazy { "http://${appConfig.baseCdnEndpoint}/img/beet/banner_unavailable.jpg" }
    /**
     * The four category URLs use the same host and path as the banner and differ only in the file
     * name.
     */
    private val dressesImageUrl by lazy { "http://${appConfig.baseCdnEndpoint}/img/beet/category_dresses.jpg" }
    private val topsImageUrl by lazy { "http://${appConfig.baseCdnEndpoint}/img/beet/category_tops.jpg" }
    private val bottomsImageUrl by lazy { "http://${appConfig.baseCdnEndpoint}/img/beet/category_bottom.jpg" }
    private val modestWearImageUrl by lazy { "http://${appConfig.baseCdnEndpoint}/img/beet/category_modest.jpg" }

    private var binding: FragmentBeetUnavailableBinding by autoCleared()
    /**
     * Stays null when the host is not a PomeloCampaignActivity, and then showCategoryProducts does
     * nothing.
     */
    private var collectionListener: CollectionProductsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PomeloCampaignActivity) {
            collectionListener = context as CollectionProductsListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBeetUnavailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The integer given to each listener selects its action: 0 goes back, and 1 to 4 select
        // dresses, tops, bottoms and modest wear.
        binding.toolbarBeetUnavailable.setNavigationOnClickListener(BeetUnavailableClickListener(this, 0))

        binding.imageCampaignBanner.load(bannerImageUrl)

        binding.imageCategoryDresses.load(dressesImageUrl)
        binding.imageCategoryDresses.setOnClickListener(BeetUnavailableClickListener(this, 1))

        binding.imageCategoryTops.load(topsImageUrl)
        binding.imageCategoryTops.setOnClickListener(BeetUnavailableClickListener(this, 2))

        binding.imageCategoryBottoms.load(bottomsImageUrl)
        binding.imageCategoryBottoms.setOnClickListener(BeetUnavailableClickListener(this, 3))

        binding.imageCategoryModestWear.load(modestWearImageUrl)
        binding.imageCategoryModestWear.setOnClickListener(BeetUnavailableClickListener(this, 4))
    }

    override fun showCategoryProducts(categoryId: Int) {
        collectionListener?.onShopClicked(categoryId)
    }
}
