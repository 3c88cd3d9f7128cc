package com.mobile.pomelo.ui.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

object ViewUtils {
    val ViewBinding.context: Context
        get() = this.root.context

    /** The same as [context], for callers that ask for it as a call. */
    @JvmName("contextOf")
    fun getContext(binding: ViewBinding): Context = binding.root.context

    /**
     * Get the first visible item position of the recyclerview.
     */
    fun RecyclerView.getFirstVisibleItemPos(): Int {
        val layoutManager = this.layoutManager
        // Any other layout manager reports 0.
        return if (layoutManager is LinearLayoutManager) layoutManager.findFirstVisibleItemPosition() else 0
    }

    /**
     * ViewPager2 hosts its pages in a RecyclerView as its first child; the cast throws if it is
     * not.
     */
    @JvmName("firstVisibleItemPosOf")
    fun getFirstVisibleItemPos(recyclerView: RecyclerView): Int = recyclerView.getFirstVisibleItemPos()

    fun ViewPager2.getRecyclerView(): RecyclerView = this.getChildAt(0) as RecyclerView
    fun ViewPager2.getViewHolderAt(position: Int) =
        this.getRecyclerView().findViewHolderForAdapterPosition(position)

    fun ViewPager2.getCurrentViewHolder() = this.getViewHolderAt(this.currentItem)

    /**
     * Get the visible area percentage from the recycler view.
     */
    fun getVisibleArea(recyclerView: RecyclerView, view: View): Float {
        // The second call overwrites this rect, so below it holds the view's local visible rect.
        val recyclerViewRect = Rect()
        recyclerView.getGlobalVisibleRect(recyclerViewRect)
        view.getLocalVisibleRect(recyclerViewRect)
        val elementHeight = view.height
        // A positive top means the view is clipped above. With height 200 and top 50, the result
        // is 75. Integer division truncates before the conversion to Float.
        return if (recyclerViewRect.top > 0) {
            val visibleHeight = elementHeight - recyclerViewRect.top
            ((visibleHeight * 100) / elementHeight).toFloat()
        } else if (recyclerViewRect.bottom in 1 until elementHeight) {
            ((recyclerViewRect.bottom * 100) / elementHeight).toFloat()
        } else {
            100f // Fully visible
        }
    }

    /**
     * Check whether the bottom of recycler view item is visible.
     */
    fun isItemBottomVisible(recyclerView: RecyclerView, view: View): Boolean {
        val recyclerViewRect = Rect()
        val itemRect = Rect()

        // Get the recycler view's visible area in global coordinates
        recyclerView.getGlobalVisibleRect(recyclerViewRect)

        // Get the item view's bounds in global coordinates
        return view.height > 0 &&
                view.getGlobalVisibleRect(itemRect) &&
                itemRect.bottom < recyclerViewRect.bottom
    }

    @JvmName("waitForLayoutOf")
    fun waitForLayout(view: View, action: () -> Unit) = view.waitForLayout(action)

    /**
     * Helper that executes the block only after the view has completed its layout pass.
     */
    fun View.waitForLayout(action: () -> Unit) {
        val observer = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before running, so the action runs once, not on every later layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        }
        this.viewTreeObserver.addOnGlobalLayoutListener(observer)
    }
}
