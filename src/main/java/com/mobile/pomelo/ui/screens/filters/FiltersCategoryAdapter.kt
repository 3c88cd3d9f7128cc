/*
 * Shows subcategory rows with a name and a checkbox, reporting taps through onCategorySelected.
 * The adapter keeps the subcategory list and the selected names apart; updateCategories swaps the
 * list and updateSelected swaps the selection, each followed by a full redraw. Tapping a row only
 * invokes the callback, so its checkbox changes once the caller supplies a new set via
 * updateSelected.
 */
package com.mobile.pomelo.ui.screens.filters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFilterCategoryBinding

/**
 * Adapter for a list of selectable categories.
 */
class FiltersCategoryAdapter(
    val onCategorySelected: (Filters.SubCategories) -> Unit,
) : RecyclerView.Adapter<FiltersCategoryAdapter.CategoryViewHolder>() {

    private val categories: ArrayList<Filters.SubCategories> = ArrayList()
    /**
     * Selection is matched by name, so subcategories that share a name are always shown with the
     * same checkbox state.
     */
    private var selectedCategories: Set<String> = emptySet()

    override fun getItemCount(): Int {
        return categories.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCategories(categories: List<Filters.SubCategories>) {
        this.categories.clear()
        this.categories.addAll(categories)
        // notifyDataSetChanged rebinds all visible rows; the old list is cleared first so no
        // entries from the previous set remain.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(selectedCategories: Set<String>) {
        this.selectedCategories = selectedCategories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = categories[position]
        // A category is checked only if its exact name is in selectedCategories; an empty set
        // leaves every row unchecked.
        val isSelected = selectedCategories.contains(item.name)
        holder.bind(item, isSelected)

        // using onClick on the category ViewHolder to capture clicks
        holder.itemView.setOnClickListener {
            // Every tap reaches onCategorySelected, which toggles the category and hands the new
            // selection back through updateSelected.
            onCategorySelected(item)
        }
    }

    /**
     * Holds the views of one category row.
     */
    class CategoryViewHolder(root: View): RecyclerView.ViewHolder(root) {

        /**
         * Bound once against the inflated row, then reused for every subcategory this holder
         * shows.
         */
        private val binding: ItemFilterCategoryBinding = ItemFilterCategoryBinding.bind(itemView)

        companion object {
            fun create(parent: ViewGroup): CategoryViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView itself places the row inside the
                // list.
                val layout = inflater.inflate(R.layout.item_filter_category, parent, false)
                return CategoryViewHolder(layout)
            }
        }

        /**
         * Binds a category to the binding layout.
         */
        fun bind(size: Filters.SubCategories, isSelected: Boolean) {
            binding.categoryName.text = size.name
            binding.categoryCheckbox.isChecked = isSelected
        }
    }
}
