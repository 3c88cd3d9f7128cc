/*
 * Renders a table whose first column stays fixed while the remaining columns scroll sideways,
 * rebuilding every view from scratch whenever one of the five observable properties is assigned.
 * drawTable first fills the static column with one TextView per entry and measures each one to
 * record its natural height. It then builds a header row, an optional second header row and one
 * TableRow per tableData entry in the scrolling part. Row i of the scrolling part takes height
 * heightsList[i], so static entries and rows line up one to one. A scroll listener, registered
 * only while the view is attached, shows the shadow edge when the scrolling part is offset from
 * its start.
 */
package com.mobile.pomelo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.applyTableStyling
import com.mobile.pomelo.v1.base.mvp.databinding.LayoutIncludeMeasurementTableBinding
import kotlin.properties.Delegates

/**
 * A table that is meant for scrolling horizontally,
 * first column of the content is a static column
 */
class HorizontalScrollTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutIncludeMeasurementTableBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Entry 0 labels the header row, entry 1 labels the second header row when secondHeaderData is
     * non-empty, and each following entry labels a data row; when non-empty, the list needs an
     * entry for every row, since row heights are read from it by index.
     */
    var staticColumnData: List<String> by Delegates.observable(listOf()) { _, _, _ ->
        drawTable()
    }
    var headerData: List<String> by Delegates.observable(listOf()) { _, _, _ ->
        drawTable()
    }
    var secondHeaderData: List<String> by Delegates.observable(listOf()) { _, _, _ ->
        drawTable()
    }
    /**
     * Each inner list is one data row; rows may hold different numbers of cells, since each
     * TableRow is filled from its own list.
     */
    var tableData: List<List<String>> by Delegates.observable(listOf()) { _, _, _ ->
        drawTable()
    }

    /**
     * Choosing TableType.NORMAL also gives the header cells and the first static cell a light
     * background.
     */
    var tableType by Delegates.observable(TableType.NORMAL) { _, _, _ ->
        drawTable()
    }

    // The static column casts its shadow over the data only while the data is scrolled.
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        // The observer reports scrolls from anywhere in the window, so the horizontal offset is
        // read again on each call rather than tracked.
        binding.tableShadow.visibility =
            if (binding.nsListMeasurementData.scrollX > 0) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow; the same listener instance is used for
        // both calls, so the removal finds it.
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
    }

    /**
     * Rebuilds both halves of the table from the current property values. It runs on every
     * property assignment, so setting all five properties rebuilds five times and only the last
     * pass shows. For example, without a second header, static heights [48, 40, 56] give the
     * header row 48, the first data row 40 and the second data row 56.
     */
    private fun drawTable() {
        var hasSecondHeader = false
        if (secondHeaderData.isNotEmpty()) hasSecondHeader = true

        // Index into heightsList for the next data row: 1 after the header, or 2 when the second
        // header takes index 1; it advances once per data row.
        var heightRef = 1
        val heightsList = mutableListOf<Int>()

        // Handling Static column of the table
        val rvListMeasurement = binding.rvListMeasurement
        // Old children are dropped first because every call appends fresh views.
        rvListMeasurement.removeAllViews()
        staticColumnData.forEachIndexed { index, columnStr ->
            val staticColumnTextView = TextView(
                ContextThemeWrapper(
                    rvListMeasurement.context,
                    R.style.Pomelo_Text_Subtitle2
                )
            )
            staticColumnTextView.applyTableStyling(tableType, true)

            // Matches the light background that NORMAL tables give every header cell, so the
            // header reads as one band across both halves.
            if (index == 0 && tableType == TableType.NORMAL)
                staticColumnTextView.setBackgroundColor(
                    ContextCompat.getColor(
                        staticColumnTextView.context,
                        R.color.pml_secondary_light
                    )
                )

            // Pairs with the dark text colour given to the second header row's cells.
            if (hasSecondHeader && index == 1)
                staticColumnTextView.setTextColor(
                    ContextCompat.getColor(
                        staticColumnTextView.context,
                        R.color.pml_secondary_dark
                    )
                )

            staticColumnTextView.text = columnStr
            // Measured with no size limit, so the result is the text's height without any width
            // constraint; that value then fixes the height of the matching row in the scrolling
            // part.
            staticColumnTextView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            staticColumnTextView.gravity = Gravity.CENTER_VERTICAL
            heightsList.add(staticColumnTextView.measuredHeight)
            rvListMeasurement.addView(staticColumnTextView)
        }

        // Handling Normal content of the table
        val rvListMeasurementData = binding.rvListMeasurementData
        rvListMeasurementData.removeAllViews()

        // Handling First Row of the table (this is the header row)
        val firstRow = TableRow(rvListMeasurementData.context)
        headerData.forEach { columnStr ->
            val columnTextView = TextView(
                ContextThemeWrapper(
                    firstRow.context,
                    R.style.Pomelo_Text_Subtitle2
                )
            )
            columnTextView.applyTableStyling(tableType)
            columnTextView.gravity = Gravity.CENTER

            if (tableType == TableType.NORMAL) columnTextView.setBackgroundColor(
                ContextCompat.getColor(
                    columnTextView.context,
                    R.color.pml_secondary_light
                )
            )

            // With an empty static column no heights exist, so the cell wraps its content instead.
            val rowHeight = if (heightsList.size > 0) heightsList[0] else ViewGroup.LayoutParams.WRAP_CONTENT
            columnTextView.layoutParams = TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                rowHeight
            )
            columnTextView.text = columnStr
            firstRow.addView(columnTextView)
        }
        // The header row is added even when headerData is empty, so it is always the first child
        // of the scrolling part.
        rvListMeasurementData.addView(firstRow)

        // Handling Second row if provided (this is the second header row)
        if (hasSecondHeader) {
            // Data rows now start one step further down the height list.
            heightRef = 2
            // Handling Second Row of the table (this is the secondary header row)
            val secondRow = TableRow(rvListMeasurementData.context)
            secondHeaderData.forEach { columnStr ->
                val columnTextView = TextView(
                    ContextThemeWrapper(
                        secondRow.context,
                        R.style.Pomelo_Text_Subtitle2
                    )
                )
                columnTextView.applyTableStyling(tableType)
                columnTextView.setTextColor(
                    ContextCompat.getColor(
                        columnTextView.context,
                        R.color.pml_secondary_dark
                    )
                )
                columnTextView.gravity = Gravity.CENTER

                // Reads index 1, which exists only when the static column has at least two
                // entries.
                val rowHeight = if (heightsList.size > 0) heightsList[1] else ViewGroup.LayoutParams.WRAP_CONTENT
                columnTextView.layoutParams = TableRow.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    rowHeight
                )
                columnTextView.text = columnStr
                secondRow.addView(columnTextView)
            }
            rvListMeasurementData.addView(secondRow)
        }

        // Handling Rest of the tableData
        tableData.forEach { rowData ->
            val newRow = TableRow(rvListMeasurementData.context)
            // Each cell is a ConstraintLayout holding an invisible Subtitle2 copy of the text,
            // with the visible Body2 text laid over it.
            rowData.forEach { columnStr ->
                val dummyTextLayout = ConstraintLayout(newRow.context)
                // Children of a TableRow need TableRow.LayoutParams
                val viewLp = TableRow.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                dummyTextLayout.layoutParams = viewLp
                dummyTextLayout.id = View.generateViewId()

                val dummyText = TextView(
                    ContextThemeWrapper(
                        newRow.context,
                        R.style.Pomelo_Text_Subtitle2
                    )
                )
                dummyText.applyTableStyling(tableType)
                dummyText.gravity = Gravity.CENTER

                val rowHeight = if (heightsList.size > 0) heightsList[heightRef] else ViewGroup.LayoutParams.WRAP_CONTENT
                dummyText.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight
                )
                // INVISIBLE rather than GONE keeps the copy in layout, so the wrapper is at least
                // as wide as the text in the Subtitle2 style, and the visible text, set to fill
                // the wrapper, spans that width.
                dummyText.visibility = View.INVISIBLE

                dummyText.text = columnStr
                dummyText.id  = View.generateViewId()

                val dummyTextConstraint = ConstraintSet()
                dummyTextConstraint.clone(dummyTextLayout)

                dummyTextConstraint.connect(dummyText.id, ConstraintSet.START, dummyTextLayout.id, ConstraintSet.START)
                dummyTextConstraint.connect(dummyText.id, ConstraintSet.TOP, dummyTextLayout.id, ConstraintSet.TOP)
                dummyTextConstraint.constrainWidth(dummyText.id, ViewGroup.LayoutParams.WRAP_CONTENT)
                dummyTextConstraint.constrainHeight(dummyText.id, ViewGroup.LayoutParams.WRAP_CONTENT)

                dummyTextConstraint.applyTo(dummyTextLayout)

                dummyTextLayout.addView(dummyText)

                val columnTextView = TextView(
                    ContextThemeWrapper(
                        newRow.context,
                        R.style.Pomelo_Text_Body2
                    )
                )
                columnTextView.applyTableStyling(tableType)
                // Applied after applyTableStyling so that, for the attributes a text appearance
                // covers, Body2 is what remains on the cell text.
                TextViewCompat.setTextAppearance(columnTextView, R.style.Pomelo_Text_Body2)
                columnTextView.gravity = Gravity.CENTER

                val rowHeight1 = if (heightsList.size > 0) heightsList[heightRef] else ViewGroup.LayoutParams.WRAP_CONTENT
                columnTextView.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, rowHeight1
                )
                columnTextView.id  = View.generateViewId()

                val columnTextViewConstraint = ConstraintSet()
                columnTextViewConstraint.clone(dummyTextLayout)
                columnTextViewConstraint.connect(columnTextView.id, ConstraintSet.START, dummyTextLayout.id, ConstraintSet.START)
                columnTextViewConstraint.connect(columnTextView.id, ConstraintSet.TOP, dummyTextLayout.id, ConstraintSet.TOP)
                columnTextViewConstraint.connect(columnTextView.id, ConstraintSet.END, dummyTextLayout.id, ConstraintSet.END)
                columnTextViewConstraint.connect(columnTextView.id, ConstraintSet.BOTTOM, dummyTextLayout.id, ConstraintSet.BOTTOM)

                columnTextViewConstraint.applyTo(dummyTextLayout)

                columnTextView.text = columnStr
                dummyTextLayout.addView(columnTextView)

                newRow.addView(dummyTextLayout)
            }
            rvListMeasurementData.addView(newRow)
            // Advanced per row, not per cell, so every cell in a row shares one height.
            heightRef++
        }
    }

    /**
     * Only removes the views. The stored lists are kept, so the next property assignment draws the
     * full table again, and the shadow visibility is left as it was.
     */
    fun clearTable() {
        binding.rvListMeasurement.removeAllViews()
        binding.rvListMeasurementData.removeAllViews()
    }

    enum class TableType {
        NORMAL,
        TALL
    }

    companion object
}
