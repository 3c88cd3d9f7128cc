/*
 * Hosts the home tab's child fragments in one container frame. It opens the feed as the first
 * child and routes open requests through openFragment into the child fragment manager. It passes
 * tab reselect, tab select and hidden changes on to whichever child sits in that container. After
 * its view is created, it uses stored rating and purchase flags to decide whether to show the
 * rate-app dialog once.
 */
package com.mobile.pomelo.presentation.view.controllers.login.fragments.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.presentation.view.customViews.dialogs.RateAppDialogFragment
import com.mobile.pomelo.ui.screens.feed.FeedFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Locale

class TabHomeContainerFragment : PomeloBaseMvpFragment(), LandingPageActivity.TabNavigator, FragmentNavigator {
    override fun context(): Context = requireContext()

    val bus: EventBus by inject()
    val sharedPrefRepo by inject<PomeloSharedPrefRepo>()

    /**
     * Stops the feed being added twice in one instance; the savedInstanceState check leaves a
     * restored fragment with the children the manager brings back.
     */
    private var feedShown = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!feedShown && savedInstanceState == null) {
            feedShown = true
            openFragment(OpenFragmentEvent(FeedFragment.newInstance()).setAddToBackStack(false))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_container, container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state down so the current child can react when this tab is hidden or
        // shown.
        childFragmentManager.findFragmentById(R.id.container_framelayout)
            ?.onHiddenChanged(hidden)
    }

    override fun onTabReselected() {
        if (!isAdded) {
            return
        }

        // If the child back stack has entries, reselecting unwinds it; if it is empty, the feed
        // replaces the container content again.
        if (childFragmentManager.backStackEntryCount > 0) {
            for (i in 0..childFragmentManager.backStackEntryCount) {
                // Pops only while the parent manager has not saved state, because a pop requested
                // after that would throw.
                if (fragmentManager?.isStateSaved == false)
                    childFragmentManager.popBackStack()
            }
        } else {
            openFragment(OpenFragmentEvent(FeedFragment.newInstance()).setAddToBackStack(false))
        }
    }

    override fun onTabSelected() {
        // Only a child implementing LandingFragmentVisibility is told it is visible again; any
        // other child is ignored.
        val fragment = childFragmentManager.findFragmentById(R.id.container_framelayout)
        (fragment as? LandingPageActivity.LandingFragmentVisibility)?.onVisibleAgain()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userRatedApp = sharedPrefRepo.userRatedApp
        val rateAppScreenShown = sharedPrefRepo.rateAppScreenShown
        val lastPurchaseSuccessful = sharedPrefRepo.isLastPurchaseSuccessful
        val lastPurchaseDate = sharedPrefRepo.lastPurchaseDate
        var shouldShow = false
        // The dialog is considered only when the user has not rated, has never seen it, and made a
        // successful last purchase.
        if (!userRatedApp && !rateAppScreenShown && lastPurchaseSuccessful) {
            var date = Calendar.getInstance(Locale.US)
            date.timeInMillis = lastPurchaseDate
            // With a purchase at 10:00 on day 1, this gives 10:00 on day 4, so a check at 10:01 on
            // day 4 shows the dialog.
            date.add(Calendar.DATE, 3)
            val currentDate = Calendar.getInstance(Locale.US)
            shouldShow = date.time.compareTo(currentDate.time) < 0
        }

        if (shouldShow) {
            if (activity != null && !requireActivity().isFinishing) {
                val args = Bundle()

                val fm = requireActivity().supportFragmentManager
                val dialog =
                    fm.findFragmentByTag(RateAppDialogFragment::class.java.name) as RateAppDialogFragment?
                if (dialog != null) {
                    fm.beginTransaction().remove(dialog).commitAllowingStateLoss()
                }

                RateAppDialogFragment.newInstance(args)
                    .show(fm, RateAppDialogFragment::class.java.name)
            }
            // Set whenever shouldShow is true, even if the activity was missing or finishing, so
            // the dialog is not tried again.
            sharedPrefRepo.rateAppScreenShown = true
        }
    }

    /**
     * An event with no destination fragment does nothing, and the child reuses the container's own
     * tag.
     */
    override fun openFragment(event: OpenFragmentEvent) {
        event.destinationFragment?.let {

            if (!isAdded || isDetached) {
                return
            }

            val transaction = childFragmentManager.beginTransaction()

            if (event.isAddToBackStack) {
                transaction.addToBackStack(null)
            }

            if (event.isAddFragment) {
                transaction.add(R.id.container_framelayout, it, this@TabHomeContainerFragment.tag)
            } else {
                transaction.replace(R.id.container_framelayout, it, this@TabHomeContainerFragment.tag)
            }

            // Lets the transaction run even after state is saved, though it is then not kept in
            // that saved state.
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(b: Bundle) = TabHomeContainerFragment().apply {
            arguments = b
        }
    }
}
