package com.mobile.pomelo.presentation.view.controllers.pagenotfound

import android.content.Context
import android.os.Bundle
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityPageNotFoundBinding
import com.mobile.pomelo.v2.common.ui.pagenotfound.PageNotFoundFragment

class PageNotFoundActivity : PomeloBaseMvpActivity(), FragmentNavigator {

    /**
     * With an empty back stack, back opens the landing page instead of finishing this screen, so
     * the user is never left without a destination.
     */
    override fun onBackPressed() {
        with(supportFragmentManager) {
            if (backStackEntryCount > 0) {
                popBackStack()
            } else if (backStackEntryCount == 0) {
                commonRouter.openLandingPage(activity = this@PageNotFoundActivity)
            } else super.onBackPressed()
        }
    }

    override fun context(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPageNotFoundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Replace rather than add, so a recreated activity swaps in a fresh PageNotFoundFragment
        // instead of stacking a second one over the restored one. It is the screen's root, kept off the
        // back stack, so back from it opens the landing page (not a blank screen).
        openFragment(OpenFragmentEvent(destinationFragment = PageNotFoundFragment(), isAddFragment = false, isAddToBackStack = false))
    }

    override fun openFragment(event: OpenFragmentEvent) {
        supportFragmentManager.beginTransaction().apply {
            if (event.isAddToBackStack) addToBackStack(null)
            // Fragments are tagged with their class name, whether added or replaced.
            if (event.isAddFragment) add(
                R.id.cl_fragment_container,
                event.destinationFragment,
                event.destinationFragment::class.java.name
            )
            else replace(
                R.id.cl_fragment_container,
                event.destinationFragment,
                event.destinationFragment::class.java.name
            )
        }.commit()
    }

}
