/*
 * Wraps Material's filled TextField so that every field carries a test tag. Each parameter passes
 * straight through, and accessibilityId is applied through pomeloTestTag after the caller's
 * modifier. All callers that leave accessibilityId unset share the tag "DEFAULT_TEXT", so a test
 * that must find one particular field needs that field to pass its own id.
 */
package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.mobile.pomelo.uikit.extension.pomeloTestTag

/**
 * Material's filled text field with the kit's test tag ([accessibilityId]) on the input.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    accessibilityId: String = "DEFAULT_TEXT",
) {
    // maxLines is forced to 1 when singleLine is true, so a caller's larger value cannot conflict
    // with single-line mode. For example, singleLine = true with maxLines = 3 gives 1. The test
    // tag is chained onto the incoming modifier, so the caller's modifiers come first.
    androidx.compose.material.TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.pomeloTestTag(accessibilityId),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        colors = colors,
    )
}
