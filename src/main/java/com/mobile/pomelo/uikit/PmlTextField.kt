/*
 * Builds the app's form text inputs in Compose: a labelled text field with a reserved error line,
 * a password variant with a show/hide toggle, a read-only dropdown field, and a second family of
 * top-level fields with their previews. The object's password field delegates to the object's
 * invoke, and the top-level password and dropdown fields delegate to the top-level PmlTextField.
 * The previews call the top-level family, because their isError and errorText arguments only match
 * its signature. LocalPreviewIsPasswordShow is read by both password fields to force the shown
 * state. Callers own the text: every field shows the value passed in and only reports edits or
 * selections back.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.Accent
import com.mobile.pomelo.uikit.theme.AccentLight
import com.mobile.pomelo.uikit.theme.ErrorLight
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.component.LocalIsShowCursor
import com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield.TextField
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconToggleButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.tooling.preview.Preview

/**
 * Callers write PmlTextField(...) through the invoke operator; named arguments such as isError or
 * errorText select the top-level PmlTextField function instead.
 */
object PmlTextField {
    /**
     * Draws the custom TextField in a Column, with an optional 2 dp gap and caption-style error
     * line under it. The error line is always laid out unless removeErrorArea is true, so fields
     * stacked in a form keep the same height with or without an error. A non-null error, even an
     * empty one, marks the field as in error.
     */
    @Composable
    operator fun invoke(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier = Modifier,
        error: String? = null,
        enabled: Boolean = true,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
        leadingIcon: (@Composable BoxScope.() -> Unit)? = null,
        trailingIcon: (@Composable BoxScope.() -> Unit)? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        removeErrorArea: Boolean = false,
        autoFocus: Boolean = false,
        singleLine: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        accessibilityId: String = "DEFAULT_TEXT",
    ) {
        // Remembered so the same requester survives recomposition; it is attached to the field
        // only when autoFocus is true.
        val focusRequester = remember { FocusRequester() }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The ambient text style is passed through unchanged as the field's text style.
            val textFieldStyle = LocalTextStyle.current
            val isError: Boolean = error != null
            // The caller's slot needs a BoxScope receiver, but the field takes a plain composable,
            // so it is run inside a Box to supply that scope; a null icon stays null and no slot
            // is drawn.
            val leadingIconWrapper: @Composable (() -> Unit)? = leadingIcon?.let { leadingIcon ->
                @Composable {
                    Box {
                        leadingIcon()
                    }
                }
            }
            // Same wrapping as the leading icon, for the trailing slot.
            val trailingIconWrapper: @Composable (() -> Unit)? = trailingIcon?.let { trailingIcon ->
                @Composable {
                    Box {
                        trailingIcon()
                    }
                }
            }
            // Label, indicators and focused label all use the primary color, and the background is
            // transparent. The unfocused label is faded to ContentAlpha.disabled only while the
            // value is blank and primary is not pure white, so a filled-in field keeps a
            // full-strength label. When LocalIsShowCursor is false, both the normal and the error
            // cursor colors become transparent.
            val colors = TextFieldDefaults.textFieldColors(
                focusedLabelColor = MaterialTheme.colors.primary,
                unfocusedLabelColor = if (value.isBlank() && !MaterialTheme.colors.primary.equals(other = Color.White)) {
                    MaterialTheme.colors.primary.copy(
                        alpha = ContentAlpha.disabled
                    )
                } else {
                    MaterialTheme.colors.primary
                },
                errorLabelColor = MaterialTheme.colors.primary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colors.primary,
                unfocusedIndicatorColor = MaterialTheme.colors.primary,
                errorCursorColor = if (LocalIsShowCursor.current) {
                    MaterialTheme.colors.error
                } else {
                    Color.Transparent
                },
                cursorColor = if (LocalIsShowCursor.current) {
                    MaterialTheme.colors.primary
                } else {
                    Color.Transparent
                },
            )
            // The focus requester is chained after fillMaxWidth only when autoFocus is set, so
            // requestFocus below always has an attached node to act on.
            TextField(
                value,
                onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(other = if (autoFocus) Modifier.focusRequester(focusRequester = focusRequester) else Modifier),
                enabled = enabled,
                textStyle = textFieldStyle,
                label = {
                    Text(
                        text = label
                    )
                },
                leadingIcon = leadingIconWrapper,
                trailingIcon = trailingIconWrapper,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                colors = colors,
                accessibilityId = accessibilityId,
            )
            // Keyed on Unit, so it runs once when the field enters composition; turning autoFocus
            // on later does not trigger a focus request.
            LaunchedEffect(key1 = Unit) {
                if (autoFocus) {
                    focusRequester.requestFocus()
                }
            }
            // The gap and the error text share the same removeErrorArea condition, so both are
            // shown or neither is.
            if (!removeErrorArea)
                Spacer(modifier = Modifier.size(2.dp))
            if (!removeErrorArea) {
                // A null error shows an empty string, keeping the caption line's height. The test
                // tag adds a suffix to accessibilityId, so the default gives "DEFAULT_TEXT error
                // text".
                Text(
                    text = error ?: "",
                    style = PmlTheme.typography.caption.copy(
                        color = MaterialTheme.colors.error,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .pomeloTestTag(tag = "$accessibilityId error text")
                )
            }
        }
    }

