package co.solvilix.android.threeds.customization

/**
 * Defines the appearance of the UI button.
 */
data class ButtonCustomization(
    override val textFontName: String? = null,
    override val textFontColor: String? = null,
    override val textFontSize: Int = 0,
    val backgroundColor: String? = null,
    val cornerRadius: Int = 0
) : Customization {

    /**
     * Try to apply the customization to a [RoundedButton]
     */
    internal fun applyStyleToButton(button: RoundedButton) {
        // Null fields leave the button's current font, text color and background unchanged.
        textFontName?.let { button.setFontName(it) }
        textFontColor?.let { button.setTextColor(it) }
        button.setTextSize(textFontSize)
        // A background string that fails to parse gives null and is skipped.
        backgroundColor?.toColor()?.let { button.buttonBackgroundColor = it }
        button.cornerRadius = cornerRadius
    }
}
