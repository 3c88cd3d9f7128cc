/*
 * Shows free gifts in a RecyclerView, picking one of two row layouts for each item from its
 * isLocked flag. Setting listFreeGift redraws the whole list. Available rows report taps through
 * onSelectedFreeGiftListener, while locked rows show the unlock condition text and take no taps.
 * The type from getItemViewType decides which holder onCreateViewHolder builds, and
 * onBindViewHolder binds by checking that holder's class.
 */
package com.mobile.pomelo.presentation.view.controllers.freegift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.model.cart.getMessageCondition
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.FreeGiftAvailableItemBinding
import com.mobile.pomelo.v1.presentation.databinding.FreeGiftLockedItemBinding

class ListFreeGiftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listFreeGift: List<FreeGiftDataModel.FreeGift> = listOf()
        set(value) {
            field = value
            // Every assignment refreshes all rows, since no diff against the previous list is
            // made.
            notifyDataSetChanged()
        }

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still gets
     * clicks; while null, taps do nothing.
     */
    var onSelectedFreeGiftListener: ((FreeGiftDataModel.FreeGift) -> Unit)? = null

    override fun getItemCount(): Int = listFreeGift.size

    companion object {
        private const val FREE_GIFT_AVAILABLE = 1
        private const val FREE_GIFT_LOCKED = 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only an explicit false counts as available; isLocked of true or null, or a position past
        // the end, gives the locked layout. Example: items with isLocked false, null and true give
        // types 1, 0 and 0.
        return when (listFreeGift.getOrNull(position)?.isLocked) {
            false -> FREE_GIFT_AVAILABLE
            else -> FREE_GIFT_LOCKED
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FreeGiftViewHolder)
            holder.bindView(listFreeGift[position])
        else if (holder is FreeGiftLockedViewHolder){
            holder.bindView(listFreeGift[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == FREE_GIFT_AVAILABLE){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.free_gift_available_item, parent, false)
            FreeGiftViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.free_gift_locked_item, parent, false)
            FreeGiftLockedViewHolder(view)
        }
    }

    inner class FreeGiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FreeGiftAvailableItemBinding.bind(itemView)
        fun bindView(item: FreeGiftDataModel.FreeGift) {
            binding.tvFreeGiftName.text = item.name
            item.image?.path?.let { binding.iv.load(it) }
            // Replaced on each bind, so a recycled row only reports the item it shows now.
            binding.root.setOnClickListener {
                onSelectedFreeGiftListener?.invoke(item)
            }
        }
    }

    inner class FreeGiftLockedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FreeGiftLockedItemBinding.bind(itemView)
        fun bindView(item: FreeGiftDataModel.FreeGift) {
            // A null condition sets the text to null, which clears any text left from a recycled
            // row.
            val messageCondition = item.condition?.getMessageCondition(itemView.context)
            binding.tvFreeGiftConditionUnlock.text = messageCondition
            binding.tvFreeGiftNameLocked.text = item.name
            item.image?.path?.let { binding.iv.load(it) }
        }
    }
}
