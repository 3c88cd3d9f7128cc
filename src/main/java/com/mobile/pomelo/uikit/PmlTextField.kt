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

/**
 * The invoke operator lets callers write PmlTextField(...) for the plain field, while the variants
 * live as PmlTextField.Dropdown and PmlTextField.Password.
 */
object PmlTextField {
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
        val focusRequester = remember { FocusRequester() }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val textFieldStyle = LocalTextStyle.current
            // Any non-null error counts, including an empty string. error = "" switches the field
            // to error colours with no message shown.
            val isError: Boolean = error != null
            // Re-wraps the BoxScope slot in a Box so it fits the plain composable slot type
            // TextField expects.
            val leadingIconWrapper: @Composable (() -> Unit)? = leadingIcon?.let { leadingIcon ->
                @Composable {
                    Box {
                        leadingIcon()
                    }
                }
            }
            val trailingIconWrapper: @Composable (() -> Unit)? = trailingIcon?.let { trailingIcon ->
                @Composable {
                    Box {
                        trailingIcon()
                    }
                }
            }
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
            // Runs once per entry into composition, after the TextField and its focus modifier are
            // attached. Toggling autoFocus to true later does not request focus.
            LaunchedEffect(key1 = Unit) {
                // The requester is attached only when autoFocus is true, and Compose throws when
                // requestFocus is called on an unattached FocusRequester. This check must stay in
                // step with the modifier above.
                if (autoFocus) {
                    focusRequester.requestFocus()
                }
            }
            if (!removeErrorArea)
                Spacer(modifier = Modifier.size(2.dp))
            // The message Text is kept even when error is null, rendered as "". This reserves its
            // line so the layout does not shift when an error appears. removeErrorArea drops both
            // the spacer and this line.
            if (!removeErrorArea) {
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
        val color = if (enabled) {
            MaterialTheme.colors.primary
        } else {
            MaterialTheme.colors.primary.copy(ContentAlpha.disabled)
        }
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
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Weight lets the text take all the width left beside the fixed 48dp icon box.
                val modifierText = Modifier.weight(1f).padding(end = 8.dp)
                if (value.isBlank()) {
                    Text(
                        text = label,
                        modifier = modifierText,
                        style = PmlTheme.typography.subtitle1.copy(
                            color = color.copy(alpha = ContentAlpha.disabled),
                            fontWeight = FontWeight.Normal
                        )
                    )
                } else {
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
                Box(
                    modifier = Modifier.size(48.dp),
                ) {
                    // The hint image replaces the dropdown arrow. Its own clickable does not check
                    // enabled, so it responds even when the field is disabled.
                    if (errorHintData != null) {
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
            Box(
                modifier = Modifier
                    .background(
                        color = error?.let { ErrorLight } ?: color
                    )
                    .fillMaxWidth()
                    .height(1.dp)
            )
            Spacer(modifier = Modifier.height(2.dp))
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
    private val Colors.passwordToggleColor: Color
        get() = if (!isLight) AccentLight else Accent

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
        // Plain remember, so the password is hidden again whenever this leaves composition or the
        // activity is recreated.
        val stateVisible = remember { mutableStateOf(value = false) }
        // A provided override takes precedence over the toggled state
        val visible: Boolean = LocalPreviewIsPasswordShow.current ?: stateVisible.value
        val visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation()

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
