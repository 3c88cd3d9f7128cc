/*
 * Bottom sheet that shows the voucher-applied title over a layout that also holds a loading view.
 * newInstance takes no arguments, so the sheet carries no voucher data.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.vouchersection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.databinding.CartVoucherApplyBottomSheetBinding

/** Short confirmation, shown by the bag when a voucher has been applied. */
class CartVoucherAppliedBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CartVoucherApplyBottomSheetBinding.inflate(inflater, container, false)
        binding.tvTitle.setText(R.string.cart_voucher_applied)
        // The loading view is hidden because this sheet only confirms and never waits on anything.
        binding.loadingView.visibility = View.GONE
        return binding.root
    }

    companion object {
        fun newInstance() = CartVoucherAppliedBottomSheet()
    }
}
