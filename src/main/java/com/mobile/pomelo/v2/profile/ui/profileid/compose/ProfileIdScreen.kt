/*
 * Shows a profile ID screen: a top app bar with a back action, the user's name, email and phone
 * from a ProfileIdViewState, and a card holding a QR code built from the state's qrCodeData.
 * ProfileIdScreen only reads the state and passes qrCodeData to QRCodeImage. QRCodeImage creates
 * the bitmap in a coroutine and shows a placeholder until it is ready, and also in inspection
 * mode.
 */
package com.mobile.pomelo.v2.profile.ui.profileid.compose

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.profile.presentation.profileid.ProfileIdViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.compose.PomeloShoppingBagTopAppBar
import com.mobile.pomelo.v2.common.utils.QRCodeGenerator

import kotlinx.coroutines.withContext

@Composable
fun ProfileIdScreen(
    state: ProfileIdViewState,
    onBackPressed: () -> Unit = {}
) {
    // The scaffold's inner padding is applied before the 16dp content padding, so the column
    // starts below the top bar and the scrolling applies only inside both insets.
    Scaffold(
        topBar = {
            PomeloShoppingBagTopAppBar(
                titleId = R.string.my_pomelo_id_menu,
                onBackPressed = onBackPressed
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = state.name,
                style = PmlTheme.typography.subtitle2.copy(
                    textAlign = TextAlign.Start
                )
            )

            Text(
                text = state.email,
                modifier = Modifier.padding(top = 4.dp),
                style = PmlTheme.typography.body2.copy(textAlign = TextAlign.Start)
            )

            Text(
                text = state.tel,
                modifier = Modifier.padding(top = 4.dp),
                style = PmlTheme.typography.body2.copy(textAlign = TextAlign.Start)
            )

            // The 64dp top padding sits outside the card, so it separates the card from the phone
            // number rather than growing the card.
            Card(
                modifier = Modifier
                    .padding(top = 64.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                elevation = 4.dp
            ) {
                // Padding comes before fillMaxWidth and aspectRatio, so the image is a square
                // whose side is the card width minus 96dp; for example, a 360dp card gives a 264dp
                // code.
                QRCodeImage(
                    jsonString = state.qrCodeData,
                    modifier = Modifier
                        .padding(48.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .aspectRatio(1.0f)
                )
            }
        }
    }
}

@Composable
@Preview
fun ProfileIdScreenPreview() {
    PmlTheme {
    }
}

/**
 * Composable function to display a QR code image from a JSON string.
 *
 * @param jsonString The JSON string to encode in the QR code.
 * @param modifier The Modifier applied to the QR code image.
 */
@Composable
fun QRCodeImage(jsonString: String, modifier: Modifier = Modifier) {
    // In a preview there is no QR code generation; a placeholder fills the same modifier instead.
    if (LocalInspectionMode.current) {
        PmlImage.PlaceHolder(modifier)
    } else {
        // The bitmap is kept across recompositions and stays null until the first generation
        // finishes.
        val qrCodeBitmap = remember { mutableStateOf<Bitmap?>(null) }

        // Keyed on jsonString, so new data cancels any running generation and starts another,
        // while the previous bitmap stays shown until it is replaced.
        LaunchedEffect(jsonString) {
            qrCodeBitmap.value = withContext(PomeloDispatchers.default) {
                val qrCodeGenerator = QRCodeGenerator(jsonString)
                qrCodeGenerator.generate()
            }
        }

        // While the bitmap is still null, the placeholder is shown with the same modifier, so the
        // layout does not change size.
        qrCodeBitmap.value?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "User QR Code",
                modifier = modifier
            )
        } ?: PmlImage.PlaceHolder(modifier)
    }
}
