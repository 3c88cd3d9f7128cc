/*
 * Draws a one-time-code entry: a hidden number field holds focus and takes keyboard input, while a
 * row of cells mirrors each character of `value`, with an error line beneath. OtpView owns the
 * focus requester and the keyboard controller, and tapping any cell refocuses the hidden field and
 * reopens the keyboard. Each OtpCell draws one character, or a blinking cursor at the first empty
 * position, and colours its underline by error state. The caller holds the text and must pass
 * every change back in through `value`.
 */
package com.mobile.pomelo.v2.auth.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.component.LocalIsShowCursor
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag

import kotlinx.coroutines.delay

@Composable
fun OtpView(
    value: String,
    onValueChange: (String) -> Unit,
    otpLength: Int = 6,
    errorMessage: String? = null,
    inputAccessibilityId: String = "default otp input",
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
        .also {
            // Keyed on Unit, this runs once when OtpView first enters composition, so focus and
            // the keyboard are requested on entry and not again on recomposition; `it` is the
            // controller and may be null.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
                it?.show()
            }
        }
    // The real input is this one-dp, transparent field: it takes focus and keyboard input, and the
    // cells below only draw `value`. Length and digit limits are left to `onValueChange`. It keeps a
    // size: focus brings the field's text into view within the field itself, and a zero-sized field
    // has no view to bring it into (Compose throws on the main thread).
    TextField(value = value,
        onValueChange = onValueChange,
        singleLine = true,
        maxLines = 1,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        modifier = Modifier
            .size(1.dp)
            .alpha(0f)
            .focusRequester(focusRequester).pomeloTestTag(inputAccessibilityId),
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Cell `it` shows the character at that index, and the cursor sits at index
            // `value.length`. For example, with value "123" and length 6, cells 0 to 2 show 1, 2
            // and 3, cell 3 shows the cursor, and cells 4 and 5 are blank. Once `value` reaches
            // otpLength, no cell shows a cursor, and characters past otpLength are not drawn.
            repeat(otpLength) {
                val modifier = Modifier
                    .weight(1f)
                    .clickable {
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                val char = value.getOrNull(it)?.toString() ?: ""
                OtpCell(
                    modifier = modifier,
                    value = char,
                    isError = errorMessage != null,
                    isCursorVisible = (value.length == it)
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
        // An empty string is shown when there is no error, so the view's height stays the same
        // whether or not an error is set.
        Text(
            text = errorMessage ?: "",
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth().pomeloTestTag("$inputAccessibilityId error text"),
            style = PmlTheme.typography.caption.copy(color = MaterialTheme.colors.error)
        )
    }
}

@Preview
@Composable
fun OtpViewPreview() {
    PmlTheme(true) {
        // Five of the six default cells are filled, so the preview shows the cursor in the last
        // cell.
        OtpView("12345", {})
    }
}


@Composable
internal fun OtpCell(
    modifier: Modifier,
    value: String,
    isError: Boolean = false,
    isCursorVisible: Boolean = false
) {
    // An error recolours only the underline; the digit text always uses the primary colour.
    val lineColor = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.primary

    // cursor
    var cursor by remember { mutableStateOf("") }
    val isShowCursor = LocalIsShowCursor.current
    // `cursor` is a key, so each toggle restarts the effect. Every 350 ms it flips between "|" and
    // "", giving a 700 ms blink. Blinking stops once the cell is no longer the cursor cell or the
    // cursor setting is off.
    LaunchedEffect(cursor, isCursorVisible) {
        if (isCursorVisible && isShowCursor) {
            delay(350)
            cursor = if (cursor.isEmpty()) "|" else ""
        }
    }

    // The cursor cell sits at index `value.length`, where `value` is empty anyway. If the cursor
    // setting is off, `cursor` stays "", so that cell is blank.
    val text = if (isCursorVisible) cursor else value
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = PmlTheme.typography.body1.copy(color = MaterialTheme.colors.primary),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            Modifier
                .background(
                    lineColor
                )
                .fillMaxWidth()
                .height(1.dp)
        )
    }
}
