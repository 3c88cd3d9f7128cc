/*
 * Handles clicks on the scanner screen's navigation controls, using the action code the listener
 * was built with. Action 0 forwards to the activity's back press, and any other value opens the
 * manual barcode entry fragment. The navigator is looked up at click time, with the parent
 * fragment preferred over the activity.
 */
package com.mobile.pomelo.ui.screens.barcode.scanner

import android.view.View

import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.screens.barcode.type.TypeBarCodeFragment
import com.mobile.pomelo.ui.util.FragmentNavigator

class ScannerNavigationClickListener(private val fragment: BarCodeScannerFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            ACTION_BACK -> fragment.requireActivity().onBackPressed()
            // any other action opens the manual barcode entry screen
            else -> {
                var fragmentNavigator: FragmentNavigator? = null
                if (fragment.parentFragment is FragmentNavigator) {
                    fragmentNavigator = fragment.parentFragment as FragmentNavigator
                } else if (fragment.activity is FragmentNavigator) {
                    fragmentNavigator = fragment.activity as FragmentNavigator
                }

                // If neither the parent fragment nor the activity is a FragmentNavigator, the
                // click does nothing. The event is flagged neither to add the fragment nor to keep
                // it on the back stack.
                fragmentNavigator?.openFragment(OpenFragmentEvent(TypeBarCodeFragment.newInstance()).apply {
                    isAddFragment = false
                    isAddToBackStack = false
                })
            }
        }
    }

    companion object {
        private const val ACTION_BACK = 0
    }
}
