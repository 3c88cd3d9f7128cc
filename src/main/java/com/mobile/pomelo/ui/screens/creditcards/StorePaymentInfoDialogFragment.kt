/*
 * Bottom sheet dialog that only shows the store payment info layout, with no arguments, saved
 * state or click handling.
 */
package com.mobile.pomelo.ui.screens.creditcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment

class StorePaymentInfoDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): StorePaymentInfoDialogFragment {
            return StorePaymentInfoDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here rather than later because the dialog is built from it after
        // onCreate returns.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is returned unattached (attachToRoot false) for the fragment to add; the layout
        // id is taken from the v1.presentation R, not the resources R imported above.
        return inflater.inflate(
            com.mobile.pomelo.v1.presentation.R.layout.fragment_store_payment_info_dialog, container, false
        )
    }
}
