/*
 * Gives a button a rounded, rippling background that is rebuilt whenever its background color or
 * corner radius actually changes. The init block reads the button type from styled attributes, and
 * each setter calls updateBackground only on a new value. That method fills a rounded rectangle
 * with the color and wraps it in a ripple drawable.
 */
package co.solvilix.android.threeds.customization

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.ColorUtils

import co.solvilix.android.threeds.R

/**
 * Rounded button style.
 */
class RoundedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyle) {

    /**
     * The type of the button.
     * @see [ButtonType]
     */
    var buttonType: ButtonType? = null

    /**
     * The button background color.
     */
    var buttonBackgroundColor = 0
        set(value) {
            // Comparing old and new values skips rebuilding the drawable when the same value is
            // set again.
            val oldValue = field
            field = value
            if (oldValue != field) {
                updateBackground()
            }
        }

    /**
     * The radius of the button round corner.
     */
    var cornerRadius = 0
        set(value) {
            val radius = field
            field = value
            if (radius != field) {
                updateBackground()
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedButton, defStyle, 0)
        // A missing attribute leaves buttonType null.
        buttonType = a.getString(R.styleable.RoundedButton_buttonType)?.let { ButtonType.buttonTypeOf(it) }
        a.recycle()
    }

    /**
     * Treats cornerRadius as dp, so 8 at density 2.0 gives 16 px.
     */
    private val cornerRadiusPx: Float
        get() = cornerRadius * Resources.getSystem().displayMetrics.density

    private fun createRoundDrawable(): Drawable {
        // Eight values give an x and y radius for each of the four corners, so every corner is
        // rounded equally.
        val radius = FloatArray(8).apply { fill(cornerRadiusPx) }
        val shape = ShapeDrawable(RoundRectShape(radius, null, null))
        shape.paint.color = buttonBackgroundColor
        return shape
    }

    private fun createSelectableRoundDrawable(): Drawable {
        // The ripple color is the background blended 40% toward black.
        val list = ColorStateList.valueOf(
            ColorUtils.blendARGB(buttonBackgroundColor, Color.BLACK, 0.4f)
        )
        val drawable = createRoundDrawable()
        // Passing the same drawable as content and mask keeps the ripple inside the rounded shape.
        return RippleDrawable(list, drawable, drawable)
    }

    private fun updateBackground() {
        this.background = createSelectableRoundDrawable()
    }
}
