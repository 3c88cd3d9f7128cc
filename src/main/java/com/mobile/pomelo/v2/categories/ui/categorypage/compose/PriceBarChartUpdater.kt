/*
 * Pushes the current price state into the inflated price views once the factory has filled both
 * view references; a null reference just skips its step. It sets the seek bar bounds from the
 * range, restores start values, and fills the bar chart from the diagram buckets. It also marks
 * the selected span as percentages.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.view.View
import androidx.compose.runtime.MutableState
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.mobile.pomelo.kmm.data.model.category.PriceDiagramAttributessImpl
import com.mobile.pomelo.presentation.view.customViews.RoundedBarChartView
import kotlin.jvm.internal.Ref

private class PriceBarChartUpdater(
    private val barRange: Ref.ObjectRef<CrystalRangeSeekbar?>,
    private val barChartView: Ref.ObjectRef<RoundedBarChartView?>,
    private val priceRange: MutableState<Pair<Float, Float>>,
    private val previousPriceRange: Pair<Float, Float>?,
    private val rangeSeekListener: RangeSeekbarListenerAdapter,
    private val pricesDiagram: List<PriceDiagramAttributessImpl>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both edges scale a price against 4000 as a percentage; for example, a range of 1000 to
        // 2000 gives a left edge of 25 and a right edge of 50.
        val rightEdge = priceRange.value.second * 100f / 4000f
        val leftEdge = priceRange.value.first * 100f / 4000f
        barRange.element?.let {
            it.setMinValue(priceRange.value.first)
            it.setMaxValue(priceRange.value.second)
            val minStart = it.selectedMinValue
            val maxStart = it.selectedMaxValue
            // Detach the listener so restoring the start values does not emit a selection
            it.setOnRangeSeekbarFinalValueListener(null)
            // A previous range wins; with none, the thumbs keep the values the bar reported after
            // its bounds were reset.
            it.setMinStartValue((previousPriceRange?.first ?: minStart).toFloat())
            it.setMaxStartValue(previousPriceRange?.second ?: maxStart.toFloat())
            // The listener is attached again only after apply, so later user drags still report
            // final values.
            it.apply()
            it.setOnRangeSeekbarFinalValueListener(rangeSeekListener)
        }
        barChartView.element?.let {
            // Missing bounds or amounts in a bucket become 0 rather than dropping the bucket.
            it.setData(pricesDiagram.map { facet ->
                Triple(facet.lowerbound ?: 0f, facet.upperBound ?: 0f, facet.amount ?: 0f)
            })
        }
        barChartView.element?.setPricesSelected(leftEdge, rightEdge)
    }
}
