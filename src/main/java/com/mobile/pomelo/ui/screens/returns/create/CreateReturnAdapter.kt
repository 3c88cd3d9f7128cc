/*
 * Shows returnable order items in a RecyclerView, grouped under order-number header rows, and lets
 * the user tick items from one order only. Headers and items share one position space: header
 * positions are the keys of headerSection, and an item position maps back to returnItems by
 * subtracting the headers above it. Ticking a checkbox leads to addItemToSelectionSet, which
 * updates selectedSet, reports through enableActionButton whether anything is chosen, and redraws
 * the list so rows of other orders fade and lock.
 */
package com.mobile.pomelo.ui.screens.returns.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.CreateNewReturnOrderIdItemBinding
import com.mobile.pomelo.v1.presentation.databinding.LayoutOrderedItemBinding

class CreateReturnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner sets this; it runs when a sale item's refund-eligibility label is tapped, and
     * nothing happens while it is null.
     */
    var presentStoreCreditDialog: (() -> Unit)? = null
    /**
     * Receives true whenever at least one item is selected, after every selection change.
     */
    var enableActionButton: ((isEnable: Boolean) -> Unit)? = null

    var returnItems = listOf<ReturnableOrderHolder>()
    /**
     * Maps header adapter positions to order ids; returnItems must list each order's items right
     * after that order's header.
     */
    var headerSection = mutableMapOf<Int, String>()

    // A list, not a hash set: the reasons step changes the holders' fields, and so their hash codes.
    var selectedSet = mutableListOf<ReturnableOrderHolder>()

    /**
     * With headers at 0 and 3 and four items, this gives six rows.
     */
    override fun getItemCount(): Int = headerSection.size + returnItems.size

    /**
     * Type 1 marks a header row and type 2 an item row; onCreateViewHolder uses the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return if (headerSection.keys.contains(position)) {
            1
        } else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderNumberHolder){
            holder.bindView(position)
        }else if (holder is OrderDetailsItemHolder){
            holder.bindView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.create_new_return_order_id_item, parent, false)

            OrderNumberHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_ordered_item, parent, false)
            OrderDetailsItemHolder(view)
        }
    }

    // Selection is limited to one order; the list is redrawn when the first item is picked or the last one cleared
    fun addItemToSelectionSet(model: ReturnableOrderHolder, isSelected: Boolean) {
        if (isSelected) {
            selectedSet.add(model)
        } else {
            selectedSet.remove(model)
        }
        enableActionButton?.invoke(selectedSet.isNotEmpty())
        // Adding the first item (size 1) or removing the last (size 0) changes which rows fade and
        // lock, so the whole list is rebound. Adding a second item from the same order gives size
        // 2 and skips the redraw.
        if (selectedSet.size in 0..1) {
            notifyDataSetChanged()
        }
    }

    inner class OrderNumberHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = CreateNewReturnOrderIdItemBinding.bind(itemView)
        fun bindView(
            position: Int
        ) {

            headerSection[position]?.let { idOrder ->
                binding.tvOrderNumber.text =
                    binding.root.resources.getString(com.mobile.pomelo.resources.R.string.order_no_formatter, idOrder)

                // With headers at 0 and 3, the header at 3 has one header before it, so it looks
                // up returnItems[2], the first item of its own order.
                itemView.alpha =
                    if (selectedSet.isNotEmpty()) {
                        // A header stays opaque only if the order of the items below it is the
                        // selected order. Every other header fades to 0.3.
                        val headerOrder = returnItems.getOrNull(position - headerSection.keys.count { it < position })?.idOrder
                        if (headerOrder == selectedSet.firstOrNull()?.idOrder) 1.0f else 0.3f
                    } else 1.0f
            }


        }
    }

    inner class OrderDetailsItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding = LayoutOrderedItemBinding.bind(itemView)
        fun bindView() {
            // With headers at 0 and 3, position 4 has two headers above it, so it maps to
            // returnItems[4 - 2] = returnItems[2].
            val qtyPosition = adapterPosition - headerSection.keys.filter { adapterPosition > it }.size
            val model = returnItems[qtyPosition]

            model.orderDetail.apply {
                coverImg?.let { binding.iv.load(it) }
                binding.tvQuantityValue.text = "${productQuantity ?: 0}"
                binding.tvSizeValue.text = size
                binding.tvProductPrice.text = unitPriceTaxInclFormatted
                binding.tvProductPrice.setTextColor(
                    ContextCompat.getColor(
                        ViewUtils.getContext(binding),
                        com.mobile.pomelo.resources.R.color.pml_primary
                    )
                )
                binding.tvDescription.text = name
                // The listener is cleared before isChecked is set, so rebinding a recycled row
                // does not send a selection change back into the adapter.
                binding.cb.setOnCheckedChangeListener(null)
                binding.cb.isChecked = model.isSelected

                binding.cb.visibility = View.VISIBLE
                binding.cb.setOnCheckedChangeListener(SelectionChangeListener(model, this@CreateReturnAdapter))
                binding.tvRefundEligibility.visibility = if (isSaleProduct == true) View.VISIBLE else View.GONE
                binding.tvRefundEligibility.setOnClickListener {
                    presentStoreCreditDialog?.invoke()
                }

                // Rows from orders other than the selected one fade to 0.3 and have their checkbox
                // disabled, which keeps the selection to one order; with nothing selected, every
                // row is active.
                itemView.alpha = if (selectedSet.isNotEmpty()) {
                    if (selectedSet.firstOrNull()?.idOrder == model.idOrder) {
                        binding.cb.isEnabled = true
                        1.0f
                    } else {
                        binding.cb.isEnabled = false
                        0.3f
                    }
                } else {
                    binding.cb.isEnabled = true
                    1.0f
                }

            }
        }
    }


    companion object
}