    /**
     * Draws a field that only opens a picker: it never edits text itself, and a tap calls
     * onOpenDropdown while enabled. It shows the label alone in the body style when the value is
     * blank, or a small label above the value otherwise. An icon sits at the bottom right,
     * followed by a 1 dp underline and an error caption line that is always laid out.
     * errorHintData, when given, replaces the dropdown arrow with its own clickable icon.
     */
    @Composable
    fun Dropdown(
        value: String,
        label: String,
        onOpenDropdown: () -> Unit,
        modifier: Modifier = Modifier,
        error: String? = null,
        errorHintData: ErrorHintData? = null,
        enabled: Boolean = true,
    ) {
        // Disabled state fades the primary color to ContentAlpha.disabled; this color drives the
        // texts, the arrow tint and the underline.
        val color = if (enabled) {
            MaterialTheme.colors.primary
        } else {
            MaterialTheme.colors.primary.copy(ContentAlpha.disabled)
        }
        // Shadows the parameter so the Column gets full width, focusability and, only when
        // enabled, the click that opens the dropdown; a disabled field ignores taps on its body.
        val modifier = modifier
            .fillMaxWidth()
            .focusable(true)
            .then(
                if (enabled) Modifier.clickable(onClick = { onOpenDropdown() }) else Modifier
            )
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // Top spacing above the text row; together with the 3 dp and 2 dp spacers below, it
            // fixes the vertical rhythm of the field.
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // weight(1f) lets the text take all width not used by the 48 dp icon box, with 8
                // dp kept clear before the icon.
                val modifierText = Modifier.weight(1f).padding(end = 8.dp)
                // Blank counts as empty, so a value of only spaces still shows the label as a
                // placeholder.
                if (value.isBlank()) {
                    // copy replaces the alpha instead of multiplying it. The placeholder therefore
                    // has alpha ContentAlpha.disabled whether the field is enabled or not.
                    Text(
                        text = label,
                        modifier = modifierText,
                        style = PmlTheme.typography.subtitle1.copy(
                            color = color.copy(alpha = ContentAlpha.disabled),
                            fontWeight = FontWeight.Normal
                        )
                    )
                } else {
                    // With a value present, the label shrinks to caption size above it, and both
                    // use the enabled or disabled color.
                    Column(
                        modifier = modifierText,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(
                            text = label,
                            style = PmlTheme.typography.caption.copy(
                                color = color,
                            ),
                        )
                        Text(
                            text = value,
                            style = PmlTheme.typography.subtitle1.copy(
                                color = color,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                }
                // Fixed 48 dp square so the text column's width does not change when the icon is
                // switched.
                Box(
                    modifier = Modifier.size(48.dp),
                ) {
                    // The hint icon is shown instead of the arrow whenever errorHintData is set,
                    // even with no error text and even when the field is disabled.
                    if (errorHintData != null) {
                        // The hint image has its own click handler calling errorHintData.onClick,
                        // separate from the field's onOpenDropdown click on the Column.
                        Image(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 8.dp)
                                .clickable(
                                    onClick = { errorHintData.onClick() }
                                ),
                            imageVector = errorHintData.vector,
                            contentDescription = "error hint icon",
                        )
                    } else {
                        // Arrow drawn from the app's drawable resources and tinted with the
                        // enabled or disabled color.
                        Icon(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .align(Alignment.BottomEnd),
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_dropdown
                            ),
                            contentDescription = "dropdown icon",
                            tint = color,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(3.dp))
            // Underline: any non-null error, including an empty string, turns it ErrorLight;
            // otherwise it uses the same color as the text.
            Box(
                modifier = Modifier
                    .background(
                        color = error?.let { ErrorLight } ?: color
                    )
                    .fillMaxWidth()
                    .height(1.dp)
            )
            Spacer(modifier = Modifier.height(2.dp))
            // Empty text when there is no error, so the caption line still reserves its height.
            Text(
                text = error ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = PmlTheme.typography.caption.copy(
                    color = MaterialTheme.colors.error,
                    textAlign = TextAlign.Start,
                )
            )
        }
    }

    @Stable
    data class ErrorHintData(
        val vector: ImageVector,
        val onClick: () -> Unit,
    )

    // Tint of the show/hide password toggle, depending on the light or dark palette
    internal val Colors.passwordToggleColor: Color
        get() = if (!isLight) AccentLight else Accent

    /**
     * Wraps the object's invoke with a show/hide trailing button, no leading icon, a single line
     * and the error area kept. The visible flag comes from LocalPreviewIsPasswordShow when that is
     * non-null; otherwise it comes from local state that starts hidden. The flag picks between
     * PasswordVisualTransformation and no transformation, and it also picks the eye icon.
     */
    @Composable
    fun Password(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        error: String? = null,
        label: String,
        enabled: Boolean = true,
        keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        keyboardActions: KeyboardActions = KeyboardActions(),
        autoFocus: Boolean = false,
        accessibilityId: String = "",
    ) {
        // Remembered per call site, so the toggle survives recomposition but resets when the field
        // leaves composition.
        val stateVisible = remember { mutableStateOf(value = false) }
        // A provided override takes precedence over the toggled state
        val visible: Boolean = LocalPreviewIsPasswordShow.current ?: stateVisible.value
        // A new PasswordVisualTransformation instance is created on each recomposition while the
        // password is hidden.
        val visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation()

        // Passes the password keyboard options by default, but a caller's keyboardOptions replace
        // them completely.
        invoke(value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            error = error,
            label = label,
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = null,
            trailingIcon = {
                IconButton(onClick = { stateVisible.value = visible.not() }) {
                    // The toggle writes the inverse of the shown flag. While an override is
                    // provided, the tap still updates the state, but what is shown keeps following
                    // the override.
                    Icon(
                        painter = painterResource(id = if (visible) R.drawable.ic_eye_show else R.drawable.ic_eye_hide),
                        contentDescription = null,
                        tint = MaterialTheme.colors.passwordToggleColor
                    )
                }
            },
            visualTransformation = visualTransformation,
            removeErrorArea = false,
            autoFocus = autoFocus,
            singleLine = true,
            maxLines = 1,
            accessibilityId = accessibilityId,
        )
    }
}

/**
 * Defaults to null, meaning no override. Both password fields read it, which lets previews show
 * the text without a tap.
 */
val LocalPreviewIsPasswordShow = compositionLocalOf<Boolean?> { null }

@Preview(group = "TextField", name = "Default")
@Composable
fun Preview_PmlTextField() = PmlTheme {
    val text = remember {
        mutableStateOf("")
    }
    // Resolves to the top-level PmlTextField, since isError and errorText are not parameters of
    // the object's invoke.
    PmlTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        value = text.value,
        onValueChange = { text.value = it },
        isError = false,
        errorText = null,
        enabled = true
    )
}

@Preview(group = "TextField", name = "Disable")
@Composable
fun Preview_PmlTextFieldDisable() = PmlTheme {
    val text = remember {
        mutableStateOf("")
    }
    PmlTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        value = text.value,
        onValueChange = { text.value = it },
        isError = false,
        errorText = null,
        enabled = false
    )
}

