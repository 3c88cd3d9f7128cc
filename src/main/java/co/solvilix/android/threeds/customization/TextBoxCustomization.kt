package co.solvilix.android.threeds.customization

/**
 * Text box customization class.
 *
 * @property borderWidth The width to be applied to the border of the bordered text box.
 * @property borderColor The color to be applied to the border of the bordered text box.
 * @property cornerRadius The radius to be applied to the corner of the bordered text box.
 */
data class TextBoxCustomization(
    override val textFontName: String? = null,
    override val textFontColor: String? = null,
    override val textFontSize: Int = 0,
    val borderWidth: Int = 0,
    val borderColor: String? = null,
    val cornerRadius: Int = 0
) : Customization {

    /**
     * A null border color, font or text color keeps the box's value; width, radius and size are
     * always set, even at 0.
     */
    internal fun applyStyleToTextBox(textBox: BorderedEditText) {
        borderColor?.toColor()?.let {
            textBox.strokeColor = it
        }
        textBox.strokeWidth = borderWidth.toFloat()
        textBox.cornerRadius = cornerRadius.toFloat()
        textFontName?.let {
            // A font name with no matching asset leaves the current typeface.
            it.getTypefaceInAssets(textBox.context.assets)?.also { typeface ->
                textBox.typeface = typeface
            }
        }
        textFontColor?.toColor()?.let {
            textBox.setTextColor(it)
        }
        textBox.setTextSize(textFontSize)
    }
}
