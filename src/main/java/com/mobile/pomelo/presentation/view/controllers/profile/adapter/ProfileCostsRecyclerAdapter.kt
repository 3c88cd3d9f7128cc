/*
 * Shows an order's cost lines, one row per OrderSummary, in one of three layouts chosen by the
 * entry's type string. Each holder is created with a bind lambda that holds its own binding, so
 * onBindViewHolder only passes the item on and never has to check the layout again. The deposit
 * and discount rows get their click listeners once, at creation, and those listeners call the
 * constructor callbacks. No item is passed to those callbacks, so every row of the same kind
 * triggers the same action.
 */
package com.mobile.pomelo.presentation.view.controllers.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.order.OrderSummary
import com.mobile.pomelo.v1.presentation.databinding.CheckoutCostSummaryRowBinding
import com.mobile.pomelo.v1.presentation.databinding.CheckoutCostSummaryTtbAllAcceptDiscountBinding
import com.mobile.pomelo.v1.presentation.databinding.CheckoutCostSummaryTtbDepositBinding

/**
 * An order's cost rows, as on the checkout summary; tapping the try-then-buy deposit or discount
 * row calls its callback (to show its conditions).
 */
class ProfileCostsRecyclerAdapter(
    private val dataSource: List<OrderSummary>,
    private val ttbDepositClicked: () -> Unit,
    private val ttbAllAcceptDiscountClicked: () -> Unit,
) : RecyclerView.Adapter<ProfileCostsRecyclerAdapter.Holder>() {

    override fun getItemCount() = dataSource.size

    /**
     * Only the two exact strings get special layouts; any other type, including null, falls back
     * to the plain row. For example, "ttb_fee" maps to 1 and "shipping" maps to 0.
     */
    override fun getItemViewType(position: Int) = when (dataSource[position].type) {
        "ttb_fee" -> TYPE_TTB_FEE
        "ttb_all_accept_discount" -> TYPE_TTB_ALL_ACCEPT
        else -> TYPE_ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The click listener is set here rather than in bind because it does not depend on the
            // position. A recycled deposit row keeps the same callback.
            TYPE_TTB_FEE -> CheckoutCostSummaryTtbDepositBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) { s -> b.ttbDepositTitle.text = s.name; b.ttbDepositValue.text = s.value }
                    .also { b.root.setOnClickListener { ttbDepositClicked() } }
            }
            TYPE_TTB_ALL_ACCEPT -> CheckoutCostSummaryTtbAllAcceptDiscountBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) { s -> b.ttbAllAcceptDiscountTitle.text = s.name; b.ttbAllAcceptDiscountValue.text = s.value }
                    .also { b.root.setOnClickListener { ttbAllAcceptDiscountClicked() } }
            }
            else -> CheckoutCostSummaryRowBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) { s -> b.tvTitle.text = s.name; b.tvValue.text = s.value }
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(dataSource[position])

    /**
     * bind is fixed when the holder is created, so a holder only ever fills the layout it was
     * inflated with.
     */
    class Holder(view: android.view.View, val bind: (OrderSummary) -> Unit) : RecyclerView.ViewHolder(view)

    /**
     * The view-type values only need to differ from each other. getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private companion object {
        const val TYPE_ROW = 0
        const val TYPE_TTB_FEE = 1
        const val TYPE_TTB_ALL_ACCEPT = 2
    }
}
