/*
 * Shows ReturnOrder rows in a RecyclerView and reports a tapped row to the lambda given at
 * construction. Each row has a thumbnail, status label and indicator, date, return number and
 * refund type. Callers feed data through update, which either appends a page or replaces the list.
 * The status comes from matching the order's state against its status-tracking entries.
 */
package com.mobile.pomelo.ui.screens.returns

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.kmm.base.extension.toReturnNumber
import com.mobile.pomelo.ui.util.WordUtils
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemReturnBinding

class ReturnsAdapter(
    val itemClickListener: (orderReturn: ReturnOrder) -> Unit): RecyclerView.Adapter<ReturnsAdapter.ReturnViewHolder>() {

    /**
     * Owned by the adapter and changed only in update, so the notify calls there stay in step with
     * its contents.
     */
    private val items = mutableListOf<ReturnOrder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_return, parent, false)
        return ReturnViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(returns: List<ReturnOrder>, append: Boolean) {
        if (append) {
            // The old size is the index of the first new row: with 10 items and 5 appended, rows
            // 10 to 14 are announced as inserted.
            val lastPosition = items.size
            items.addAll(returns)
            notifyItemRangeInserted(lastPosition, returns.size)
        } else {
            items.clear()
            items.addAll(returns)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ReturnViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ReturnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding= ItemReturnBinding.bind(itemView)

        @Suppress("DEPRECATION")
        fun bind(orderReturn: ReturnOrder) {

            // Load image
            binding.ivItemReturnThumbnail.load(orderReturn.coverImageUrl ?: "")

            // Set status order readable
            val slip = orderReturn.slip
            val tracking = orderReturn.statusTracking
            // Takes the first tracking entry whose state id equals the order's state, e.g. state 3
            // with entries 1, 2, 3 yields the third; no match or empty tracking gives null.
            val firstStatus = if (tracking != null && tracking.isNotEmpty()) {
                tracking.filter { orderReturn.state == it.idOrderReturnState }.getOrNull(0)
            } else {
                null
            }
            // A closed refund slip outranks the tracking name; a null slip or refundStatus makes
            // equals false, so those fall through to the tracking name.
            if (slip?.refundStatus.equals(other = "closed", ignoreCase = true)) {
                binding.tvItemReturnStatusLabel.text =  itemView.resources.getString(
                    com.mobile.pomelo.resources.R.string.refund_issued
                )
            } else {
                if (firstStatus == null) {
                    binding.tvItemReturnStatusLabel.text = ""
                } else {
                    binding.tvItemReturnStatusLabel.text = firstStatus.name
                }
            }

            // Set color for status
            if (tracking != null && tracking.isNotEmpty()) {
                // A colour containing "#" tints the success drawable with it; otherwise the stock
                // drawable depends on state, with 9 taking the error one.
                if (firstStatus != null && firstStatus.color.contains("#")) {
                    ContextCompat.getDrawable(itemView.context, com.mobile.pomelo.resources.R.drawable.status_success)?.run {
                        setTint(Color.parseColor(firstStatus.color))
                        binding.ivStatusIndicator.setImageDrawable(this)
                    }
                } else {
                    binding.ivStatusIndicator.setImageResource(
                        if (orderReturn.state == 9) {
                            com.mobile.pomelo.resources.R.drawable.status_error
                        } else {
                            com.mobile.pomelo.resources.R.drawable.status_success
                        })
                }
            } else {
                // Clearing matters because holders are recycled and would otherwise keep the
                // previous row's indicator.
                binding.ivStatusIndicator.setImageDrawable(null)
            }

            // Falls back to the raw date string when no formatted one is present.
            binding.tvItemReturnDate.text = if (orderReturn.formattedDate.isEmpty()) {
                orderReturn.date
            } else {
                orderReturn.formattedDate
            }
            binding.tvItemReturnOrderNumber.text = orderReturn.idOrderReturn.toReturnNumber()
            binding.tvItemReturnRefundType.text = orderReturn.refundType?.let {
                WordUtils.convertSnakeCaseToHumanText(it, true)
            } ?: ""

            // Set on every bind so a recycled view reports the order it currently shows.
            itemView.setOnClickListener {
                itemClickListener.invoke(orderReturn)
            }
        }
    }
}
