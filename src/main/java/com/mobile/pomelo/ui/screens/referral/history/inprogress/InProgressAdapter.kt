/*
 * Shows a fixed list of in-progress referral orders in a RecyclerView. Each row is inflated from
 * layout_in_progress, bound once in its holder, and filled with the order's date and customer name
 * plus two resource strings that are the same on every row.
 */
package com.mobile.pomelo.ui.screens.referral.history.inprogress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.LayoutInProgressBinding

/**
 * The list is used as given and never changed here, so new data needs a new adapter, which is what
 * the fragment does.
 */
class InProgressAdapter(
    private val context: Context,
    private val list: List<ReferralProgressModel.OrderProgress>
) : RecyclerView.Adapter<InProgressAdapter.InProgressViewHolder>() {

    public override fun getItemCount(): Int {
        return this.list.size
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InProgressViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_in_progress, parent, false)
        return InProgressViewHolder(view)
    }

    public override fun onBindViewHolder(
        holder: InProgressViewHolder,
        position: Int
    ) {
        val item = this.list.get(position)
        holder.bindView(item)
    }

    /**
     * Inner so that bindView can reach the adapter's context for string lookups.
     */
    inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: LayoutInProgressBinding

        /**
         * The binding is created once per holder, so recycled rows reuse it instead of looking up
         * views on every bind.
         */
        init {
            val bind = LayoutInProgressBinding.bind(itemView)
            binding = bind
        }

        fun bindView(model: ReferralProgressModel.OrderProgress) {
            binding.tvDate.text = model.orderDate
            binding.tvUserName.text = model.nameCustomer
            // The amount and label text come from resources, not from the model, so every row
            // shows the same reward and bar text.
            binding.tvOrderAmount.text =
                this@InProgressAdapter.context.getString(com.mobile.pomelo.resources.R.string.referral_history_reward)
            binding.lblUsedCode.text =
                this@InProgressAdapter.context.getString(com.mobile.pomelo.resources.R.string.referral_history_inprogress_bartext)
        }
    }
}
