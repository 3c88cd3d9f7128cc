package com.mobile.pomelo.uikit.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Text in one of the kit's text appearances ([com.mobile.pomelo.uikit.theme.PmlTypo]). */
@Composable
fun PmlText(
    text: String,
    textAppearance: TextStyle,
    modifier: Modifier = Modifier,
) {
    Text(text = text, modifier = modifier, style = textAppearance)
}