@Preview(group = "TextField", name = "With Value")
@Composable
fun Preview_PmlTextFieldWithValue() = PmlTheme {
    val text = remember {
        mutableStateOf("Value")
    }
    // hintText goes to the field's placeholder slot; here a value is already present.
    PmlTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        value = text.value,
        hintText = "Hint Text",
        onValueChange = { text.value = it },
        isError = false,
        errorText = null,
        enabled = true
    )
}

@Preview(group = "TextField", name = "With Error")
@Composable
fun Preview_PmlTextFieldWithError() = PmlTheme {
    val text = remember {
        mutableStateOf("")
    }
    PmlTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        hintText = "Hint Text",
        value = text.value,
        onValueChange = { text.value = it },
        isError = true,
        errorText = "Error message",
        enabled = true
    )
}

@Preview(group = "TextField", name = "Trailing Icon With Value")
@Composable
fun Preview_PmlTextFieldTrailingIconWithValue() = PmlTheme {
    val text = remember {
        mutableStateOf("Value")
    }
    // This trailing icon is a plain composable with no BoxScope, as the top-level function
    // expects.
    PmlTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        value = text.value,
        onValueChange = { text.value = it },
        isError = false,
        errorText = null,
        enabled = true,
        trailingIcon = {
            Icon(
                Icons.Default.DateRange,
                contentDescription = "Calendar",
            )
        },
    )
}

