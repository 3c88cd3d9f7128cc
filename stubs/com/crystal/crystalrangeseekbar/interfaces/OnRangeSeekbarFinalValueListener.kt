// Stand-in for crystalrangeseekbar (no registry serves it): the listener told the chosen range
// when a thumb is let go.
package com.crystal.crystalrangeseekbar.interfaces

interface OnRangeSeekbarFinalValueListener {
    fun finalValue(minValue: Number?, maxValue: Number?)
}
