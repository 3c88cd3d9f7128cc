/*
 * Renders a stateless page-not-found screen in Compose: an icon, a centered title and subtitle, a
 * help line whose trailing label opens chat, and a full-width button that returns home. Both
 * actions come in as callbacks, so the caller owns navigation and this section keeps no state. The
 * preview wraps it in PmlTheme with no-op callbacks.
 */
package com.mobile.pomelo.v2.common.ui.pagenotfound.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent

@Composable
fun PageNotFoundSection(
    onClickGoBackHome: () -> Unit,
    onClickMoveChatScreen: () -> Unit,
) {
    // The 16dp padding on every side plus fillMaxWidth makes each child's available width the
    // screen width minus 32dp. The subtitle narrows by a further 32dp on each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_empty_shopping_bag),
            modifier = Modifier.size(48.dp),
            contentDescription = "no results icon",
        )

        Text(
            text = stringResource(id = R.string.brokenlink_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp),
            style = PmlTheme.typography.title3.copy(
                textAlign = TextAlign.Center
            ),
        )

        Text(
            text = stringResource(id = R.string.brokenlink_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp),
            style = PmlTheme.typography.price2.copy(
                textAlign = TextAlign.Center
            )
        )

        // The Row only wraps its content and is centered by the Column, so SpaceBetween has no
        // spare room to spread. The 4dp start padding on the chat label is what separates the two
        // texts.
        Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = stringResource(id = R.string.brokenlink_needhelp),
                style = PmlTheme.typography.price2.copy(textAlign = TextAlign.Center),
            )
            // Only this label is clickable, so the chat callback fires on taps here and not on the
            // lead-in text. Padding comes before clickable, so the 4dp gap sits outside the tap
            // area.
            Text(
                text = stringResource(id = R.string.brokenlink_chat),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clickable(onClick = onClickMoveChatScreen),
                color = accent,
                style = PmlTheme.typography.price2.copy(textAlign = TextAlign.Center),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Arguments are positional, so they must follow PmlButton's parameter order: click
        // handler, label, modifier.
        PmlButton(
            onClickGoBackHome,
            stringResource(id = R.string.brokenlink_backhome),
            Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
fun PageNotFoundPreview() {
    // Empty lambdas make both actions inert in the preview.
    PmlTheme {
        PageNotFoundSection(onClickGoBackHome = { }, onClickMoveChatScreen = {})
    }
}
