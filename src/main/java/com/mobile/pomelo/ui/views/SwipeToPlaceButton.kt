/*
 * A seek bar running from 0 to 100, with its label drawn centred over the track in onDraw. Only
 * the release of the thumb counts. On release the listener fires if the progress is at the
 * maximum, and the progress is then set back to 0 every time, so the control is ready again even
 * after a success.
 */
package com.mobile.pomelo.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The bag's "swipe to place order" control: a slider with a label. Releasing the thumb at the end
 * calls the listener; releasing it anywhere else slides it back to the start.
 */
class SwipeToPlaceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    var text: CharSequence = ""
        set(value) {
            field = value
            // Redraws so that the new label appears at once.
            invalidate()
        }

    /**
     * Does nothing until setOnMaxProgressReached is called.
     */
    private var onMaxProgressReached: () -> Unit = {}

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 14 scaled pixels, so the label follows the user's font-size setting.
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    init {
        max = 100
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only a release at 100 counts; letting go at 99 just resets.
                if (seekBar.progress >= seekBar.max) onMaxProgressReached()
                seekBar.progress = 0
            }
        })
    }

    fun setOnMaxProgressReached(listener: () -> Unit) {
        onMaxProgressReached = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moves the baseline down by half the text height: with ascent -14 and descent 4, y is
        // height/2 + 5, which centres the glyphs vertically.
        val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text.toString(), width / 2f, y, textPaint)
    }
}
