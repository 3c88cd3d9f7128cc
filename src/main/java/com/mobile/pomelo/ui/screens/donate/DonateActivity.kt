/*
 * Shows the donation screens in the activity's content area, with each new fragment replacing the
 * one before it.
 */
package com.mobile.pomelo.ui.screens.donate

import android.os.Bundle
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.util.FragmentNavigator

/**
 * Hosts the donation landing page (from the purpose campaign and its deep link) and the
 * drop-off locations it opens.
 */
class DonateActivity : BaseActivity(), FragmentNavigator {

    override fun context() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment that was shown, so the landing
        // page is added only when there is no saved state. It is kept off the back stack, so back
        // leaves the activity.
        if (savedInstanceState == null) {
            openFragment(OpenFragmentEvent(DonateFragment()).setAddToBackStack(false))
        }
    }

    override fun openFragment(event: OpenFragmentEvent) {
        val transaction = supportFragmentManager.beginTransaction()
        if (event.isAddToBackStack) transaction.addToBackStack(null)
        transaction.replace(android.R.id.content, event.destinationFragment, event.destinationFragment.javaClass.name)
        transaction.commitAllowingStateLoss()
    }
}
