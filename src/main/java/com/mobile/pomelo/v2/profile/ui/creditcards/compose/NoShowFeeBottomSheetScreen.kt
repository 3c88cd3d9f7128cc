/*
 * Shows a bottom sheet about the no-show fee with a title from resources, an illustration and a
 * centred message, plus a themed preview. It takes no input and keeps no state.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.uikit.VerticalSpacer
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun NoShowFeeBottomSheetScreen() {
  PmlBottomSheet(title = stringResource(R.string.no_show_fee_dialog_title)) {
    // A space of 18 sits below the title, then a space of 8 between the image and the message.
    VerticalSpacer(18, Modifier)
    Image(
      painter = painterResource(id = R.drawable.ic_usp_delivery),
      contentDescription = "hint card",
    )
    VerticalSpacer(8, Modifier)
    Text(
      text = stringResource(id = R.string.no_show_fee_dialog_message),
      textAlign = TextAlign.Center,
      style = PmlTheme.typography.body2,
    )
  }
}

@Preview
@Composable
fun NoShowFeeBottomSheetScreenPreview() {
  // PmlTheme supplies the theme that PmlTheme.typography reads inside the sheet.
  PmlTheme {
    NoShowFeeBottomSheetScreen()
  }
}
