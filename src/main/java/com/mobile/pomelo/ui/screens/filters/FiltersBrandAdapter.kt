/*
 * Shows brand rows, each with a name and a checkbox, and reports taps through onBrandSelected. The
 * brand list and the set of selected brand names are held separately: updateBrand replaces the
 * list, updateSelected replaces the selection, and both redraw every row. A tap changes nothing
 * here, so a row's checkbox follows the tap only once a new set arrives through updateSelected.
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
 * Adapter for a list of selectable brands.
 */
class FiltersBrandAdapter(
    val onBrandSelected: (Filters.Brands) -> Unit,
) : RecyclerView.Adapter<FiltersBrandAdapter.BrandViewHolder>() {

    private val brands: ArrayList<Filters.Brands> = ArrayList()
    /**
     * Holds names rather than Brands objects, so two brands with the same name are checked or
     * unchecked together.
     */
    private var selectedBrands: Set<String> = emptySet()

    /**
     * Empties the list and the selection without notifying, so rows already on screen stay until
     * the next update call.
     */
    fun clear() {
        brands.clear()
        selectedBrands = setOf()
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateBrand(brands: List<Filters.Brands>) {
        this.brands.clear()
        this.brands.addAll(brands)
        // A full refresh rebinds every visible row, which also reapplies checkbox states and click
        // listeners.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(selectedBrands: Set<String>) {
        this.selectedBrands = selectedBrands
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val item = brands[position]
        // With selectedBrands {"A"}, a brand named "A" is bound checked and every other brand
        // unchecked.
        val isSelected = selectedBrands.contains(item.name)
        holder.bind(item, isSelected)

        // using onClick on the brand ViewHolder to capture clicks
        holder.itemView.setOnClickListener {
            // Every tap reaches onBrandSelected, which toggles the brand and hands the new
            // selection back through updateSelected.
            onBrandSelected(item)
        }
    }

    /**
     * Holds the views of one brand row.
     */
    class BrandViewHolder(root: View): RecyclerView.ViewHolder(root) {

        /**
         * The binding is looked up once per holder and reused each time the holder is recycled for
         * another brand.
         */
        private val binding: ItemFilterCategoryBinding = ItemFilterCategoryBinding.bind(itemView)

        companion object {
            fun create(parent: ViewGroup): BrandViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row to the list itself.
                val layout = inflater.inflate(R.layout.item_filter_category, parent, false)
                return BrandViewHolder(layout)
            }
        }

        /**
         * Binds a brand to the binding layout.
         */
        fun bind(size: Filters.Brands, isSelected: Boolean) {
            binding.categoryName.text = size.name
            binding.categoryCheckbox.isChecked = isSelected
        }
    }
}