@Preview(group = "TextField", name = "Password")
@Composable
fun Preview_PmlTextFieldPassword() = PmlTheme {
    val text = remember {
        mutableStateOf("")
    }
    // Previews of the top-level password field; it starts with the text hidden unless
    // LocalPreviewIsPasswordShow is provided.
    PmlPasswordTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        value = text.value,
        onValueChange = { text.value = it },
        isError = false,
        errorText = null,
        enabled = true
    )
}

@Preview(group = "TextField", name = "Password DarkTheme")
@Composable
fun Preview_PmlTextFieldPasswordDarkTheme() = PmlTheme(true) {
    val text = remember {
        mutableStateOf("")
    }
    PmlPasswordTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Dark Label",
        value = text.value,
        onValueChange = { text.value = it },
        isError = false,
        errorText = null,
        enabled = true
    )
}


@Preview(group = "TextField", name = "Password Disable")
@Composable
fun Preview_PmlTextFieldPasswordDisable() = PmlTheme {
    val text = remember {
        mutableStateOf("")
    }
    PmlPasswordTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        value = text.value,
        onValueChange = { text.value = it },
        isError = false,
        errorText = null,
        enabled = false
    )
}

@Preview(group = "TextField", name = "Password With Value")
@Composable
fun Preview_PmlTextFieldPasswordWithValue() = PmlTheme {
    val text = remember {
        mutableStateOf("Password")
    }
    PmlPasswordTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        value = text.value,
        onValueChange = { text.value = it },
        isError = false,
        errorText = null,
        enabled = true
    )
}

@Preview(group = "TextField", name = "Password With Show Value")
@Composable
fun Preview_PmlTextFieldPasswordWithShowValue() = PmlTheme {
    // Provides true so the password starts visible without a tap, because PmlPasswordTextField
    // reads the override when it first remembers its state.
    CompositionLocalProvider(LocalPreviewIsPasswordShow provides true) {
        val text = remember {
            mutableStateOf("Password")
        }
        PmlPasswordTextField(
            modifier = Modifier.fillMaxWidth(),
            label = "Label",
            value = text.value,
            onValueChange = { text.value = it },
            isError = false,
            errorText = null,
            enabled = true
        )
    }
}

@Preview(group = "TextField", name = "Password With Value And Error")
@Composable
fun PmlTextFieldPasswordPreviewWithValueAndError() = PmlTheme {
    val text = remember {
        mutableStateOf("Password")
    }
    PmlPasswordTextField(
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        value = text.value,
        onValueChange = { text.value = it },
        isError = true,
        errorText = "Error message",
        enabled = true
    )
}

@Preview(group = "TextField", name = "Dropdown")
@Composable
fun Preview_PmlTextFieldDropdown() = PmlTheme {
    val text = remember {
        mutableStateOf("")
    }
    // The selection callback stores index and text together; picking the second item sets the
    // value to "1 / Second Item".
    PmlDropMenuTextField(
        options = listOf("First Item", "Second Item"),
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        onSelectOption = { text.value = "${it.index} / ${it.value}" },
        value = text.value,
        isError = false,
        errorText = null,
        enabled = true
    )
}

