/*
 * Splits the spacing so that every cell gives up the same total width.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.available

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacingPx between the cells of a lookbook grid, none on the outer edges.
 */
class GridLookbookItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // For example, with spacingPx 12 and 3 columns, left/right become 0/8, 4/4 and 8/0. Each
        // cell loses 8 pixels and each gap is 12. This assumes every item spans one column.
        outRect.left = column * spacingPx / spanCount
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
        // Positions below spanCount form the first row and get no top gap.
        if (position >= spanCount) outRect.top = spacingPx
    }
}
