/*
 * Multiplies both fling velocities by velocityFactor before passing them to RecyclerView's fling.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView whose fling speed is scaled by [velocityFactor]. */
class VelocityControlRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var velocityFactor: Float = 1f

    /**
     * The result is truncated to Int. A factor of 0.5 turns 1000 into 500, and a factor of 0 gives
     * a velocity of 0, which RecyclerView will not fling.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * velocityFactor).toInt(), (velocityY * velocityFactor).toInt())
}
