/*
 * Binds each TimelineRow to an inflated custom_timeline_row view. Each row draws its own lower
 * line, and draws an upper line from the previous row's belowLineSize and belowLineColor, so
 * neighbouring rows join into one connector. The rows list is only read by index here and is never
 * changed.
 */
package com.mobile.pomelo.presentation.view.customViews.timeline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.v1.presentation.databinding.CustomTimelineRowBinding

/**
 * Timeline rows (custom_timeline_row) top to bottom; the line above a row continues the line
 * below the row before it.
 */
class TimelineViewAdapter(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") resource: Int,
    private val rows: List<TimelineRow>,
) : RecyclerView.Adapter<TimelineViewAdapter.Holder>() {

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CustomTimelineRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        // For position 0 getOrNull gives null, so the first row never shows an upper line.
        val above = rows.getOrNull(position - 1)
        with(holder.binding) {
            crowTitle.text = row.title
            crowTitle.setTextColor(row.titleColor)
            crowDate.text = row.date
            crowBackground.setBackgroundColor(row.backgroundColor)
            crowLowerLine.isVisible = row.belowLineSize > 0
            crowLowerLine.setBackgroundColor(row.belowLineColor)
            if (row.belowLineSize > 0) crowLowerLine.updateLayoutParams { width = row.belowLineSize }
            crowUpperLine.isVisible = (above?.belowLineSize ?: 0) > 0
            above?.let {
                crowUpperLine.setBackgroundColor(it.belowLineColor)
                if (it.belowLineSize > 0) crowUpperLine.updateLayoutParams { width = it.belowLineSize }
            }
        }
    }

    class Holder(val binding: CustomTimelineRowBinding) : RecyclerView.ViewHolder(binding.root)
}
