/*
 * Builds a family of Material buttons (filled, outlined and text) that share one look: an 8dp
 * rounded shape, 16dp default padding, a test tag from accessibilityId, and an optional step that
 * hides the soft keyboard before the caller's onClick runs. Each style has a slot overload that
 * takes free RowScope content. Most styles also have a text overload that fills that slot through
 * the private ButtonChild, which lays out an optional leading icon, the upper-cased single-line
 * label and an optional trailing icon. The filled text overload delegates to the filled slot
 * overload. Outlined and Text build their own colors and click wrapper. The preview functions at
 * the end render each style enabled and disabled, with and without icons.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.Accent
import com.mobile.pomelo.uikit.theme.AccentLight
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.SecondaryDark
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Callers invoke the object itself for the filled button, as in PmlButton(onClick = {}) { ... },
 * through the invoke operators; the outlined and text styles are reached as PmlButton.Outlined and
 * PmlButton.Text.
 */
object PmlButton {
    /**
     * Used as the default padding by every overload, so all four sides get 16dp unless the caller
     * passes its own PaddingValues.
     */
    private val defaultContentPadding = PaddingValues(16.dp)

    /**
     * Filled button with caller-supplied RowScope content; the text overload below ends here too,
     * so changes to shape, colors or the click wrapper apply to both. Elevation defaults to 0dp at
     * rest.
     */
    @Composable
    operator fun invoke(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        hideKeyboardWhenClicked: Boolean = false,
        contentPadding: PaddingValues = defaultContentPadding,
        accessibilityId: String = "DEFAULT_BUTTON",
        elevation: ButtonElevation? = ButtonDefaults.elevation(0.dp),
        content: @Composable RowScope.() -> Unit
    ) {
        // Read during composition because CompositionLocals can't be read inside the click lambda;
        // it is nullable, so hiding is skipped silently when no controller is available.
        val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current

        // The keys make the wrapper rebuild only when the flag, the controller or the caller's
        // onClick changes, so Button gets the same lambda across recompositions. Leaving onClick
        // out of the keys would keep calling an outdated callback.
        val onClickWrapper = remember(hideKeyboardWhenClicked, localSoftwareKeyboardController, onClick) {
            {
                // The keyboard is hidden before onClick runs, so the callback already sees the
                // keyboard dismissed, for example when it navigates or shows a dialog.
                if (hideKeyboardWhenClicked) {
                    localSoftwareKeyboardController?.hide()
                }
                onClick()
            }
        }

        // The tag is appended after the caller's modifiers, so any modifier the caller passes
        // keeps its own order and the tag is added last; every button without an accessibilityId
        // shares the tag DEFAULT_BUTTON.
        val m = modifier.pomeloTestTag(accessibilityId)

        val shape = RoundedCornerShape(8.dp)

        // Only the disabled colors are overridden, so an enabled button keeps Material's default
        // background and content colors from the theme, while a disabled one always shows
        // SecondaryDark with white content.
        val colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = SecondaryDark,
            disabledContentColor = Color.White,
        )

