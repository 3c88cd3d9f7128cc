// Stand-in for crystalrangeseekbar (no registry serves it): the listener told the range each time
// it changes, while a thumb moves or when start values are applied.
package com.crystal.crystalrangeseekbar.interfaces

fun interface OnRangeSeekbarChangeListener {
    fun valueChanged(minValue: Number, maxValue: Number)
}
