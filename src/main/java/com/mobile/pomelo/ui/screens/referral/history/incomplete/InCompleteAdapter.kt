/*
 * Lists incomplete referral orders in a RecyclerView, with one row per OrderProgress in the list
 * given at construction. Each row shows the order's date and customer name. The amount and label
 * texts come from fixed string resources, so they are the same on every row. The adapter never
 * changes its list, so showing new data means building a new adapter.
 */
package com.mobile.pomelo.ui.screens.referral.history.incomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.LayoutInCompleteBinding

class InCompleteAdapter(private val context:Context, private val list:List<ReferralProgressModel.OrderProgress>) : RecyclerView.Adapter<InCompleteAdapter.InCompleteViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InCompleteViewHolder {
       return InCompleteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_in_complete,parent,false))
    }

    override fun onBindViewHolder(holder: InCompleteViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    /**
     * Inner so that bindView can reach the adapter's context for its string lookups.
     */
    inner class InCompleteViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val binding = LayoutInCompleteBinding.bind(itemView)
        fun bindView(model:ReferralProgressModel.OrderProgress){
            binding.apply {
                tvDate.text = model.orderDate
                tvUserName.text = model.nameCustomer
                tvOrderAmount.text = context.getString(com.mobile.pomelo.resources.R.string.referral_history_reward)
                lblUsedCode.text = context.getString(com.mobile.pomelo.resources.R.string.referral_history_incomplete_bartext)
            }
        }
    }
}
