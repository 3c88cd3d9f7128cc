/*
 * Builds the price filter view from its layout and stores the chart and seek bar it contains into
 * shared references. Those references let the chart updater reach the same widgets, so this must
 * run before the updater or the updater finds nulls.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.mobile.pomelo.presentation.view.customViews.RoundedBarChartView
import com.mobile.pomelo.v2.categories.R
import kotlin.jvm.internal.Ref

private class PriceBarChartViewFactory(
    private val barChartView: Ref.ObjectRef<RoundedBarChartView?>,
    private val barRange: Ref.ObjectRef<CrystalRangeSeekbar?>
) : (Context) -> View {
    override fun invoke(context: Context): View {
        // Inflated with no parent, so the caller that receives the returned view decides where it
        // is attached.
        val barChartLayout =
            LayoutInflater.from(context).inflate(R.layout.category_filter_price, null, false)
        barChartView.element =
            barChartLayout.findViewById(R.id.rounded_bar_chart_view)
        barRange.element = barChartLayout.findViewById(R.id.range_prices)
        return barChartLayout
    }
}
