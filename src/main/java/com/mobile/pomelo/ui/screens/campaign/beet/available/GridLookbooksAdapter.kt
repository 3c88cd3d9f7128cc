/*
 * Shows lookbook entries in a RecyclerView grid, one inflated item per entry, and reports taps on
 * an item through the listener given to the adapter. The adapter holds the list and passes the
 * listener to every holder it creates. When bound, each holder loads that entry's image and
 * attaches the click handler for it.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.available

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemGridLookbookBinding

class GridLookbooksAdapter(
        private var lookbooks: List<LookBookModel.Content>,
        private val lookbookItemListener: (LookBookModel.Content) -> Unit): RecyclerView.Adapter<GridLookbooksAdapter.GridLookbookViewHolder>() {

    /**
     * Replaces the whole list and rebinds all items, because no per-item change is worked out.
     */
    fun replaceData(lookbooks: List<LookBookModel.Content>) {
        this.lookbooks = lookbooks
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = lookbooks.size

    override fun onBindViewHolder(holder: GridLookbookViewHolder, position: Int) {
        holder.bind(lookbooks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridLookbookViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_grid_lookbook, parent, false)
        return GridLookbookViewHolder(view, lookbookItemListener)
    }

    class GridLookbookViewHolder(itemView: View, val lookbookItemListener: (LookBookModel.Content) -> Unit): RecyclerView.ViewHolder(itemView) {
        private val binding: ItemGridLookbookBinding = ItemGridLookbookBinding.bind(itemView)

        fun bind(lookbook: LookBookModel.Content) {
            // The image field fills in the file name, so an image value of "summer" gives the path
            // img/lookbooks/summer.jpg.
            binding.imageLookbook.load("img/lookbooks/%s.jpg".format(lookbook.image))
            binding.root.setOnClickListener {
                lookbookItemListener.invoke(lookbook)
            }
        }
    }
}
