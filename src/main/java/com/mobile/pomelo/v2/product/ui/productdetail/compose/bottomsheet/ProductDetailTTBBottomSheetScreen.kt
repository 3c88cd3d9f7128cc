/*
 * Shows a bottom sheet titled from a string resource, with three header and description rows
 * separated by dividers, followed by a text button. The button runs the callback passed in by the
 * caller. A themed preview renders the sheet with the default callback.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The callback defaults to an empty lambda, so the preview can call the screen with no arguments.
 */
@Composable
fun ProductDetailTTBBottomSheetScreen(onClickLearnMore: () -> Unit = {}) {
    PmlBottomSheet(stringResource(R.string.tap_try_buy_bottomsheet_title)) {
        // These two spacers add up to a 20dp gap between the sheet title and the first row.
        Spacer(modifier = Modifier.height(4.dp))
        Spacer(modifier = Modifier.height(16.dp))

        TTBItem(R.string.tap_try_buy_tap_header, R.string.tap_try_buy_tap_text)
        PmlDivider()
        TTBItem(R.string.tap_try_buy_try_header, R.string.tap_try_buy_try_text)
        PmlDivider()
        TTBItem(R.string.tap_try_buy_buy_header, R.string.tap_try_buy_buy_text)

        // learn more button
        PmlButton.Text(
            onClick = onClickLearnMore,
            text = stringResource(R.string.try_first_pay_later_learn_more)
        )
    }
}

/**
 * Places a header and its description side by side on one line, both centered vertically.
 */
@Composable
private fun TTBItem(
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the header has vertical padding, so the row is at least 32dp taller than the header
        // text.
        Text(
            text = stringResource(titleResId),
            modifier = Modifier.padding(vertical = 16.dp),
            style = PmlTheme.typography.title1
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = stringResource(descriptionResId), style = PmlTheme.typography.body2)
    }
}

@Composable
@Preview(
    name = "Default",
    group = "ProductDetailTTBBottomSheetScreen",
)
fun Preview_ProductDetailTTBBottomSheetScreen(
) {
    // The preview relies on the default no-op callback, so tapping the button does nothing.
    PmlTheme {
        ProductDetailTTBBottomSheetScreen()
    }
}
