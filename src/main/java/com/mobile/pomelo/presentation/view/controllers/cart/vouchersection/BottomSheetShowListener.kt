/*
 * Once the dialog shows, finds the Material bottom sheet view inside it and sets its behavior to
 * expanded. The sheet therefore opens at full height instead of its peek height.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.vouchersection

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Opens the voucher sheet fully expanded once its dialog shows (while the fragment is added). */
class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: BottomSheetDialogFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // If the fragment is no longer added, or the dialog has no sheet view, the sheet's state
        // is left as it is.
        if (!fragment.isAdded) return
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
