/*
 * Hosts the store tab's screens in this fragment's child fragment manager, inside
 * container_framelayout. The store home is put in without a back-stack entry, so it stays as the
 * bottom screen. Screens opened later through openFragment are stacked above it when the event
 * asks for that. Back presses, tab reselection and tab selection are each passed to whichever
 * child currently sits in the container.
 */
package com.mobile.pomelo.presentation.view.controllers.store

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.ui.screens.store.StoreHomeFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R

/**
 * Stores tab of the home screen: the store home (StoreHomeFragment) and the screens opened from
 * it, in this fragment's own child fragment manager, like the shop tab.
 */
class TabStoreContainerFragment : PomeloBaseMvpFragment(), LandingPageActivity.TabNavigator,
    BackButtonSupportFragment, FragmentNavigator {

    override fun context(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_store_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child manager brings back its own fragments.
        if (savedInstanceState == null && childFragmentManager.findFragmentById(R.id.container_framelayout) == null) {
            // Runs only on a fresh creation that has no child in the container yet.
            initView()
        }
    }

    /**
     * Returns false, leaving the back press to the activity, when the top child does not handle
     * back or declines it.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.container_framelayout)
        return fragment is BackButtonSupportFragment && fragment.onBackPressed()
    }

    /** Reselecting pops back to the store home, or reloads it when nothing is stacked. */
    override fun onTabReselected() {
        // Popping after the state is saved would throw, so a reselect at that moment is ignored.
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.backStackEntryCount > 0) {
            // Popping the first entry inclusively removes every stacked screen. For example, home,
            // then A, then B gives two entries, and popping entry 0 leaves only home, which was
            // never on the stack.
            childFragmentManager.popBackStack(
                childFragmentManager.getBackStackEntryAt(0).id,
                androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
        } else {
            // With nothing stacked, the home is replaced by a new instance, which reloads it.
            initView()
        }
    }

    override fun onTabSelected() {
        val fragment = childFragmentManager.findFragmentById(R.id.container_framelayout)
        // Only children that implement LandingFragmentVisibility are told that they are visible
        // again.
        if (fragment is LandingPageActivity.LandingFragmentVisibility) {
            fragment.onVisibleAgain()
        }
    }

    private fun initView() {
        openFragment(OpenFragmentEvent(destinationFragment = StoreHomeFragment.newInstance()).setAddToBackStack(false))
    }

    override fun openFragment(event: OpenFragmentEvent) {
        // An event without a destination does nothing.
        event.destinationFragment?.let { destFragment ->
            childFragmentManager.beginTransaction().apply {
                // Back-stack entries are unnamed, which is why onTabReselected pops by the first
                // entry's id.
                if (event.isAddToBackStack) addToBackStack(null)
                if (event.isAddFragment) {
                    // Here, tag is this container fragment's own tag, so every child receives the
                    // same tag. Adding keeps the previous child's view underneath; replacing
                    // removes it.
                    add(R.id.container_framelayout, destFragment, tag)
                } else {
                    replace(R.id.container_framelayout, destFragment, tag)
                }
            }.commitAllowingStateLoss()
        }
    }
}
