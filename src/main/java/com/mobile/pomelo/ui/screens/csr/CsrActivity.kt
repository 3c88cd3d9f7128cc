/*
 * Runs the CSR pick-up flow inside one fragment container, showing the book-pick-up fragment first
 * and then putting in whatever fragment an OpenFragmentEvent carries. It acts as its own
 * FragmentNavigator, so openFragment and context are the only way its fragments reach the
 * container.
 */
package com.mobile.pomelo.ui.screens.csr

import android.content.Context
import android.os.Bundle
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R

/**
 * CSR Activity to open [CsrBookPickUpServiceFragment] as the first screen
 */
class CsrActivity : BaseActivity(), FragmentNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_csr)
        // The empty-container check stops a second first fragment from being stacked on the one
        // the fragment manager restores after recreation.
        if (supportFragmentManager.findFragmentById(R.id.layout_fragment_container) == null) {
            val bookPickUpService =
                CsrBookPickUpServiceFragment.newInstance(null)
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment_container, bookPickUpService).commit()
        }
    }

    override fun context(): Context {
        return this
    }

    override fun openFragment(event: OpenFragmentEvent) {

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (event.isAddToBackStack) fragmentTransaction.addToBackStack(null)
        // Add keeps the current fragment below the new one, while replace removes it; either way
        // the class name becomes the tag for later lookup.
        if (event.isAddFragment) fragmentTransaction.add(
            R.id.layout_fragment_container,
            event.destinationFragment,
            event.destinationFragment::class.java.name
        )
        else fragmentTransaction.replace(
            R.id.layout_fragment_container,
            event.destinationFragment,
            event.destinationFragment::class.java.name
        )
        // This commit still runs after the state is saved, but the change may be lost if the
        // activity is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

}
