/*
 * Shows a return form as a list: a header with the number of items, a header with the order
 * number, then one row per returned item where the user picks a quantity, a reason and possibly a
 * sub-reason, and types a comment. Each pick is written straight into that item's
 * ReturnableOrderHolder in returnItems. After each pick the whole list is re-checked and the
 * result goes to enableActionButton. The caller sets returnItems, reasons, orderId and the
 * callbacks itself; no setter here tells the list to redraw.
 */
package com.mobile.pomelo.ui.screens.returns.reasons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.returns.ReturnReasonModel.Reason
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.domain.model.returns.quantity
import com.mobile.pomelo.ui.util.DropdownItem
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.setDropdownItems
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.NumberOfReturnItemBinding
import com.mobile.pomelo.v1.presentation.databinding.ReturnReasonsOrderNumberItemBinding
import com.mobile.pomelo.v1.presentation.databinding.ReturnsReasonsItemRowBinding
import com.mobile.pomelo.resources.R.color as RColor
import com.mobile.pomelo.resources.R.string as RString

class ReturnReasonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked when the refund-eligibility label of a sale item is tapped.
     */
    var presentStoreCreditDialog: (() -> Unit)? = null
    /**
     * Receives true only when every item passes the check in
     * isAllReturnItemSelectedReasonAndQuantity, and false right after a reason with sub-reasons is
     * picked.
     */
    var enableActionButton: ((Boolean) -> Unit)? = null
    /**
     * The rows change these holders in place (quantity, reason, sub-reason, comment), so the
     * caller reads the user's choices back from this same list.
     */
    var returnItems: List<ReturnableOrderHolder> = emptyList()
    /**
     * Reason choices keyed by product type; an item whose type has no entry gets an empty reason
     * dropdown.
     */
    var reasons: Map<String, List<Reason>> = emptyMap()
    var orderId: Int = -1

    // Every item needs a reason, a quantity and, where its reason has sub-reasons, a sub-reason.
    private fun isAllReturnItemSelectedReasonAndQuantity(): Boolean {
        // Is true for an empty list, since zero equals zero.
        val isAllReasonSelected = returnItems.filter { it.reasonId != null }.size == returnItems.size
        val limitedReasons = mutableSetOf<Reason>()
        // Collects, over the product types present, every reason that carries a non-empty
        // sub-reason list.
        returnItems.mapNotNull { it.orderDetail.productType }.forEach { type ->
            reasons[type]?.let { list ->
                limitedReasons.addAll(list.filter { it.subReasons?.isNotEmpty() == true })
            }
        }
        val requiredSubReasons = limitedReasons.map { it.idReturnReason }
        // Compares two counts, not item by item: with two items where one has a reason needing a
        // sub-reason and none is picked, the counts are 1 and 0, so the result is false.
        val isAllSubReasonsSelected = returnItems.filter { it.reasonId in requiredSubReasons }.size == returnItems.filter { it.subReasonId != null }.size
        // A quantity of 0 counts as not chosen; rows without a quantity dropdown set 1 when bound.
        val quantityIsSelected = returnItems.filter { it.quantityToReturn != 0 }.size == returnItems.size
        return isAllReasonSelected && quantityIsSelected && isAllSubReasonsSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NUMBER_OF_RETURN_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.number_of_return_item, parent, false)
                NumberOfReturnItemHolder(view)
            }
            ORDER_NUMBER_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.return_reasons_order_number_item, parent, false)
                OrderNumberItemHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.returns_reasons_item_row, parent, false)
                ReturnItemHolder(view)
            }
        }
    }

    // Two header rows precede the return items.
    override fun getItemCount(): Int {
        // For example, 3 items give 5 rows.
        return returnItems.size.plus(2)
    }

    /**
     * Rows 0 and 1 are the two headers, and every later row is a return item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> NUMBER_OF_RETURN_ITEM
            1 -> ORDER_NUMBER_ITEM
            else -> {
                RETURN_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NumberOfReturnItemHolder -> holder.bindView()
            is OrderNumberItemHolder -> holder.bindView()
            is ReturnItemHolder -> holder.bindView()
        }
    }

    inner class NumberOfReturnItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = NumberOfReturnItemBinding.bind(itemView)

        fun bindView() {
            // The count is the size of the whole returnItems list.
            val numOfItemsText = itemView.resources.getString(RString.items_selected_for_return_formatter, returnItems.size)
            binding.tvNumOfItemsTitle.text = numOfItemsText
        }
    }

    inner class OrderNumberItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ReturnReasonsOrderNumberItemBinding.bind(itemView)

        fun bindView() {
            // Shows -1 if orderId was never set.
            binding.tvOrderNo.text = String.format(binding.root.context.getString(RString.order_no_formatter), orderId.toString())
        }
    }

    inner class ReturnItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ReturnsReasonsItemRowBinding.bind(itemView)

        fun bindView() {
            // Row 2 maps to item 0, matching the two header rows counted in getItemCount.
            val holder = returnItems[adapterPosition - 2]
            val orderDetail = holder.orderDetail
            binding.layoutReturnItem.iv.load(orderDetail.coverImg.orEmpty())
            binding.layoutReturnItem.tvSizeValue.text = orderDetail.size
            binding.layoutReturnItem.tvQuantityValue.text = orderDetail.productQuantity.toString()
            binding.layoutReturnItem.tvProductPrice.text = orderDetail.unitPriceTaxInclFormatted
            binding.layoutReturnItem.tvProductPrice.setTextColor(ContextCompat.getColor(binding.root.context, RColor.pml_primary))
            binding.layoutReturnItem.tvDescription.text = orderDetail.name

            // A null isSaleProduct hides the label, the same as false.
            binding.layoutReturnItem.tvRefundEligibility.visibility = if (orderDetail.isSaleProduct == true) View.VISIBLE else View.GONE
            binding.layoutReturnItem.tvRefundEligibility.setOnClickListener {
                presentStoreCreditDialog?.invoke()
            }

            // Hidden first, so a recycled row does not keep the dropdown of an earlier item.
            binding.tfSelectQuantity.visibility = View.GONE
            // The dropdown shows only when more than one quantity can be chosen; otherwise the
            // quantity is fixed at 1 and needs no pick.
            orderDetail.quantity.takeIf { it.size > 1 }?.run {
                binding.tfSelectQuantity.visibility = View.VISIBLE
                binding.tfSelectQuantity.setDropdownItems(items = map { DropdownItem(it) { value -> value } }) {
                    holder.quantityToReturn = it.toInt()
                    enableActionButton?.invoke(isAllReturnItemSelectedReasonAndQuantity())
                }
            } ?: run { holder.quantityToReturn = 1 }

            // Listeners from an earlier bind are removed before setText, so text set for this item
            // is not written into the holder the row showed before.
            binding.etReasonForReturn.clearTextChangedListeners()
            binding.etReasonForReturn.setText(holder.comment)
            binding.etReasonForReturn.afterTextChanged {
                holder.comment = it.toString()
            }

            // A recycled row may still show the sub-reason dropdown of an earlier item, so it is
            // rebuilt from this item's own reason and sub-reason.
            val selectedReason = reasons[holder.orderDetail.productType].orEmpty().firstOrNull { it.idReturnReason == holder.reasonId }
            // With no reason chosen, selectedReason is null and the field is cleared.
            binding.tfSelectReason.setText(selectedReason?.name)
            binding.tfSelectReasonSub.visibility = if (selectedReason?.subReasons.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The label is looked up among the chosen reason's own sub-reasons, so a stale id with
            // no match shows as empty.
            binding.tfSelectReasonSub.setText(holder.subReasonId?.let { id -> selectedReason?.subReasons?.firstOrNull { it?.idReturnReason == id }?.name })
            binding.tfSelectReasonSub.setDropdownItems(items = selectedReason?.subReasons.orEmpty().map { subReason -> DropdownItem(subReason) { item -> item?.name.orEmpty() } }) { subReason ->
                holder.subReasonId = subReason?.idReturnReason
                enableActionButton?.invoke(isAllReturnItemSelectedReasonAndQuantity())
            }

            // Picking a reason overwrites the item's reason id; the sub-reason dropdown below is
            // rebuilt from the newly picked reason.
            binding.tfSelectReason.setDropdownItems(items = reasons[holder.orderDetail.productType].orEmpty().map { DropdownItem(it) { reason -> reason.name } }) { reason ->
                holder.reasonId = reason.idReturnReason
                // A newly picked reason drops the sub-reason picked for the earlier one.
                holder.subReasonId = null
                // Clears the sub-reason text as well as the stored id.
                binding.tfSelectReasonSub.setText(null)
                if (reason.subReasons.isNullOrEmpty().not()) {
                    binding.tfSelectReasonSub.visibility = View.VISIBLE
                    // A sub-reason is now required and none is picked, so the button is turned off
                    // without running the full check.
                    enableActionButton?.invoke(false)
                    binding.tfSelectReasonSub.setDropdownItems(items = reason.subReasons.orEmpty().map { subReason -> DropdownItem(subReason) { item -> item?.name.orEmpty() } }) { subReason ->
                        holder.subReasonId = subReason?.idReturnReason
                        enableActionButton?.invoke(isAllReturnItemSelectedReasonAndQuantity())
                    }
                } else {
                    binding.tfSelectReasonSub.visibility = View.GONE
                    // Without sub-reasons the item may now be complete, so the full check runs.
                    enableActionButton?.invoke(isAllReturnItemSelectedReasonAndQuantity())
                }
            }
        }
    }

    /**
     * Distinct view type ids used by getItemViewType and onCreateViewHolder; any other value falls
     * through to a return item row.
     */
    companion object {
        private const val NUMBER_OF_RETURN_ITEM = 1
        private const val ORDER_NUMBER_ITEM = 2
        private const val RETURN_ITEM = 3
    }
}