        Button(
            onClick = onClickWrapper,
            modifier = m,
            enabled = enabled,
            elevation = elevation,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
            content = content
        )
    }

    /**
     * Text convenience form: it forwards every shared argument unchanged to the slot overload
     * above and supplies ButtonChild as the content, so the label picks up the filled button's
     * content color.
     */
    @Composable
    operator fun invoke(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        hideKeyboardWhenClicked: Boolean = false,
        contentPadding: PaddingValues = defaultContentPadding,
        elevation: ButtonElevation? = ButtonDefaults.elevation(0.dp),
        accessibilityId: String = "DEFAULT_BUTTON"
    ) {
        invoke(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            hideKeyboardWhenClicked = hideKeyboardWhenClicked,
            contentPadding = contentPadding,
            accessibilityId = accessibilityId,
            elevation = elevation
        ) {
            // ButtonChild is given no style here, so the label uses PmlTheme.typography.button.
            ButtonChild(
                enabled,
                text,
                leadingIcon,
                trailingIcon
            )
        }
    }

    /**
     * Outlined button with free content. Kotlin evaluates default arguments in order, so the
     * default border can use the borderWidth and enabled values already resolved before it.
     * Passing null as border gives the button no outline.
     */
    @Composable
    fun Outlined(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        hideKeyboardWhenClicked: Boolean = false,
        borderWidth: Dp = ButtonDefaults.OutlinedBorderSize,
        border: BorderStroke? = PmlBorderStroke(borderWidth, enabled),
        backgroundColor: Color? = null,
        shape: RoundedCornerShape = RoundedCornerShape(8.dp),
        contentPadding: PaddingValues = defaultContentPadding,
        accessibilityId: String = "DEFAULT_BUTTON",
        content: @Composable RowScope.() -> Unit
    ) {
        // Captured here for the same reason as in the filled button: the click lambda below can't
        // read CompositionLocals itself.
        val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current

        val m = modifier.pomeloTestTag(accessibilityId)

        // A null backgroundColor falls back to the theme's surface color, so by default this
        // outlined button is opaque, unlike the text overload below, which is transparent.
        val bGColor = backgroundColor ?: MaterialTheme.colors.surface
        // Enabled content uses the theme primary and disabled content uses secondaryVariant; the
        // disabled background is left to Material's default for outlined buttons.
        val colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = bGColor,
            contentColor = MaterialTheme.colors.primary,
            disabledContentColor = MaterialTheme.colors.secondaryVariant,
        )

        val onClickWrapper = remember(hideKeyboardWhenClicked, localSoftwareKeyboardController, onClick) {
            {
                if (hideKeyboardWhenClicked) {
                    localSoftwareKeyboardController?.hide()
                }
                onClick()
            }
        }

        OutlinedButton(
            onClick = onClickWrapper,
            modifier = m,
            enabled = enabled,
            shape = shape,
            border = border,
            colors = colors,
            contentPadding = contentPadding,
            content = content
        )
    }

    /**
     * Outlined text button whose border is built here from borderSize and borderColor rather than
     * taken as a BorderStroke, and whose background is always transparent.
     */
    @Composable
    fun Outlined(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        hideKeyboardWhenClicked: Boolean = false,
        textColor: Color? = null,
        borderColor: Color? = null,
        borderSize: Dp = 1.dp,
        contentPadding: PaddingValues = defaultContentPadding,
        accessibilityId: String = "DEFAULT_BUTTON"
    ) {
        val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current

        val m = modifier.pomeloTestTag(accessibilityId)

        val shape = RoundedCornerShape(8.dp)
        // With borderColor null the outline follows enabled: primary when enabled and
        // secondaryVariant when disabled. A caller-given borderColor is used in both states, so
        // the border no longer signals the disabled state.
        val borderBar = BorderStroke(
            borderSize,
            borderColor ?: if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.secondaryVariant
        )
        // A non-null textColor replaces both the enabled and the disabled content color. With
        // textColor = Red and enabled = false, the label stays red and only the opacity Material
        // applies may differ.
        val colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = textColor ?: MaterialTheme.colors.primary,
            disabledContentColor = textColor ?: MaterialTheme.colors.secondaryVariant,
        )

        val onClickWrapper = remember(hideKeyboardWhenClicked, localSoftwareKeyboardController, onClick) {
            {
                if (hideKeyboardWhenClicked) {
                    localSoftwareKeyboardController?.hide()
                }
                onClick()
            }
        }

        OutlinedButton(
            onClick = onClickWrapper,
            modifier = m,
            enabled = enabled,
            shape = shape,
            border = borderBar,
            colors = colors,
            contentPadding = contentPadding
        ) {
            ButtonChild(
                enabled,
                text,
                leadingIcon,
                trailingIcon
            )
        }
    }

    /**
     * Borderless text-style button. The default contentColor is chosen when the call is made:
     * Accent for a light theme and AccentLight otherwise. Disabled content is always SecondaryDark
     * whatever contentColor is.
     */
    @Composable
    fun Text(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        text: String,
        contentColor: Color = if (MaterialTheme.colors.isLight) Accent else AccentLight,
        textStyle: TextStyle = PmlTheme.typography.button,
        hideKeyboardWhenClicked: Boolean = false,
        contentPadding: PaddingValues = defaultContentPadding,
        accessibilityId: String = "DEFAULT_BUTTON",
    ) {
        val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current

        val m = modifier.pomeloTestTag(accessibilityId)

        val shape = RoundedCornerShape(8.dp)

        // Outlined-button colors are reused for a TextButton to force a transparent background and
        // to set both content colors explicitly.
        val colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledContentColor = SecondaryDark,
        )

        val onClickWrapper = remember(hideKeyboardWhenClicked, localSoftwareKeyboardController, onClick) {
            {
                if (hideKeyboardWhenClicked) {
                    localSoftwareKeyboardController?.hide()
                }
                onClick()
            }
        }

        TextButton(
            onClick = onClickWrapper,
            modifier = m,
            enabled = enabled,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding
        ) {
            // Only this style forwards its textStyle to ButtonChild; the other text overloads use
            // the typography default.
            ButtonChild(
                enabled,
                text,
                leadingIcon,
                trailingIcon,
                textStyle
            )
        }
    }

    /**
     * The RowScope receiver means this can only be called from inside a button's content slot,
     * where the icon, spacers and label lay out in one row.
     */
    @Composable
    private fun RowScope.ButtonChild(
        enabled: Boolean = true,
        text: String,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        style: TextStyle = PmlTheme.typography.button,
    ) {
        // The 8dp gap is added only when an icon exists, so a text-only button has no extra space
        // on either side. With a 24dp leading icon the row is icon, 8dp, then the label.
        if (leadingIcon != null) {
            leadingIcon()

            Spacer(Modifier.width(8.dp))
        }

        // The member Text of this object needs onClick and has no textAlign parameter, so this
        // call resolves to the imported Material Text. The label is upper-cased with Kotlin's
        // locale-independent uppercase() and cut to one line with an ellipsis, so a long label
        // never wraps or makes the button taller.
        Text(
            text = text.uppercase(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )

        // The spacer goes before the trailing icon, so the gap always sits between the label and
        // the icon.
        if (trailingIcon != null) {
            Spacer(modifier = Modifier.width(8.dp))

            trailingIcon()
        }
    }
}

