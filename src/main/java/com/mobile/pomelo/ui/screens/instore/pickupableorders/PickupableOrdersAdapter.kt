/*
 * Renders a list of OrderHistory records as RecyclerView rows and reports which order a row
 * belongs to when it is tapped. The adapter owns the current list and the click callback.
 * onCreateViewHolder passes the callback into each holder, and onBindViewHolder hands the item at
 * a position to the holder's bind, which fills every field of the row. New data arrives only
 * through replaceData, which swaps the list and redraws the rows.
 */
package com.mobile.pomelo.ui.screens.instore.pickupableorders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.ui.util.DateFormatter
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemOrderHistoryBinding

/**
 * Adapter for pick-up orders
 * @param pickupableOrders Pickup orders to display
 * @param onPickupableOrderClicked Callback for item click actions
 */
class PickupableOrdersAdapter(
    var pickupableOrders: List<OrderHistory>,
    val onPickupableOrderClicked: (Int) -> Unit
) : RecyclerView.Adapter<PickupableOrdersAdapter.PickupableOrderViewHolder>() {

    // region LIFECYCLE METHODS

    override fun getItemCount(): Int = pickupableOrders.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PickupableOrderViewHolder {
        // Inflated unattached, because RecyclerView adds the row to the parent itself when it lays
        // it out.
        val orderView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_order_history,
            parent,
            false
        )
        return PickupableOrderViewHolder(orderView, onPickupableOrderClicked)
    }

    override fun onBindViewHolder(holder: PickupableOrderViewHolder, position: Int) {
        val pickupableOrder = pickupableOrders[position]
        holder.bind(pickupableOrder)
    }

    // endregion

    fun replaceData(pickupableOrders: List<OrderHistory>) {
        // The list is kept by reference. notifyDataSetChanged then rebinds every visible row,
        // since no per-item difference is computed.
        this.pickupableOrders = pickupableOrders
        notifyDataSetChanged()
    }

    class PickupableOrderViewHolder(
        itemView: View,
        val onPickupableOrderClicked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        // region PROPERTIES

        private val binding = ItemOrderHistoryBinding.bind(itemView)

        // endregion

        // region PUBLIC METHODS

        /**
         * Display info of pickupable order
         * @param pickupableOrder Pickupable order model
         */
        fun bind(pickupableOrder: OrderHistory) {
            // Set on every bind because holders are recycled. The listener captures this item, so
            // a tap reports the idOrder of the row now shown, not of an order bound earlier.
            binding.root.setOnClickListener { onPickupableOrderClicked(pickupableOrder.idOrder) }
            binding.ivItemOrderHistoryThumbnail.load(pickupableOrder.coverImg.orEmpty())
            // Hidden on every bind, so a recycled row never shows a pickup date in this list.
            binding.orderHistoryPickupDate.visibility = View.GONE
            binding.tvItemOrderHistoryStatusLabel.text = pickupableOrder.currentStatusName
            binding.tvItemOrderHistoryReference.text = pickupableOrder.reference
            binding.tvItemOrderHistoryDate.text =
                DateFormatter.convertToStringDate(pickupableOrder.orderDate)
            binding.tvItemOrderHistoryProductCount.text =
                pickupableOrder.itemQuantity.toString()
            binding.tvItemOrderHistoryTotal.text = pickupableOrder.totalFormatted
        }

        // endregion
    }
}
