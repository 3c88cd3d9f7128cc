package com.mobile.pomelo.ui.screens.returns.refundmethods

import android.view.View
import com.mobile.pomelo.v1.presentation.databinding.ItemRefundMethodBinding

// Every type selects the clicked refund method unless it is already selected
class ReturnMethodClickListener(
    private val binding: ItemRefundMethodBinding,
    private val adapter: RefundMethodsAdapter,
    private val holder: RefundMethodsAdapter.ReturnMethodViewHolder,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A click on an already selected method is ignored, so the same position is never set
        // twice.
        if (binding.ivCheck.isSelected)
            return
        adapter.setPositionSelected(holder.adapterPosition)
    }
}
