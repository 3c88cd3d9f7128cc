/*
 * Shows up to five colour variants of a product as swatches in a RecyclerView, with the fifth slot
 * turned into a "see more" tile. update() replaces the variant list and the selected product id,
 * then redraws everything. onCreateViewHolder and onBindViewHolder pick the holder from the view
 * type set by position. Each swatch draws either a pattern image loaded from a URL or a flat
 * colour from a hex code, and reports taps as the adapter position.
 */
package com.mobile.pomelo.ui.screens.product.tile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.category.Variations
import com.mobile.pomelo.ui.util.ColorSwatchUtils
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemProductColorSwatchBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemProductSeeMoreColorSwatchBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ColorSwatchesAdapter(
    private val onColorSelectedListener: ((Int) -> Unit)? = null,
    val onSeeMoreColorSwatchesListener: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Stays null until update() is called, so before that no swatch matches and none is drawn as
     * selected.
     */
    private var selectedProductId: Int? = null
    private val variations = arrayListOf<Variations>()
    /**
     * Resolved lazily through Koin on first access, which happens only when a swatch needs a
     * relative image path turned into a CDN URL.
     */
    private val appConfig: AppConfig by inject()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SeeMoreColorSwatchesViewHolder -> { holder.bindView() }
            is ColorSwatchesViewHolder -> { holder.bindView(position, colorSwatch = variations[position]) }
        }
    }

    // At most five items are shown; the fifth one is the "see more" tile.
    override fun getItemCount() = minOf(5, variations.size)

    /**
     * Type 1 is the "see more" tile and type 0 a normal swatch; with 8 variants, positions 0 to 3
     * are swatches and position 4 is "see more".
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 4 -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == 1) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_see_more_color_swatch, parent, false)
            SeeMoreColorSwatchesViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_color_swatch, parent, false)
            ColorSwatchesViewHolder(view)
        }
    }

    /**
     * Clears and refills the list in place and rebinds every row, because both the data and the
     * selection may have changed.
     */
    fun update(productId: Int, variations: List<Variations>) {
        this.selectedProductId = productId
        this.variations.clear()
        this.variations.addAll(variations)
        notifyDataSetChanged()
    }

    inner class ColorSwatchesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemProductColorSwatchBinding.bind(itemView)

        /**
         * The position is captured when the row is bound and passed to the listener as the swatch
         * index.
         */
        fun bindView(position: Int, colorSwatch: Variations) {
            binding.root.setOnClickListener { onColorSelectedListener?.invoke(position) }
            binding.ivColorSwatch.isSelected = (selectedProductId == colorSwatch.idProduct)
            // Disabling the current product's swatch means Android will not fire its click
            // listener, so tapping the colour already shown does nothing.
            itemView.isEnabled = selectedProductId != colorSwatch.idProduct

            // A pattern image wins over the plain colour; the colour is used only when the pattern
            // is null or empty.
            val colorSwatchOrImageUrl = when {
                colorSwatch.colorProduct?.patternImage.isNullOrEmpty() -> colorSwatch.colorProduct?.color
                else -> colorSwatch.colorProduct?.patternImage
            }

            // Values containing "#" are hex codes, anything else is treated as an image path or URL.
            colorSwatchOrImageUrl?.let {
                when {
                    it.contains("#") -> null
                    else -> it
                }
            }?.let {
                ColorSwatchUtils.buildColorSwatchIndicatorSateWithImageUrl(
                    context = binding.ivColorSwatch.context,
                    imageView = binding.ivColorSwatch,
                    imageUrl = when {
                        it.startsWith("http") -> it
                        else -> "http://${appConfig.baseCdnEndpoint}/$it?w=40&h=40&auto=compress"
                    }
                )
            } ?: ColorSwatchUtils.buildColorSwatchIndicatorSateWithHexCode(
                context = binding.ivColorSwatch.context,
                imageView = binding.ivColorSwatch,
                colorHexCode = colorSwatchOrImageUrl ?: ""
            )
        }
    }

    inner class SeeMoreColorSwatchesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemProductSeeMoreColorSwatchBinding.bind(itemView)

        fun bindView() {
            binding.root.setOnClickListener {
                onSeeMoreColorSwatchesListener?.invoke()
            }
        }
    }

    companion object

}
