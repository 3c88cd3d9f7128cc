/*
 * Shows a row of size filters as selectable items and reports which size the user tapped. The
 * caller pushes the full size list through updateQuickSizes and the chosen sizes through
 * updateQuickSizesSelected, and either call redraws every row. On binding, a row is marked
 * selected when its size is in the selected set. A tap flips only that row's selected look and
 * hands the size to the callback; the adapter's own set stays unchanged until the caller passes a
 * new one.
 */
package com.mobile.pomelo.ui.screens.search.query

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.RelatedCategoryItemBinding

public typealias QuickSizeAdapterData = Filters.Sizes

public class SearchQueryQuickSizesAdapter(private val onQuickSizeClicked: (QuickSizeAdapterData) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: updates copy the caller's elements in, so later changes to the
     * caller's list are not seen until the next update.
     */
    private val quickSizes: ArrayList<QuickSizeAdapterData> = arrayListOf()
    private var selectedQuickSizes: Set<QuickSizeAdapterData> = emptySet()

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = quickSizes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchQueryQuickSizesViewHolder) {
            val quickSize = quickSizes[position]
            // Membership relies on equals of Filters.Sizes, so an equal but separate instance
            // still counts as selected.
            val isSelected = quickSize in selectedQuickSizes
            holder.bind(quickSize, isSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SearchQueryQuickSizesViewHolder.create(parent, onQuickSizeClicked)
            else -> error("Viewtype $viewType unhandled")
        }
    }

    public fun updateQuickSizes(quickSizes: List<QuickSizeAdapterData>) {
        this.quickSizes.clear()
        this.quickSizes.addAll(quickSizes)
        // Rebinds all rows with no diffing, because the new list may differ in length and order.
        notifyDataSetChanged()
    }

    public fun updateQuickSizesSelected(selectedSet: Set<QuickSizeAdapterData>) {
        // Keeps the caller's set reference as given rather than a copy.
        selectedQuickSizes = selectedSet
        notifyDataSetChanged()
    }

    public companion object

    public class SearchQueryQuickSizesViewHolder(
        itemView: View,
        private val onQuickSizeClicked: (Filters.Sizes) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = RelatedCategoryItemBinding.bind(itemView)

        /**
         * Runs on every bind, so a recycled holder gets a new listener that replaces the one from
         * its previous item.
         */
        public fun bind(size: QuickSizeAdapterData, isSelected: Boolean) = with(binding) {
            clRelatedItem.isSelected = isSelected
            tvRelatedName.text = size.name
            root.onThrottleClick {
                // Flips against the value captured at bind time: a row bound as selected shows
                // unselected after a tap and stays so until the next rebind.
                clRelatedItem.isSelected = !isSelected
                onQuickSizeClicked(size)
            }
        }

        public companion object {
            public fun create(
                parent: ViewGroup,
                onQuickSizeClicked: (Filters.Sizes) -> Unit
            ): SearchQueryQuickSizesViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.related_category_item, parent, false)
                return SearchQueryQuickSizesViewHolder(view, onQuickSizeClicked)
            }
        }
    }
}
