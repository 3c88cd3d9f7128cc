/*
 * Hosts the loyalty signup screen: on a fresh start it places LoyaltySignupFragment in
 * R.id.container, then carries out fragment transactions requested through openFragment, such as
 * the terms page the fragment opens. getIntent builds its launch intent.
 */
package com.mobile.pomelo.ui.screens.loyalty.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R

class LoyaltySignupActivity : BaseActivity(), FragmentNavigator {
    override fun context(): LoyaltySignupActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_signup)

        // Skipped after recreation, when the fragment manager restores the existing fragment;
        // replacing again would create a second instance.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                LoyaltySignupFragment.newInstance()
            )
            transaction.commitAllowingStateLoss()
        }
    }

    override fun openFragment(event: OpenFragmentEvent) {
        // A null destination does nothing; otherwise the fragment is tagged with its class name
        // and is either added over the container's content or replaces it.
        event.destinationFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .apply {
                    if (event.isAddToBackStack) addToBackStack(null)
                    if (event.isAddFragment) {
                        add(R.id.container, fragment, fragment.javaClass.name)
                    } else {
                        replace(R.id.container, fragment, fragment.javaClass.name)
                    }
                }.commitAllowingStateLoss()
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, LoyaltySignupActivity::class.java)
    }
}
