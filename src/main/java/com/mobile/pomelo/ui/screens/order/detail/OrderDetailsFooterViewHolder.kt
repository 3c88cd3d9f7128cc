/*
 * Renders one order-details footer row. bind shows or hides the payment-method block according to
 * footerData and fills the costs list from the order summary. It also wires the constructor's
 * three lambdas to the change-payment button and to the TTB cost entries.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.presentation.view.controllers.profile.adapter.ProfileCostsRecyclerAdapter
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.ItemOrderDetailsFooterBinding

class OrderDetailsFooterViewHolder(
    itemView: android.view.View,
    val onClick: () -> Unit,
    private val ttbDepositClicked: () -> Unit,
    private val ttbAllAcceptDiscountClicked: () -> Unit
) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemOrderDetailsFooterBinding.bind(itemView)

    fun bind(footerData: FooterData, showTitle: Boolean = true) {
        // Both branches set visibility explicitly, so a recycled holder never keeps the previous
        // row's state.
        if (footerData.isShowPaymentMethod) {
            binding.checkoutPaymentMethod.root.visibility = View.VISIBLE
            binding.divPaymentMethod.visibility = View.VISIBLE
            // If paymentMethodDTO is null, the block is still shown but no method is filled in.
            footerData.paymentMethodDTO?.let { paymentMethod ->
                OrderPaymentMethodAdapter(binding.checkoutPaymentMethod.flipperFailurePaymentMethod).update(
                    paymentMethod
                )
            }
            binding.checkoutPaymentMethod.btnChangePaymentMethod.setOnClickListener {
                onClick()
            }
        } else {
            binding.checkoutPaymentMethod.root.visibility = View.GONE
            binding.divPaymentMethod.visibility = View.GONE
        }
        binding.ttbCommsNonReturnableContainer.root.visible(footerData.orderDetailsModel.isTTBOrder)
        // A new costs adapter is built on every bind from the current order summary.
        binding.recyclerViewCosts.adapter = ProfileCostsRecyclerAdapter(
            footerData.orderDetailsModel.orderSummary,
            ttbDepositClicked,
            ttbAllAcceptDiscountClicked
        )
        // showTitle defaults to true, so the summary title is shown unless a caller passes false.
        binding.tvPaymentSummary.visible(showTitle)
    }
}