@Preview(group = "TextField", name = "Dropdown Disable")
@Composable
fun Preview_PmlTextFieldDropdownDisable() = PmlTheme {
    val text = remember {
        mutableStateOf("")
    }
    // Same as the previous preview but disabled, and the value is joined without spaces, as in
    // "0/First Item".
    PmlDropMenuTextField(
        options = listOf("First Item", "Second Item"),
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        onSelectOption = { text.value = it.index.toString() + "/" + it.value },
        value = text.value,
        isError = false,
        errorText = null,
        enabled = false
    )
}

@Preview(group = "TextField", name = "Dropdown Error")
@Composable
fun Preview_PmlTextFieldDropdownError() = PmlTheme {
    val text = remember {
        mutableStateOf("")
    }
    PmlDropMenuTextField(
        options = listOf("First Item", "Second Item"),
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        onSelectOption = { text.value = it.index.toString() + "/" + it.value },
        value = text.value,
        isError = true,
        errorText = "Error Message",
        enabled = true
    )
}

@Preview(group = "TextField", name = "Dropdown Error with hint")
@Composable
fun Preview_PmlTextFieldDropdownErrorWithHint() = PmlTheme {
    val text = remember {
        mutableStateOf("Value")
    }
    PmlDropMenuTextField(
        options = listOf("First Item", "Second Item"),
        modifier = Modifier.fillMaxWidth(),
        label = "Label",
        onSelectOption = { text.value = it.index.toString() + "/" + it.value },
        value = text.value,
        hintText = "Hint Text",
        isError = true,
        errorText = "Error Message",
        enabled = true
    )
}

/**
 * Password field built on the top-level PmlTextField. A remembered boolean and its setter, from
 * destructuring the MutableState, drive both the visual transformation and an IconToggleButton.
 * The toggle is disabled together with the field, and its content description says which action a
 * tap will take.
 */
@Composable
fun PmlPasswordTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    hintText: String? = null,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    errorText: String?,
    enabled: Boolean,
) {
    // Read before remember so the override only seeds the initial state; later changes to the
    // override are ignored by this field.
    val previewIsPasswordShow = LocalPreviewIsPasswordShow.current
    // The state starts shown when any override is provided, true or false, because only the null
    // check is used; onPasswordVisibilityChange is the state's setter and receives the toggle's
    // new checked value.
    val (isShowValue, onPasswordVisibilityChange) = remember {
        mutableStateOf(previewIsPasswordShow != null)
    }
    PmlTextField(
        modifier = modifier,
        label = label,
        value = value,
        hintText = hintText,
        onValueChange = onValueChange,
        isError = isError,
        errorText = errorText,
        enabled = enabled,
        visualTransformation = if (!isShowValue) {
            // Hidden: PasswordVisualTransformation masks each character.
            PasswordVisualTransformation()
        } else visualTransformation {
            // Shown: the text passes through unchanged with identity offset mapping, so cursor
            // positions match the raw value one to one.
            TransformedText(AnnotatedString(it.text), OffsetMapping.Identity)
        },
        trailingIcon = {
            IconToggleButton(
                checked = isShowValue,
                enabled = enabled,
                onCheckedChange = onPasswordVisibilityChange
            ) {
                Icon(
                    imageVector = if (isShowValue)
                        Icons.Default.Visibility
                    else
                        Icons.Default.VisibilityOff,
                    contentDescription = if (isShowValue)
                        "Hide Password"
                    else
                        "Show Password"
                )
            }
        },
    )
}

