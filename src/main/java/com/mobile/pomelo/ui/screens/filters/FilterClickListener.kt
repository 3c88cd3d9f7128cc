/*
 * Handles a tap on a filter row by casting the generic holder, item and adapter to the concrete
 * types that kind selects, redrawing the row with the opposite of the selection state captured
 * when the listener was made, then reporting the item to that adapter. Adapters such as
 * FiltersSustainabilityAdapter create a new listener on every bind, so selected stays as it was at
 * bind until the row is rebound.
 */
package com.mobile.pomelo.ui.screens.filters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.domain.model.category.Filters

/**
 * Toggles a filter item on click. [kind] selects the adapter:
 * 0 brands, 1 categories, 2 colors, anything else sustainability.
 */
class FilterClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val item: Any,
    private val selected: Boolean,
    private val adapter: RecyclerView.Adapter<*>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Bare as casts throw ClassCastException if kind does not match the real holder,
                // item and adapter types; when they succeed they smart-cast the properties for the
                // calls below.
                holder as FiltersBrandAdapter.BrandViewHolder
                item as Filters.Brands
                adapter as FiltersBrandAdapter
                // The row shows the flipped state at once, before the adapter is told of the
                // change.
                holder.bind(item, !selected)
                adapter.onBrandSelected(item)
            }
            1 -> {
                holder as FiltersCategoryAdapter.CategoryViewHolder
                item as Filters.SubCategories
                adapter as FiltersCategoryAdapter
                holder.bind(item, !selected)
                adapter.onCategorySelected(item)
            }
            2 -> {
                holder as FiltersColorAdapter.ColorViewHolder
                item as Filters.Colors
                adapter as FiltersColorAdapter
                holder.bind(item, !selected)
                adapter.onColorSelected(item)
            }
            else -> {
                holder as FiltersSustainabilityAdapter.ItemViewHolder
                item as FiltersSustainabilityAdapter.SustainabilityItemState
                adapter as FiltersSustainabilityAdapter
                holder.bind(item, !selected)
                // Sustainability reports the wrapped domain value, not the
                // SustainabilityItemState, to the adapter's onSelected callback.
                adapter.onSelected(item.sustainability)
            }
        }
    }
}
