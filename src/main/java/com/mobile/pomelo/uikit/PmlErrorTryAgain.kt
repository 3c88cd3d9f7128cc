/*
 * Shows a centered error message above a fixed-width retry button and passes each tap on the
 * button to the caller's callback; a preview renders it inside PmlTheme.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.resources.R
import androidx.compose.material.Text

/**
 * onTryAgainClick defaults to a no-op, so without it the button still renders but does nothing
 * when tapped.
 */
@Composable
fun PmlErrorTryAgain(
    onTryAgainClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message comes from the shared resources module and is centered, with 16 dp padding
        // on every side.
        Text(
            text = stringResource(R.string.SOMETHING_WRONG),
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Center,
            style = PmlTheme.typography.title3
        )
        // The button is fixed at 180 dp wide instead of filling the column.
        PmlButton(
            onClick = { onTryAgainClick() },
            text = stringResource(R.string.TRY_AGAIN),
            modifier = Modifier
                .width(180.dp)
                .pomeloTestTag("TRY AGAIN")
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_PmlSomethingWentWrong() {
    PmlTheme {
        PmlErrorTryAgain {}
    }
}
