/*
 * Shows successful referral orders as RecyclerView rows. onCreateViewHolder inflates one row
 * layout, and onBindViewHolder passes the item at that position to the holder. The holder fills
 * the date and customer name from the model and sets two labels from fixed strings.
 */
package com.mobile.pomelo.ui.screens.referral.history.success

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.LayoutSuccessBinding

class SuccessAdapter(
    private val context: Context,
    private val list: List<ReferralProgressModel.OrderProgress>
) : RecyclerView.Adapter<SuccessAdapter.SuccessViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuccessViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_success, parent, false)
        return SuccessViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuccessViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    /**
     * Declared inner so bindView can read the adapter's context for the string lookups. The
     * binding is created once per holder and reused on every rebind.
     */
    inner class SuccessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: LayoutSuccessBinding = LayoutSuccessBinding.bind(itemView)

        fun bindView(model: ReferralProgressModel.OrderProgress) {
            binding.tvDate.text = model.orderDate
            binding.tvUserName.text = model.nameCustomer
            // The amount label shows the same resource string on every row, not a value taken from
            // the order.
            binding.tvOrderAmount.text = context.getString(com.mobile.pomelo.resources.R.string.referral_history_reward)
            binding.lblUsedCode.text = context.getString(com.mobile.pomelo.resources.R.string.referral_history_success_bartext)
        }
    }

}
