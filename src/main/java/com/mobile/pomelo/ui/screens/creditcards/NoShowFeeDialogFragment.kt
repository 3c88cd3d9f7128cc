/*
 * Bottom sheet dialog that only displays the no-show fee layout; it takes no arguments and holds
 * no state or listeners.
 */
package com.mobile.pomelo.ui.screens.creditcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment

class NoShowFeeDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NoShowFeeDialogFragment {
            return NoShowFeeDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set in onCreate, before the dialog is created, or the bottom sheet
        // style would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself; the layout
        // comes from the v1.presentation R class, not the imported resources R.
        return inflater.inflate(
            com.mobile.pomelo.v1.presentation.R.layout.fragment_no_show_fee_dialog, container, false
        )
    }
}
