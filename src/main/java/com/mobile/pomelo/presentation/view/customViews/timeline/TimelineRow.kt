package com.mobile.pomelo.presentation.view.customViews.timeline

import android.graphics.Color

/**
 * One step of an order or return timeline: its title, date, dot colour and the line drawn down to
 * the next step (none when [belowLineSize] is 0).
 */
class TimelineRow(val id: Int) {
    var title: String? = null
    var titleColor: Int = Color.BLACK
    var date: String? = null
    var backgroundColor: Int = Color.GRAY
    var belowLineColor: Int = Color.GRAY
    var belowLineSize: Int = 0
}
