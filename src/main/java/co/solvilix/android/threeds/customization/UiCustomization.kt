package co.solvilix.android.threeds.customization

import androidx.annotation.StyleRes

/**
 * UiCustomization defines the customization attributes for uis.
 * It also allows you to use a theme style; its resource id is specified through the [theme] parameter,
 * i.e: `theme = R.style.YourTheme`
 *
 * @property toolbarCustomization Customizes a actionBar, See also [ToolbarCustomization]
 * @property labelCustomization Customizes a labels, See also [LabelCustomization]
 * @property textBoxCustomization Customizes a input fields, See also [TextBoxCustomization]
 * @property buttonCustomizations Customizes a buttons, See also [ButtonType], [ButtonCustomization]
 * @property theme optional style resource applied to the UI components.
 */
data class UiCustomization(
    val toolbarCustomization: ToolbarCustomization,
    val labelCustomization: LabelCustomization,
    val textBoxCustomization: TextBoxCustomization,
    val buttonCustomizations: Map<ButtonType, ButtonCustomization>,
    @StyleRes val theme: Int? = null
)
