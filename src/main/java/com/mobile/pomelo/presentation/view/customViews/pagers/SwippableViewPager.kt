/*
 * Blocks paging while isSwipeEnabled is false by refusing both to intercept and to handle touches.
 */
package com.mobile.pomelo.presentation.view.customViews.pagers

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** ViewPager whose swiping can be turned off. */
class SwippableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isSwipeEnabled = true

    /**
     * Returning false leaves the touch to the child views, and the pager never starts a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isSwipeEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isSwipeEnabled && super.onTouchEvent(ev)
}
