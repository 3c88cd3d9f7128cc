/*
 * Renders a full-width header label in the subtitle1 style, padded 16dp at start and end and 24dp
 * above, and a preview that shows it inside the theme.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun BottomItemHeader(text: String) {
	Text(
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = 16.dp, top = 24.dp, end = 16.dp)
			.pomeloTestTag("Category bottom item Text"),
		text = text,
		style = PmlTheme.typography.subtitle1
	)
}

@Preview
@Composable
fun Preview_BottomItemHeader() {
	PmlTheme {
		BottomItemHeader("Hello")
	}
}
