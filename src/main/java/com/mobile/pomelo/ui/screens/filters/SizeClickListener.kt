/*
 * Handles a tap on a size entry by redrawing it in FilterSizesView with the opposite of the state
 * captured at creation, then reporting the size to the view.
 */
package com.mobile.pomelo.ui.screens.filters

import android.view.View

import com.mobile.pomelo.domain.model.category.Filters

class SizeClickListener(
    private val sizesView: FilterSizesView,
    private val size: Filters.Sizes,
    private val selected: Boolean,
    private val gap: Int,
    ) : View.OnClickListener {
    override fun onClick(view: View) {
        // gap is passed back to bind unchanged.
        sizesView.bind(size, !selected, gap)
        sizesView.onSizeSelected(size)
    }
}
