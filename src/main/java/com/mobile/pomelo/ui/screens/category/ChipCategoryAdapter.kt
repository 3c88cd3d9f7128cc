/*
 * Holds three kinds of chips in one adapter and maps each position to one of them by offset: the
 * optional house-brand chip first, then the quick sizes, then the related categories. Selection is
 * kept separately as sets, and each chip reads its highlight from them at bind time. Every update
 * method replaces its own part and calls notifyDataSetChanged, so the whole row redraws. Taps go
 * back through the three constructor callbacks.
 */
package com.mobile.pomelo.ui.screens.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.category.RelatedCategoryModel
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.RelatedCategoryItemBinding

/**
 * The chip row above a category's grid: the house-brand chip (when shown), then the quick sizes,
 * then the related categories. A chip is highlighted while its value is among the selected ones.
 */
class ChipCategoryAdapter(
    private val onQuickSizeClicked: (Filters.Sizes) -> Unit,
    private val onRelatedCategoryClicked: (Int) -> Unit,
    private val onPomeloClicked: () -> Unit,
) : RecyclerView.Adapter<ChipCategoryAdapter.ChipViewHolder>() {

    private var showPomelo = false
    private var pomeloSelected = false
    private val quickSizes = arrayListOf<Filters.Sizes>()
    private var selectedQuickSizes: Set<Filters.Sizes> = emptySet()
    private val categories = arrayListOf<RelatedCategoryModel.Children>()
    private var selectedCategories: Set<Int> = emptySet()

    /**
     * This is 0 or 1, the number of positions before the first size chip.
     */
    private val pomeloCount get() = if (showPomelo) 1 else 0

    override fun getItemCount() = pomeloCount + quickSizes.size + categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipViewHolder(RelatedCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * For example, with the brand chip shown and 2 sizes: position 0 is the brand chip. Positions
     * 1 and 2 are sizes (sizeIndex 0 and 1). Position 3 is the first category (categoryIndex 0).
     */
    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val sizeIndex = position - pomeloCount
        val categoryIndex = sizeIndex - quickSizes.size
        when {
            sizeIndex < 0 -> holder.bind(POMELO_BRAND, pomeloSelected, onPomeloClicked)
            categoryIndex < 0 -> quickSizes[sizeIndex].let { size ->
                holder.bind(size.name, size in selectedQuickSizes) { onQuickSizeClicked(size) }
            }
            else -> categories[categoryIndex].let { category ->
                val id = category.idCategory ?: 0
                // A category with no id is treated as id 0, both for its highlight and in the
                // callback.
                holder.bind(category.name, id in selectedCategories) { onRelatedCategoryClicked(id) }
            }
        }
    }

    /**
     * Leaves the brand chip's visibility and selection as they are; only sizes, categories and
     * their selections are emptied.
     */
    fun clear() {
        quickSizes.clear()
        categories.clear()
        selectedQuickSizes = emptySet()
        selectedCategories = emptySet()
        notifyDataSetChanged()
    }

    fun updateQuickSizes(quickSizes: List<Filters.Sizes>) {
        this.quickSizes.clear()
        this.quickSizes.addAll(quickSizes)
        notifyDataSetChanged()
    }

    fun updateCategories(categories: List<RelatedCategoryModel.Children>) {
        this.categories.clear()
        this.categories.addAll(categories)
        notifyDataSetChanged()
    }

    fun updateQuickSizesSelected(selected: Set<Filters.Sizes>) {
        // toSet makes a copy, so later changes to a mutable set the caller passed in do not alter
        // the highlights.
        selectedQuickSizes = selected.toSet()
        notifyDataSetChanged()
    }

    fun updateCategoriesSelected(selected: Set<Int>) {
        selectedCategories = selected.toSet()
        notifyDataSetChanged()
    }

    fun updatePomeloFilter(show: Boolean) {
        showPomelo = show
        notifyDataSetChanged()
    }

    fun updatePomeloFilterState(isSelected: Boolean) {
        pomeloSelected = isSelected
        notifyDataSetChanged()
    }

    class ChipViewHolder(private val binding: RelatedCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(label: String?, isSelected: Boolean, onClick: () -> Unit) = with(binding) {
            // Set on every bind because holders are recycled. The click listener is replaced on
            // each bind too, so it always holds the current chip's callback and state.
            clRelatedItem.isSelected = isSelected
            tvRelatedName.text = label
            root.onThrottleClick {
                // Highlights at once; the screen's next update confirms the selection.
                clRelatedItem.isSelected = !isSelected
                onClick()
            }
        }
    }

    private companion object {
        /** The brand the house-brand chip filters by, as the presenter names it. */
        const val POMELO_BRAND = "Pomelo"
    }
}
