/*
 * Wraps the Material Checkbox with default colors that use the MaterialTheme primary color for
 * both the checked and unchecked states, and adds checked and unchecked previews inside PmlTheme.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * A fixed checked value and a no-op callback make the preview static, so clicking it never toggles
 * the box.
 */
@Preview(
    group = "Button",
    name = "Default"
)
@Composable
fun Preview_PmlCheckBox() = PmlTheme {
    PmlCheckBox(
        checked = false,
        onCheckedChange = {},
    )
}

@Preview(
    group = "Button",
    name = "Checked"
)
@Composable
fun Preview_PmlCheckBox_Checked() = PmlTheme {
    PmlCheckBox(
        checked = true,
        onCheckedChange = {},
    )
}

/**
 * A null onCheckedChange, the default, leaves the box showing its state without reacting to taps;
 * the remembered interaction source survives recomposition, and a caller can pass its own to
 * observe presses.
 */
@Composable
fun PmlCheckBox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = MaterialTheme.colors.primary,
        uncheckedColor = MaterialTheme.colors.primary
    )
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}
