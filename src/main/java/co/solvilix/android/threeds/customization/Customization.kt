package co.solvilix.android.threeds.customization

/**
 * Common presentation settings for UI components.
 */
interface Customization {

    /**
     * Defines the font name of text in the UI.
     */
    val textFontName: String?

    /**
     * Defines the color of text in the UI.
     */
    val textFontColor: String?

    /**
     * Defines the font size of text in the UI.
     */
    val textFontSize: Int
}
