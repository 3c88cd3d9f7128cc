/*
 * Shows colour swatches with names and reports taps through onColorSelected. The adapter stores
 * the colour list and a set of selected Colors; updateColors and updateSelected each replace one
 * and redraw every item. A tap only calls the callback, so a swatch shows as selected once the
 * caller passes a new set to updateSelected. Each swatch is drawn one of two ways: a reference
 * containing "#" tints the image's state-list background, and any other reference is loaded as a
 * circular image.
 */
package com.mobile.pomelo.ui.screens.filters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.ItemFilterColorBinding

/**
 * Adapter for a horizontal list of selectable colors.
 */
class FiltersColorAdapter(
    val onColorSelected: (Filters.Colors) -> Unit,
) : RecyclerView.Adapter<FiltersColorAdapter.ColorViewHolder>() {

    private val colors = ArrayList<Filters.Colors>()
    /**
     * Unlike the brand and category adapters, selection here holds whole Colors objects, matched
     * with their own equality.
     */
    private var selectedColors: Set<Filters.Colors> = emptySet()

    override fun getItemCount(): Int {
        return colors.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateColors(colors: List<Filters.Colors>) {
        this.colors.clear()
        this.colors.addAll(colors)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(selectedColors: Set<Filters.Colors>) {
        this.selectedColors = selectedColors
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        return ColorViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val item = colors[position]
        // For example, a Colors equal to one in selectedColors is bound selected even if it is a
        // different instance.
        val isSelected = selectedColors.contains(item)
        holder.bind(item, isSelected)

        holder.itemView.setOnClickListener {
            onColorSelected(item)
        }
    }

    /**
     * Holds the views of one color item.
     */
    class ColorViewHolder(root: View): RecyclerView.ViewHolder(root) {

        private val binding: ItemFilterColorBinding = ItemFilterColorBinding.bind(itemView)

        companion object {
            fun create(parent: ViewGroup): ColorViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The layout comes from the presentation module's R, because the imported R is the
                // resources module's one.
                val layout = inflater.inflate(com.mobile.pomelo.v1.presentation.R.layout.item_filter_color, parent, false)
                return ColorViewHolder(layout)
            }
        }

        /**
         * Binds a color to the binding layout.
         */
        fun bind(color: Filters.Colors, isSelected: Boolean) {
            val context = binding.root.context
            val clColorLayoutParams = binding.clColor.layoutParams as? ViewGroup.MarginLayoutParams
            if (clColorLayoutParams != null) {
                // Margins are reapplied in dp on every bind, keeping the existing top margin, so a
                // recycled item always gets the same spacing.
                val top = context.dpToPx(16f)
                val bottom = context.dpToPx(24f)
                val horizontalMargins = context.dpToPx(11f)
                clColorLayoutParams.setMargins(top, clColorLayoutParams.topMargin, horizontalMargins, bottom)
            }
            binding.colorName.text = color.name
            // The selected flag on the image picks which state of its StateListDrawable background
            // is drawn.
            binding.colorImage.isSelected = isSelected

            val colorString = color.reference.orEmpty()
            // The background is mutated first, so tinting one swatch does not change the drawable
            // state it shares with other swatches.
            if (colorString.contains("#")) {
                // get the background DrawableContainer
                val drawableContainer = binding.colorImage.background.mutate() as StateListDrawable

                // layered and plain circle drawables taken from the background
                val dcs = drawableContainer.getStateDrawable(0) as LayerDrawable
                // State 0 is a layered drawable whose circle_inner layer is tinted; state 1 is a
                // plain circle. Both get the same colour, so it shows whether or not the swatch is
                // selected.
                val selected = drawableContainer.getStateDrawable(1) as GradientDrawable
                val selectedCircle = dcs.findDrawableByLayerId(R.id.circle_inner) as GradientDrawable
                // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; a reference that
                // contains "#" but has another form throws IllegalArgumentException here.
                selectedCircle.setColor(Color.parseColor(colorString))
                selected.setColor(Color.parseColor(colorString))

                // Clears any picture a recycled holder loaded earlier, so only the tinted
                // background is visible.
                binding.colorImage.setImageDrawable(null)
            } else {
                // A selected image is inset by 4dp on each side so its background shows around it;
                // unselected images have no inset.
                val padding = if (binding.colorImage.isSelected) {
                    context.dpToPx(4f)
                } else {
                    context.dpToPx(0f)

                }
                binding.colorImage.setPadding(padding, padding, padding, padding)
                // Glide's CircleCrop transformation crops the loaded image to a circle to match
                // the round swatches.
                binding.colorImage.load(colorString, transformation = CircleCrop())
            }
        }
    }
}
