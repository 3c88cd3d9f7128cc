/*
 * Shows a full-screen prompt asking the user to turn on location, with an icon, a title, a hint
 * and two buttons. It keeps no state and requests no permission itself: the wide button calls
 * accept and the text button calls cancel, so the caller decides what each does.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun LocationEnableGuide(
    accept: () -> Unit,
    cancel: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the hint share leftover height equally, so the icon and
        // texts sit mid-screen and the buttons are pushed toward the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_pomelopickup), contentDescription = "location icon")
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "Find Item At Store",
            style = PmlTheme.typography.title3,
            color = Color.White
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Please provide location permission",
            style = PmlTheme.typography.subtitle1,
            color = Color.White
        )
        Spacer(modifier = Modifier.weight(1f))
        // Tapping runs accept directly, so any permission request or settings jump must happen
        // inside the caller's lambda.
        PmlButton(
            onClick = accept,
            modifier = Modifier.fillMaxWidth(),
            content = { Text(text = "Enable location") }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Cancel uses a shared string resource, while the other texts are fixed English literals.
        PmlButton.Text(
            onClick = cancel,
            text = stringResource(R.string.btn_cancel)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

}

@Preview
@Composable
fun Preview_LocationEnableGuide() {
    // The theme wrapper lets PmlTheme.typography resolve; the empty lambdas make both buttons
    // inert in the preview.
    PmlTheme(true) {
        LocationEnableGuide({}, {})
    }
}
