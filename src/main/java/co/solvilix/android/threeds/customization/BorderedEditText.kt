package co.solvilix.android.threeds.customization

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import co.solvilix.android.threeds.R

/**
 * A custom EditText that supports a bordered outline with text padding.
 *
 * @param context The context in which this view is running.
 * @param attrs The attributes of the XML tag that is inflating this view.
 * @param defStyle An attribute in the current theme that contains a reference to a style resource.
 */
class BorderedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    /**
     * Draw settings set here are applied again in onDraw on every draw.
     */
    private val border by lazy { Paint().apply {
        color = strokeColor
        strokeWidth = strokeWidthPx
        style = Paint.Style.STROKE
        isAntiAlias = true
    } }

    /**
     * The corner radius of the bordered edit text in dp. Default value is 4.
     */
    var cornerRadius: Float = 4F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The stroke width of the bordered edit text in dp. Default value is 1.
     */
    var strokeWidth: Float = 1F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The stroke color of the bordered edit text.
     */
    var strokeColor: Int = ContextCompat.getColor(context, R.color.primary_accent)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Computed on each access from the current size and stroke width. Insetting by half the
     * stroke keeps the centred stroke inside the view; 1dp at
     * density 2 gives 2px, inset 1px.
     */
    private val rect: RectF
        get() {
            val inset = strokeWidthPx / 2F
            return RectF(inset, inset, width - inset, height - inset)
        }

    init {
        // Inner padding & no background
        val innerPadding =
            resources.getDimension(R.dimen.edit_text_inner_padding).toInt()
        // Keeps the text clear of the drawn border.
        setPadding(innerPadding, innerPadding, innerPadding, innerPadding)
        // With no background, the border drawn in onDraw is the only outline.
        background = null
    }

    /**
     * Converts dp to px with system display metrics rather than this view's resources; 4dp at
     * density 3 gives 12px.
     */
    private val cornerRadiusPx: Float
        get() = cornerRadius * Resources.getSystem().displayMetrics.density

    private val strokeWidthPx: Float
        get() = strokeWidth * Resources.getSystem().displayMetrics.density

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Reapplied before each draw so that invalidate() calls from the setters show the current
        // color and width.
        border.color = strokeColor
        border.strokeWidth = strokeWidthPx
        border.style = Paint.Style.STROKE
        border.isAntiAlias = true

        canvas?.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, border)
    }
}
