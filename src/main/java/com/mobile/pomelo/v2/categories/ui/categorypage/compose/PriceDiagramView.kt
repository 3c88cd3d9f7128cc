package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mobile.pomelo.kmm.data.model.category.PriceDiagramAttributessImpl
import com.mobile.pomelo.presentation.view.customViews.RoundedBarChartView

/** The bar chart above the price range bar: how many products fall in each price bucket. */
class PriceDiagramView(context: Context) : FrameLayout(context) {
    private val chart = RoundedBarChartView(context)

    init {
        addView(chart, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * resources.displayMetrics.density).toInt()))
    }

    fun setData(buckets: List<PriceDiagramAttributessImpl>) {
        chart.setData(buckets.map { Triple(it.lowerbound ?: 0f, it.upperBound ?: 0f, it.amount ?: 0f) })
    }
}