/**
 * Filled button with free content: a plain Text in the slot, which takes the button's content
 * color.
 */
@Preview(group = "Button", name = "Normal")
@Composable
fun Preview_PmlButton() {
    PmlTheme {
        PmlButton(onClick = { }) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

/**
 * Disabled filled button, showing the SecondaryDark background with white content.
 */
@Preview(group = "Button", name = "Normal Disabled")
@Composable
fun Preview_PmlButtonDisabled() {
    PmlTheme {
        PmlButton(onClick = { }, enabled = false) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

/**
 * The leadingIcon argument selects the text overload, so the label goes through ButtonChild and is
 * shown upper-cased.
 */
@Preview(group = "Button", name = "Normal LeadingIcon")
@Composable
fun Preview_PmlButtonLeadingIcon() {
    PmlTheme {
        PmlButton(
            onClick = { },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing",
                    modifier = Modifier
                        .background(Color.Black)
                        .size(24.dp)
                )
            }, text = "The Pomelo UIKit Button Component")
    }
}

/**
 * Disabled form of the leading-icon preview; the icon keeps its own black background whatever the
 * button state is.
 */
@Preview(group = "Button", name = "Normal LeadingIcon Disabled")
@Composable
fun Preview_PmlButtonLeadingIconDisabled() {
    PmlTheme {
        PmlButton(
            onClick = { },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing",
                    modifier = Modifier
                        .background(Color.Black)
                        .size(24.dp)
                )
            },
            enabled = false, text = "The Pomelo UIKit Button Component")
    }
}

/**
 * Trailing-icon variant, with the 8dp spacer placed between label and icon.
 */
@Preview(group = "Button", name = "Normal TrailingIcon")
@Composable
fun Preview_PmlButtonTrailingIcon() {
    PmlTheme {
        PmlButton(
            onClick = { },
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing",
                    modifier = Modifier
                        .background(Color.Black)
                        .size(24.dp)
                )
            }, text = "The Pomelo UIKit Button Component")
    }
}

/**
 * Disabled trailing-icon variant of the text overload.
 */
@Preview(group = "Button", name = "Normal TrailingIcon Disabled")
@Composable
fun Preview_PmlButtonTrailingIconDisabled() {
    PmlTheme {
        PmlButton(
            onClick = { },
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing",
                    modifier = Modifier
                        .background(Color.Black)
                        .size(24.dp)
                )
            },
            enabled = false, text = "The Pomelo UIKit Button Component")
    }
}

/**
 * Free-content slot holding only an image, so no label and no spacers are added.
 */
