/*
 * Renders the checkout cost summary as a list, one row per OrderSummary, choosing a layout from
 * each entry's type string. getItemViewType turns the string into a ViewType ordinal.
 * onCreateViewHolder inflates the matching layout into one of three holders, and onBindViewHolder
 * uses the same ordinal to pick the holder that copies name and value into its two text views. The
 * three layouts differ, but each binding fills the same two fields, a title and a value.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.order.OrderSummary
import com.mobile.pomelo.presentation.view.controllers.common.Extensions.inflate
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.CheckoutCostSummaryRowBinding
import com.mobile.pomelo.v1.presentation.databinding.CheckoutCostSummaryTtbAllAcceptDiscountBinding
import com.mobile.pomelo.v1.presentation.databinding.CheckoutCostSummaryTtbDepositBinding

/**
 * dataSource is a plain var read on every count and bind call, so assigning a new list changes
 * nothing on screen until the adapter is told to refresh.
 */
class CartCheckOutCostsRecyclerAdapter(var dataSource: List<OrderSummary>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The ordinals of these constants serve as the integer view-type ids, and the type lookup,
         * holder creation and binding all compare against the same ordinals, so the three steps
         * stay in step.
         */
        enum class ViewType {
            TTB_FEE,
            TTB_ALL_ACCEPTED_DISCOUNT,
            DEFAULT
        }
    }

    override fun getItemCount(): Int = dataSource.size

    /**
     * The type match is exact and case-sensitive: "ttb_fee" gives 0, "ttb_all_accept_discount"
     * gives 1, and any other string, including a differently cased one, falls to DEFAULT, which is
     * 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataSource[position].type) {
            "ttb_fee" -> ViewType.TTB_FEE.ordinal
            "ttb_all_accept_discount" -> ViewType.TTB_ALL_ACCEPTED_DISCOUNT.ordinal
            else -> ViewType.DEFAULT.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The safe casts skip binding silently if a holder of another class arrives, which
            // would leave that row showing its previous content.
            ViewType.TTB_FEE.ordinal -> (holder as? TTBView)?.bind(dataSource[position])
            ViewType.TTB_ALL_ACCEPTED_DISCOUNT.ordinal -> (holder as? TTBAllAcceptedDiscountView)?.bind(
                dataSource[position]
            )
            else -> (holder as? Holder)?.bind(dataSource[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.TTB_FEE.ordinal -> TTBView(parent.inflate(R.layout.checkout_cost_summary_ttb_deposit))
            ViewType.TTB_ALL_ACCEPTED_DISCOUNT.ordinal -> TTBAllAcceptedDiscountView(
                parent.inflate(
                    R.layout.checkout_cost_summary_ttb_all_accept_discount
                )
            )
            else -> Holder(parent.inflate(R.layout.checkout_cost_summary_row))
        }
    }

    /**
     * The default holder, used for every type string not matched above, writes name into tvTitle
     * and value into tvValue.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CheckoutCostSummaryRowBinding.bind(itemView)

        fun bind(summary: OrderSummary) {
            with(binding) {
                tvTitle.text = summary.name
                tvValue.text = summary.value
            }
        }
    }

    inner class TTBAllAcceptedDiscountView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CheckoutCostSummaryTtbAllAcceptDiscountBinding.bind(itemView)

        fun bind(summary: OrderSummary) {
            with(binding) {
                ttbAllAcceptDiscountTitle.text = summary.name
                ttbAllAcceptDiscountValue.text = summary.value
            }
        }
    }

    inner class TTBView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CheckoutCostSummaryTtbDepositBinding.bind(itemView)

        fun bind(summary: OrderSummary) {
            with(binding) {
                ttbDepositTitle.text = summary.name
                ttbDepositValue.text = summary.value
            }
        }
    }
}
