package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.content.Context
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar

/** The price filter's range bar: shows the selected range and reports the one the user picks. */
class RangeSeekBar(context: Context) : CrystalRangeSeekbar(context) {
    /** Shows [min]..[max] as the selection, widening the bar's bounds to hold it. */
    fun setSelectedValues(min: Float, max: Float) {
        setMinValue(minOf(min, selectedMinValue, 0f))
        setMaxValue(maxOf(max, selectedMaxValue))
        setMinStartValue(min)
        setMaxStartValue(max)
        apply()
    }

    fun setOnRangeSeekbarChangeListener(listener: OnRangeSeekbarFinalValueListener) =
        setOnRangeSeekbarFinalValueListener(listener)
}
