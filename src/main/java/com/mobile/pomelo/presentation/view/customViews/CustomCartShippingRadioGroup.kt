/*
 * Gathers every Checkable child as it is added, and routes that child's clicks to a
 * MultiActionClickListener built with this group and 12. checkables lists those children in the
 * order they were added. checkedView is a public field that this class itself never sets.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.MultiActionClickListener

/** Shipping options; checking one of its checkable children unchecks the others. */
class CustomCartShippingRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val checkables = mutableListOf<View>()
    var checkedView: View? = null

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Children that are not Checkable are laid out but are not tracked and get no listener.
        if (child is Checkable) {
            checkables.add(child)
            child.setOnClickListener(MultiActionClickListener(this, 12))
        }
    }
}
