/*
 * Binds a collapsed store row with its name and image. A tap reports LAYOUT_ITEM_DETAILS and the
 * bound position to onViewTypeChanged.
 */
package com.mobile.pomelo.ui.screens.pomelostores

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.PomeloStoreItemBinding

/** A collapsed store row; a tap opens its details. */
class StoresListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = PomeloStoreItemBinding.bind(itemView)

    fun bind(position: Int, store: Store, onViewTypeChanged: (newViewType: Int, position: Int) -> Unit) {
        binding.tvStoreName.text = store.name
        val imageUrl = store.imageUrl
        // The image is cleared when absent, so a recycled row shows no other store's picture.
        if (imageUrl != null) binding.ivStore.load(imageUrl) else binding.ivStore.setImageDrawable(null)
        binding.root.setOnClickListener {
            // The position captured at bind time is what gets reported.
            onViewTypeChanged(PomeloStoresAdapter.LAYOUT_ITEM_DETAILS, position)
        }
    }
}
