/*
 * Hosts the profile tab's screens as child fragments inside container_framelayout within a
 * landing-page tab. On a fresh start it opens the profile tab fragment as the root, and
 * openFragment is the one path through which child transactions are made. handleDeepLinking needs
 * the view to exist, because it uses viewLifecycleOwner. It asks the handler to process deep
 * links, then sends each non-null link it collects to the router, with this fragment as host. Tab
 * callbacks from the landing activity unwind the child back stack on reselect and tell the visible
 * child it is shown again on select.
 */
package com.mobile.pomelo.presentation.view.controllers.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.profile.deeplink.ProfileDeepLink
import com.mobile.pomelo.kmm.profile.deeplink.ProfileDeepLinkHandler
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v2.profile.ProfileV2DeeplinkRouter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class TabProfileContainerFragment : PomeloBaseMvpFragment(),
    LandingPageActivity.TabNavigator,
    FragmentNavigator {
    /**
     * Keeps the root fragment from being opened twice if onActivityCreated runs again on the same
     * instance.
     */
    private var profileTabOpened: Boolean = false

    private val fragmentProvider: CommonFragmentProvider by inject()
    private val deepLinkHandler: ProfileDeepLinkHandler by inject()
    private val deepLinkRouter: ProfileV2DeeplinkRouter by inject()

    override fun context(): Context {
        return requireContext()
    }

    /**
     * handleDeeplink runs once per call. Collection starts each time the view reaches STARTED, is
     * cancelled when it stops, and ends with the view lifecycle.
     */
    fun handleDeepLinking() {
        viewLifecycleOwner.lifecycleScope.launch {
            deepLinkHandler.handleDeeplink()
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deepLinkHandler.getDeeplink().collect(DeepLinkCollector(this@TabProfileContainerFragment))
            }
        }
    }

    inner class DeepLinkCollector(
        private val fragment: TabProfileContainerFragment
    ) : FlowCollector<ProfileDeepLink?> {

        /**
         * Null emissions are ignored, so only real links cause navigation.
         */
        override suspend fun emit(value: ProfileDeepLink?) {
            value?.let {
                deepLinkRouter.navigate(fragment, it)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A non-null savedInstanceState means the child manager restores its own fragments, so the
        // root is not added again.
        if (!profileTabOpened && savedInstanceState == null) {
            profileTabOpened = true
            // The root is kept off the back stack, so popping every entry leaves it showing.
            openFragment(
                OpenFragmentEvent(fragmentProvider.provideProfileTabFragment()).setAddToBackStack(
                    false
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_container, container, false)
    }

    /* TabNavigator methods */
    override fun onTabReselected() {
        //reset fragment to initial state
        if (childFragmentManager.backStackEntryCount > 0) {
            // Each pass pops one entry. Pops are skipped once the outer fragment manager reports
            // saved state.
            for (i in 0..childFragmentManager.backStackEntryCount) {
                if (fragmentManager?.isStateSaved == false) {
                    childFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * The safe cast skips children that do not implement the visibility interface.
     */
    override fun onTabSelected() {
        //notify child 'container_framelayout' fragment that it is visible again
        (childFragmentManager.findFragmentById(R.id.container_framelayout) as? LandingPageActivity.LandingFragmentVisibility)?.onVisibleAgain()
    }

    /**
     * An event with no destination does nothing. Add keeps the current child underneath, while
     * replace removes it. commitAllowingStateLoss lets the transaction run after state is saved.
     */
    override fun openFragment(event: OpenFragmentEvent) {
        event.destinationFragment?.let { destinationFragment ->
            val transaction = childFragmentManager.beginTransaction()
            if (event.isAddToBackStack) {
                transaction.addToBackStack(null)
            }
            if (event.isAddFragment) {
                transaction.add(R.id.container_framelayout, destinationFragment, tag)
            } else {
                transaction.replace(R.id.container_framelayout, destinationFragment, tag)
            }
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The intent extras become the fragment's arguments.
         */
        fun newInstance(intentExtras: Bundle): TabProfileContainerFragment {
            return TabProfileContainerFragment().apply {
                arguments = intentExtras
            }
        }
    }

}
