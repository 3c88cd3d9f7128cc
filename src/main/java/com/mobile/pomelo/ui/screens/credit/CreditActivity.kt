/*
 * Hosts the credit screen in the window's content area and swaps fragments there when navigation
 * events arrive. A CreditFragment is placed on first creation. Later fragments come through
 * openFragment, which adds or replaces using the class name as tag and can push a back-stack
 * entry.
 */
package com.mobile.pomelo.ui.screens.credit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.util.FragmentNavigator

class CreditActivity : BaseActivity(), FragmentNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation so the fragment manager's restored fragment is not replaced by a
        // fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(android.R.id.content, CreditFragment())
            }
        }
    }

    override fun openFragment(event: OpenFragmentEvent) {
        supportFragmentManager.commit(allowStateLoss = true) {
            // Entry is unnamed, so back navigation simply pops it.
            if (event.isAddToBackStack) addToBackStack(null)
            if (event.isAddFragment) add(android.R.id.content, event.destinationFragment, event.destinationFragment.javaClass.name)
            else replace(android.R.id.content, event.destinationFragment, event.destinationFragment.javaClass.name)
        }
    }

    override fun context(): Context {
        return this
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, CreditActivity::class.java)
        }
    }
}
