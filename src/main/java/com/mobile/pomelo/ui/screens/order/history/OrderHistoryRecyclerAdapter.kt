/*
 * Renders order history rows in a RecyclerView with a single holder type. update appends a page or
 * replaces all rows, matching the append flag the presenter passes to the view. Each bound row
 * shows thumbnail, counts, dates, a status indicator tinted from the order's hex color, an
 * optional delivery or pickup line and a five-star rating group. Callers set the two listener
 * fields; they receive the clicked order, or a rating from 1 to 5 with that row's CSATOrderDetail.
 * updateOrderFeedBack records a rated order id and rebinds its row so the stars hide.
 */
package com.mobile.pomelo.ui.screens.order.history

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.order.STATUS_OUT_FOR_DELIVERY
import com.mobile.pomelo.domain.model.order.STATUS_PAYMENT_ERROR
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail
import com.mobile.pomelo.ui.util.ViewUtils.context
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.resources.R as ResR
import com.mobile.pomelo.v1.presentation.databinding.ItemOrderHistoryBinding

class OrderHistoryRecyclerAdapter(
    private val localeManager : LocaleManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var showOrderDetailListener: ((OrderHistory) -> Unit)? = null
    var rateOrderClickListener: ((Int, CSATOrderDetail) -> Unit)? = null

    val orderHistories: ArrayList<OrderHistory> = ArrayList()
    /**
     * Ids rated while this adapter lives; their star group stays hidden even if the model still
     * reports canAddFeedBack.
     */
    private val orderIdAlreadyUpdateFeedback : ArrayList<Int> by lazy {
        ArrayList()
    }

    override fun getItemCount(): Int {
        return orderHistories.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only OrderHistoryItemHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderHistoryItemHolder).bindOrderHistoryItemHolder(orderHistories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_history, parent, false)
        return OrderHistoryItemHolder(itemView)
    }

    fun update(orders: List<OrderHistory>, append: Boolean) {
        if (append) {
            // Example: with 20 rows present, appending 20 notifies an insert of positions 20 to
            // 39.
            val firstInsertedIndex = orderHistories.size
            orderHistories.addAll(orders)
            notifyItemRangeInserted(firstInsertedIndex, orders.size)
        } else {
            orderHistories.clear()
            orderHistories.addAll(orders)
            // A full replace can change any row, so the whole data set is reported changed.
            notifyDataSetChanged()
        }
    }

    fun updateOrderFeedBack(orderId: Int) {
        this.orderIdAlreadyUpdateFeedback.add(orderId)
        val indexOfOrder = orderHistories.indexOfFirst { it.idOrder == orderId }
        // Rebinding this row re-evaluates groupRateOrder against the newly recorded id.
        notifyItemChanged(indexOfOrder)
    }

    inner class OrderHistoryItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = ItemOrderHistoryBinding.bind(itemView)

        /**
         * For "pickup", a blank converted estimate gives an "until" text with the pickup expiry;
         * otherwise it gives a range from nextDateOfOrderPlaced to estimatedDate. For "normal" it
         * gives only the estimate, and any other shipping type yields an empty string.
         */
        private fun formatDeliveryText(history: OrderHistory, context: Context): String{
            val startLabel = localeManager.convertLongDateToNumberFormat(history.nextDateOfOrderPlaced, false)
            val endLabel = localeManager.convertLongDateToNumberFormat(history.estimatedDate, false)
            val pickupDate = localeManager.convertLongDateToNumberFormat(history.expiryPickupDate, true)

            return when(history.shippingType){
                "pickup" ->{
                    if(endLabel.isBlank()){
                        context.getString(ResR.string.order_estimated_deliver_date_ttb_until, pickupDate)
                    }else{
                        context.getString(ResR.string.order_estimated_deliver_date_ttb, startLabel, endLabel)
                    }
                }
                "normal" ->{
                    context.getString(ResR.string.order_estimated_deliver_date, endLabel)
                }
                else -> ""
            }
        }

        fun bindOrderHistoryItemHolder(model: OrderHistory) {

            binding.root.setOnClickListener {
                // Resolves the order by position at click time rather than capturing model, so the
                // click follows the row after inserts; getOrNull returns null when the holder has
                // no position (-1).
                orderHistories.getOrNull(adapterPosition)?.let { showOrderDetailListener?.invoke(it) }
            }

            // A null cover image is passed to load as an empty string.
            binding.ivItemOrderHistoryThumbnail.load(model.coverImg ?: "")
            binding.tvItemOrderHistoryProductCount.text = model.itemQuantity.toString()
            binding.tvItemOrderHistoryDate.text = localeManager.convertLongDateToShort(model.orderDate)
            binding.tvItemOrderHistoryStatusLabel.text = model.currentStatusName

            val colorHex: String? = model.currentStatusColor
            // Only values containing '#' are handed to Color.parseColor; any other value falls
            // back to the error or success drawable, chosen by status code.
            if (colorHex != null && colorHex.contains("#")) {
                ContextCompat.getDrawable(
                    binding.root.context,
                    ResR.drawable.status_success
                )?.let {
                    it.setTint(Color.parseColor(model.currentStatusColor))
                    binding.ivStatusIndicator.setImageDrawable(it)
                }
            } else {
                binding.ivStatusIndicator.setImageResource(
                    if (model.currentStatusCode == STATUS_PAYMENT_ERROR) ResR.drawable.status_error
                    else ResR.drawable.status_success
                )
            }


            binding.tvItemOrderHistoryReference.text = model.reference
            binding.tvItemOrderHistoryTotal.text = model.totalFormatted
            // The delivery line shows when both estimate fields are filled, or when the order is
            // out for delivery with a pickup expiry date.
            if (model.estimatedName.isNotBlank() && model.estimatedDate.isNotBlank()) {
                binding.orderHistoryPickupDate.isVisible = true
                binding.orderHistoryPickupDate.text =
                    formatDeliveryText(model, binding.context)
            } else if (model.currentStatusCode == STATUS_OUT_FOR_DELIVERY && model.expiryPickupDate.isNotBlank()) {
                    binding.orderHistoryPickupDate.isVisible = true
                    binding.orderHistoryPickupDate.text =
                        formatDeliveryText(model, binding.context)
                }
            else {
                // Holders are recycled, so the line must be hidden explicitly or a previous row's
                // text would remain.
                binding.orderHistoryPickupDate.isVisible = false
            }

            // Shown only if the order accepts feedback and it has not already been rated in this
            // adapter.
            binding.groupRateOrder.isVisible =
                model.canAddFeedBack &&
                        !orderIdAlreadyUpdateFeedback.contains(model.idOrder)

            // Built on each bind so the star click handlers below send this row's order, not a
            // recycled one.
            val csatOrderDetail = CSATOrderDetail(
                orderId = model.idOrder,
                shippingType = model.shippingType,
                feedbackType = "order",
                locationName = model.address?.alias
            )

            // Each star passes its own rating, 1 to 5, with the same order detail.
            binding.ivStar1.setOnClickListener {
                rateOrderClickListener?.invoke(1, csatOrderDetail)
            }
            binding.ivStar2.setOnClickListener {
                rateOrderClickListener?.invoke(2, csatOrderDetail)
            }
            binding.ivStar3.setOnClickListener {
                rateOrderClickListener?.invoke(3, csatOrderDetail)
            }
            binding.ivStar4.setOnClickListener {
                rateOrderClickListener?.invoke(4, csatOrderDetail)
            }
            binding.ivStar5.setOnClickListener {
                rateOrderClickListener?.invoke(5, csatOrderDetail)
            }
        }
    }
}
