/*
 * Hosts the shop tab's screens as child fragments inside container_framelayout. On first creation,
 * and whenever the tab is reselected with an empty back stack, it installs a root screen chosen by
 * a remote config flag. openFragment is the single path that commits child transactions, adding or
 * replacing the fragment based on the event's flags. Back presses and tab reselection are passed
 * on to the child currently in the container.
 */
package com.mobile.pomelo.presentation.view.controllers.shop.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.ui.screens.shop.ShopFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v2.categories.ui.compose.CategoriesListV2Fragment
import org.koin.android.ext.android.getKoinScope

class TabShopContainerFragment : PomeloBaseMvpFragment(), LandingPageActivity.TabNavigator,
    BackButtonSupportFragment, FragmentNavigator {

    /**
     * Resolved from the Koin scope on first use, so the lookup happens when initView first needs
     * the flag rather than at construction.
     */
    private val remoteConfigDataSource: RemoteConfigRemoteDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RemoteConfigRemoteDataSource>(
            RemoteConfigRemoteDataSource::class,
            null,
            null
        )
    }

    /**
     * Guards against installing the root screen twice for the same instance.
     */
    private var viewInitialized: Boolean = false

    companion object {
        fun newInstance(args: Bundle): TabShopContainerFragment {
            return TabShopContainerFragment().apply {
                arguments = args
            }
        }
    }

    override fun context(): Context {
        return requireContext()
    }

    /**
     * Returns false when the current child cannot handle back, which leaves the press to the
     * caller.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.container_framelayout)
        return if (fragment is BackButtonSupportFragment) {
            fragment.onBackPressed()
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shop_container, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With saved state, the child fragment manager restores its own children, so installing a
        // new root here would stack a second screen over them.
        if (!viewInitialized && (savedInstanceState == null)) {
            viewInitialized = true
            initView()
        }
    }

    override fun onTabReselected() {
        // Each popBackStack call queues one asynchronous pop, and pops are skipped while the
        // parent manager is missing or has already saved state.
        if (childFragmentManager.backStackEntryCount > 0) {
            for (i in (0..childFragmentManager.backStackEntryCount)) {
                if (fragmentManager != null && !fragmentManager!!.isStateSaved) {
                    childFragmentManager.popBackStack()
                }
            }
        } else {
            // With nothing to pop, the root screen is installed again by replacement, which resets
            // it.
            initView()
        }
    }

    override fun onTabSelected() {
        val fragment = childFragmentManager.findFragmentById(R.id.container_framelayout)
        if (fragment is LandingPageActivity.LandingFragmentVisibility) {
            fragment.onVisibleAgain()
        }
    }

    fun initView() {
        // The flag picks between the categories list and the shop screen; neither root is put on
        // the back stack, so back cannot empty the container.
        if (remoteConfigDataSource.getBoolean(RemoteConfig.NEW_CATEGORY_NAVIGATION_ENDPOINT)) {
            openFragment(
                OpenFragmentEvent(
                    destinationFragment = CategoriesListV2Fragment.newInstance()
                ).setAddToBackStack(false)
            )
        } else {
            openFragment(
                OpenFragmentEvent(
                    destinationFragment = ShopFragment.newInstance()
                ).setAddToBackStack(false)
            )
        }
    }

    override fun openFragment(event: OpenFragmentEvent) {
        event.destinationFragment?.let { destFragment ->
            childFragmentManager.beginTransaction().apply {
                if (event.isAddToBackStack) {
                    addToBackStack(null)
                }
                if (event.isAddFragment) {
                    // The tag here is this container fragment's own tag, because
                    // FragmentTransaction has no tag property of its own.
                    add(R.id.container_framelayout, destFragment, tag)
                } else {
                    replace(R.id.container_framelayout, destFragment, tag)
                }
            }.commitAllowingStateLoss()
        }
    }
}
