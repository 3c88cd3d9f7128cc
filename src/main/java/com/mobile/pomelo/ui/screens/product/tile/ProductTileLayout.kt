/*
 * Provides the grid variant of the product tile: it inflates the shared tile layout into itself
 * and then lets the base class finish setup through onInflated().
 */
package com.mobile.pomelo.ui.screens.product.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.mobile.pomelo.v1.presentation.R

class ProductTileLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProductTileBaseLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_product_tile, this, true)
        onInflated()
    }

    override val refLayout: String = "grid"

}
