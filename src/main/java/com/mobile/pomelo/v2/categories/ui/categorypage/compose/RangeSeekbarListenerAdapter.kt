/*
 * Adapts the seek bar's final-value listener interface to a Kotlin callback.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener

class RangeSeekbarListenerAdapter(val callback: (number: Number, number2: Number) -> Unit) : OnRangeSeekbarFinalValueListener {
    override fun finalValue(number: Number?, number2: Number?) {
        // A null value from the seek bar throws here instead of reaching the callback.
        callback(number!!, number2!!)
    }
}
