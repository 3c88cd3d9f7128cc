/*
 * Hosts the barcode scanner screen in a single container, opening the scanner fragment on creation
 * and placing later fragments through openFragment. The back key is offered to the current
 * fragment before the activity handles it.
 */
package com.mobile.pomelo.ui.screens.barcode

import android.os.Bundle
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R

class BarCodeScannerHostActivity : BaseActivity(), FragmentNavigator {

    override fun context(): BarCodeScannerHostActivity = this

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.container_framelayout)
        // A BackButtonSupportFragment that returns true has consumed the back press; otherwise the
        // activity's default handling runs.
        if (fragment is BackButtonSupportFragment) {
            if (fragment.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scanner_host)
        // Added rather than replaced and kept off the back stack, so back from the scanner is not
        // undone into an empty container.
        openFragment(
            OpenFragmentEvent(BarCodeScannerFragment.newInstance())
                .setAddToBackStack(false)
                .setAddFragment(true)
        )
    }

    override fun openFragment(event: OpenFragmentEvent) {
        supportFragmentManager.beginTransaction().apply {
            if (event.isAddToBackStack) {
                addToBackStack(null)
            }

            if (event.isAddFragment) {
                add(
                    R.id.container_framelayout,
                    event.destinationFragment,
                    event.destinationFragment::class.java.name
                )
            } else {
                replace(
                    R.id.container_framelayout,
                    event.destinationFragment,
                    event.destinationFragment::class.java.name
                )
            }
            // Unlike commit, does not throw when called after the state has been saved, at the
            // cost of possibly losing this transaction on restore.
            commitAllowingStateLoss()
        }
    }
}
