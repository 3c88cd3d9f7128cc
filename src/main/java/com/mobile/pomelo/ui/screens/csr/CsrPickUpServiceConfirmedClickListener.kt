/*
 * Both IDs finish the hosting activity and close the confirmation flow; when the fragment is
 * detached and its activity is null, the tap is ignored.
 */
package com.mobile.pomelo.ui.screens.csr

import android.view.View

class CsrPickUpServiceConfirmedClickListener(private val fragment: CsrPickUpServiceConfirmedFragment, private val clickId: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                fragment.activity?.finish()
            }
            else -> {
                fragment.activity?.finish()
            }
        }
    }
}
