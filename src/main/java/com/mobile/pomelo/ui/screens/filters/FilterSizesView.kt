package com.mobile.pomelo.ui.screens.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.databinding.LayoutFilterSizesBinding

/**
 * Shows one choice chip per size, matched to its size by child index in the chip group.
 */
class FilterSizesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val sizes = ArrayList<Filters.Sizes>()
    private var selectedSizes: Set<Filters.Sizes> = emptySet()

    private val binding = LayoutFilterSizesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var onSizeSelected: (Filters.Sizes) -> Unit = {}

    /**
     * Replaces the sizes and adds one choice chip per size.
     *
     * @param sizes The sizes to show.
     */
    fun updateSizes(sizes: List<Filters.Sizes>) {
        this.sizes.clear()
        this.sizes.addAll(sizes)
        // Old chips are removed so child i always belongs to sizes[i], which updateSelected and
        // bind rely on.
        binding.chipGroupSizes.removeAllViews()

        if (this.sizes.isNotEmpty()) {
            for (size in this.sizes) {
                val chip = Chip(context)
                chip.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                chip.text = size.name
                val drawable = ChipDrawable.createFromAttributes(
                    chip.context,
                    null,
                    0,
                    R.style.Pomelo_Chip_Choice
                )
                chip.setChipDrawable(drawable)
                binding.chipGroupSizes.addView(chip)
            }
        }
    }

    /**
     * Equals the chip count after updateSizes.
     */
    fun itemCount() = sizes.size

    /**
     * Marks the selected sizes and sets the click listener of each chip.
     *
     * @param selectedSizes The set of selected sizes.
     */
    fun updateSelected(selectedSizes: Set<Filters.Sizes>) {
        this.selectedSizes = selectedSizes
        // Must run after updateSizes with the same sizes; an index without a chip makes getChildAt
        // return null and the Chip cast throw.
        sizes.forEachIndexed { index, size ->
            val isSelected = selectedSizes.contains(size)
            bind(size, isSelected, index)
            (binding.chipGroupSizes.getChildAt(index) as Chip).apply {
                setOnClickListener {
                    // Every tap reaches onSizeSelected, which toggles the size and hands the new
                    // selection back through updateSelected.
                    onSizeSelected(size)
                }
            }
        }
    }

    /**
     * Binds the size and selection state to the chip.
     *
     * @param size       The size to bind.
     * @param isSelected Whether the size is selected.
     * @param position The index of the chip in the group.
     */
    fun bind(size: Filters.Sizes, isSelected: Boolean, position: Int) {
        // Throws if position has no child or the child is not a Chip.
        binding.chipGroupSizes.getChildAt(position).apply {
            this as Chip
            this.text = size.name
            this.isChecked = isSelected
        }
    }
}
