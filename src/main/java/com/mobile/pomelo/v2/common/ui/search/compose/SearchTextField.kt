/*
 * Draws a rounded search bar: a search icon, then a weighted box where an optional one-line hint
 * sits under a single-line text field, then trailing spacing. The field is controlled, so the
 * caller owns the text, passes it back in as value and receives every edit through onValueChange.
 * Pressing the keyboard's search action hands the current value to onSubmitImeAction. When
 * autoFocus is true, a shared focus requester is attached to the field and asked for focus once,
 * on first composition.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.uikit.theme.secondaryLight

@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onSubmitImeAction: (String) -> Unit = {
        // no-op
    },
    hint: String? = null,
    autoFocus: Boolean = false,
) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // field below is the same one the effect later focuses.
    val focusRequester = remember { FocusRequester() }
    Box(modifier = modifier) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(secondaryLight, shape = RoundedCornerShape(20.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.icon_search),
                contentDescription = "icon search",
            )
            Spacer(modifier = Modifier.width(8.dp))

            Box(modifier = Modifier.weight(1f)) {
                // The hint shows only while value is blank, so a value of only spaces still shows
                // it; because it is drawn first in the Box, the field is layered over it instead
                // of beside it.
                if (hint != null && value.isBlank()) {
                    Text(
                        text = hint,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = PmlTheme.typography.body2.copy(color = secondaryDark),
                    )
                }

                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (autoFocus) {
                                // The requester is attached only when autoFocus is true, which
                                // matches the guard inside the effect that requests focus.
                                Modifier.focusRequester(focusRequester)
                            } else {
                                Modifier
                            },
                        ),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search,
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onSubmitImeAction(value)
                        },
                    ),
                    singleLine = true,
                    maxLines = 1,
                )
                // Keyed on Unit, this runs once when the box enters composition, so a later change
                // of autoFocus from false to true does not request focus.
                LaunchedEffect(Unit) {
                    if (autoFocus) focusRequester.requestFocus()
                }
            }
            // This trailing gap mirrors the 8.dp gap after the icon, keeping the text area inset
            // on both sides.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

@Preview
@Composable
fun Preview_SearchTextField() = PmlTheme {
    SearchTextField(
        value = "",
        onValueChange = {},
    )
}

@Preview
@Composable
fun Preview_SearchTextField_WithHint() = PmlTheme {
    SearchTextField(
        value = "",
        onValueChange = {},
        hint = "Short hint text",
    )
}

@Preview
@Composable
fun Preview_SearchTextField_WithLongHint() = PmlTheme {
    // A hint longer than the available width is cut to one line ending in an ellipsis.
    SearchTextField(
        value = "",
        onValueChange = {},
        hint = "This is a very long hint text that should be truncated",
    )
}

@Preview
@Composable
fun Preview_SearchTextField_WithHintAndValue() = PmlTheme {
    // A non-blank value hides the hint, so only the typed text shows here.
    SearchTextField(
        value = "Test value",
        onValueChange = {},
        hint = "Long default hint text",
    )
}