/**
 * Top-level field: a full-width TextField with optional label and placeholder, and an error
 * caption under it. The caption appears only when errorText is non-null and the field is both
 * enabled and in error. When imeSingleLine is true, the IME action and its handler are derived
 * from singleLine; otherwise the caller's keyboard options and actions pass through untouched.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PmlTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    hintText: String? = null,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    errorText: String?,
    enabled: Boolean,
    imeSingleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
) = Column(modifier = modifier) {
    // Taken from the composition so the Next action can move focus to the field below.
    val focusManager = LocalFocusManager.current
    // Null label or hintText leaves the matching slot null rather than showing an empty Text.
    TextField(
        value = value,
        label = label?.let {
            {
                Text(it)
            }
        },
        placeholder = hintText?.let {
            {
                Text(it)
            }
        },
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        colors = TextFieldDefaults.textFieldColors(
            disabledLabelColor = MaterialTheme.colors.primary.copy(alpha = 0.5f),
            disabledTrailingIconColor = Color.Transparent
        ),
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        isError = isError,
        singleLine = singleLine,
        enabled = enabled,
        visualTransformation = visualTransformation,
        keyboardOptions = if (imeSingleLine) {
            // imeSingleLine picks the action: single-line fields get Done, others get Next; every
            // other caller option is kept through copy.
            keyboardOptions.copy(imeAction = if (singleLine) ImeAction.Done else ImeAction.Next)
        } else keyboardOptions,
        keyboardActions = if (imeSingleLine) {
            // Only onNext is replaced: a no-op for single-line fields, otherwise a move of focus
            // downward. The other handlers are copied from the caller's actions.
            KeyboardActions(
                onDone = keyboardActions.onDone,
                onGo = keyboardActions.onGo,
                onNext = if (singleLine) {
                    {
                    }
                } else {
                    { focusManager.moveFocus(FocusDirection.Down) }
                },
                onPrevious = keyboardActions.onPrevious,
                onSearch = keyboardActions.onSearch,
                onSend = keyboardActions.onSend
            )
        } else keyboardActions
    )
    // All three conditions must hold, so a disabled field in error shows no message, and isError
    // without text shows none either.
    if (errorText != null && enabled && isError) {
        Text(
            text = errorText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Read-only selection field: the text field ignores typing, and a transparent overlay toggles a
 * DropdownMenu listing options. Picking an item reports its index and text through onSelectOption
 * and closes the menu, while the caller sets value. The open or closed flag lives only here, and
 * it also flips the trailing arrow between up and down.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PmlDropMenuTextField(
    options: List<String>,
    modifier: Modifier = Modifier,
    label: String? = null,
    hintText: String? = null,
    value: String,
    onSelectOption: (indexedOption: IndexedValue<String>) -> Unit,
    isError: Boolean,
    errorText: String?,
    enabled: Boolean,
    imeSingleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = Box {
    // Remembered open/closed flag shared by the arrow icon, the menu, its dismiss handler and the
    // overlay.
    var expandedDropDownMenu by remember { mutableStateOf(false) }
    // onValueChange is empty, so keyboard input never changes the shown value; only a selection
    // made through the caller's onSelectOption does.
    PmlTextField(
        modifier = modifier,
        label = label,
        hintText = hintText,
        value = value,
        onValueChange = {

        },
        isError = isError,
        errorText = errorText,
        enabled = enabled,
        imeSingleLine = imeSingleLine,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        keyboardActions = keyboardActions,
        trailingIcon = {
            val image = if (expandedDropDownMenu)
                Icons.Default.KeyboardArrowUp
            else
                Icons.Default.KeyboardArrowDown
            Icon(image, "contentDescription", Modifier.wrapContentSize())
        }
    )
    // Menu width is the screen width minus 32 dp, so a 360 dp wide screen gives a 328 dp menu.
    DropdownMenu(
        modifier = Modifier
            .width(width = LocalConfiguration.current.screenWidthDp.dp - 32.dp)
            .background(MaterialTheme.colors.surface),
        expanded = expandedDropDownMenu,
        onDismissRequest = { expandedDropDownMenu = false }) {
        // Each item reports its position in the options list, so duplicate texts can still be told
        // apart by index.
        options.forEachIndexed { index, option ->
            DropdownMenuItem(modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onSelectOption(IndexedValue(index, option))
                    expandedDropDownMenu = false
                }) {
                Text(
                    text = option, style = MaterialTheme.typography.body1, color = Color.Black
                )
            }
        }
    }
    // With the field disabled, no overlay exists, so the menu cannot be opened.
    if (enabled) {
        // Transparent overlay that toggles the menu when the field is tapped
        Box(
            Modifier
                .matchParentSize()
                .padding(top = 20.dp)
                .padding(8.dp)
                .background(
                    color = Color.Transparent, shape = MaterialTheme.shapes.small
                )
                .clip(MaterialTheme.shapes.small)
                .clickable {
                    // Toggles instead of only opening, so a second tap on the field closes an open
                    // menu.
                    expandedDropDownMenu = !expandedDropDownMenu
                })
    }
}

/**
 * Turns a plain lambda into a VisualTransformation, each call passing the current text to the
 * filter.
 */
fun visualTransformation(filter: (AnnotatedString) -> TransformedText): VisualTransformation =
    VisualTransformation { filter(it) }
