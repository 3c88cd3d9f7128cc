package com.mobile.pomelo.ui.screens.category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacing] pixels between the cells of a [columnCount]-column product grid: the
 * outer edges get none, and each row but the first is set [spacing] below the one above. Full-width
 * rows (banners, loading) are left as they are.
 */
class GridCategoryItemDecoration(private val columnCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= columnCount) return
        val column = params.spanIndex
        outRect.left = column * spacing / columnCount
        outRect.right = spacing - (column + 1) * spacing / columnCount
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val row = if (position == RecyclerView.NO_POSITION || layoutManager == null) 0
            else layoutManager.spanSizeLookup.getSpanGroupIndex(position, layoutManager.spanCount)
        if (row > 0) outRect.top = spacing
    }
}
