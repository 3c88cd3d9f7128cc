/*
 * Draws the divider drawable under list rows. getItemOffsets reserves the space and onDraw paints
 * into it. Both ask hasDivider, so space and drawing always agree for any row.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws [divider] below each row of a vertical list; with [skipLast] none below the last row. */
class DividerDecoration(
    private val divider: Drawable,
    private val skipLast: Boolean = false,
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        val count = parent.adapter?.itemCount ?: 0
        // Rows without an adapter position, such as ones being removed, get no divider. With
        // skipLast and 5 items, position 4 is skipped. With no adapter the count is 0, and
        // position -1 is never a real position.
        return position != RecyclerView.NO_POSITION && !(skipLast && position == count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the list's width inside its horizontal padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            // The divider starts below the child's bottom margin, inside the offset that
            // getItemOffsets added.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
