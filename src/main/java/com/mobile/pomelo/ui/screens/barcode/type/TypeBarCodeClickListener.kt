/*
 * Handles clicks on the manual barcode entry screen using a code fixed at construction. Code 0
 * closes the screen. Any other code opens the camera scanner through the parent fragment's
 * navigator, or else the activity's; if neither is a navigator, nothing happens.
 */
package com.mobile.pomelo.ui.screens.barcode.type

import android.view.View
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.hideKeyboard

// action 0: navigate back; any other value: switch to the barcode scanner
internal class TypeBarCodeClickListener(private val fragment: TypeBarCodeFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // The fragment passes 0 for the toolbar navigation icon and 1 for the title. The scanner
        // replaces this screen without joining the back stack.
        when (action) {
            0 -> {
                // The keyboard is hidden first because the screen opens it when its view is
                // created.
                fragment.hideKeyboard()
                fragment.requireActivity().onBackPressed()
            }

            else -> {
                (
                    (fragment.parentFragment as? FragmentNavigator)
                        ?: (fragment.activity as? FragmentNavigator)
                    )?.openFragment(
                    OpenFragmentEvent(BarCodeScannerFragment.newInstance()).setAddFragment(false).setAddToBackStack(false)
                )
            }
        }
    }
}