@Preview(group = "Button", name = "Normal Custom Child")
@Composable
fun Preview_PmlButtonCustomChild() {
    PmlTheme {
        PmlButton(
            onClick = { },
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pml_close),
                contentDescription = "Pomelo Drawing",
                modifier = Modifier
                    .size(24.dp)
                    .background(Color.Blue)
            )
        }
    }
}

/**
 * Disabled free-content preview; the image gets no disabled tint from the button's colors.
 */
@Preview(group = "Button", name = "Normal Custom Child Disable")
@Composable
fun Preview_PmlButtonCustomChildDisable() {
    PmlTheme {
        PmlButton(
            onClick = { },
            enabled = false,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pml_close),
                contentDescription = "Pomelo Drawing",
                modifier = Modifier
                    .background(Color.Blue)
                    .size(24.dp)
            )
        }
    }
}


/**
 * Outlined slot overload with default border and surface background.
 */
@Preview(group = "Button", name = "Outlined")
@Composable
fun Preview_PmlButtonOutlined() {
    PmlTheme {
        PmlButton.Outlined(onClick = { }) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

/**
 * Disabled outlined slot button; its border default is built from enabled = false.
 */
@Preview(group = "Button", name = "Outlined Disabled")
@Composable
fun Preview_PmlButtonOutlinedDisabled() {
    PmlTheme {
        PmlButton.Outlined(onClick = { }, enabled = false) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

/**
 * fillMaxWidth stretches the button, and the row content stays grouped together with the icon next
 * to the label.
 */
@Preview(group = "Button", name = "Outlined LeadingIcon FillWidth")
@Composable
fun Preview_PmlButtonOutlinedLeadingIconFillWidth() {
    PmlTheme {
        PmlButton.Outlined(
            onClick = { },
            enabled = true,
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing"
                )
            },
            modifier = Modifier.fillMaxWidth(), text = "The Pomelo UIKit Button Component")
    }
}

/**
 * borderSize = 2.dp with no borderColor, so the outline is primary while enabled.
 */
@Preview(group = "Button", name = "Outlined LeadingIcon")
@Composable
fun Preview_PmlButtonOutlinedLeadingIcon() {
    PmlTheme {
        PmlButton.Outlined(onClick = {},
            enabled = true,
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing"
                )
            },
            borderSize = 2.dp, text = "The Pomelo UIKit Button Component")
    }
}

/**
 * Disabled with no borderColor or textColor, so both outline and label switch to secondaryVariant.
 */
@Preview(group = "Button", name = "Outlined LeadingIcon Disabled")
@Composable
fun Preview_PmlButtonOutlinedLeadingIconDisabled() {
    PmlTheme {
        PmlButton.Outlined(onClick = { },
            enabled = false,
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing"
                )
            },
            borderSize = 2.dp, text = "The Pomelo UIKit Button Component")
    }
}

/**
 * Outlined free-content variant with only an image and no label.
 */
@Preview(group = "Button", name = "Outlined Custom Child")
@Composable
fun Preview_PmlButtonOutlinedCustomChild() {
    PmlTheme {
        PmlButton.Outlined(
            onClick = { },
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pml_close),
                contentDescription = "Pomelo Drawing",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Disabled outlined free-content variant.
 */
@Preview(group = "Button", name = "Outlined Custom Child Disable")
@Composable
fun Preview_PmlButtonOutlinedCustomChildDisable() {
    PmlTheme {
        PmlButton.Outlined(
            onClick = { },
            enabled = false,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pml_close),
                contentDescription = "Pomelo Drawing",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Text button using the default Accent-or-AccentLight content color and button typography.
 */
@Preview(group = "Button", name = "Text")
@Composable
fun Preview_PmlButtonText() {
    PmlTheme {
        PmlButton.Text(onClick = { }, text = "Click")
    }
}

/**
 * Disabled text button, whose label turns SecondaryDark.
 */
@Preview(group = "Button", name = "Text Disabled")
@Composable
fun Preview_PmlButtonTextDisabled() {
    PmlTheme {
        PmlButton.Text(onClick = { }, enabled = false, text = "Click")
    }
}

/**
 * The default contentColor follows MaterialTheme.colors.isLight, so this preview shows whichever
 * branch the colors from PmlTheme(true) select.
 */
@Preview(group = "Button", name = "Text DarkTheme")
@Composable
fun Preview_PmlButtonTextDarkTheme() {
    PmlTheme(true) {
        PmlButton.Text(onClick = { }, text = "Click")
    }
}
