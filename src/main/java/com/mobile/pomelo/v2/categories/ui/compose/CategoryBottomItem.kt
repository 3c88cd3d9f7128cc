/*
 * Draws one clickable category tile: a square image with 8dp rounded corners over the secondary
 * colour, and a full-width subtitle2 label under it. The caller sets the start and end padding, so
 * tiles placed side by side can choose their own gutters, while the top padding stays fixed at
 * 16dp. A tap on the image or the label calls onItemClick, which does nothing by default. A
 * preview renders one tile inside the theme.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondary

@Composable
fun CategoryBottomItem(
	url: String,
	text: String,
	paddingStart: Dp,
	paddingEnd: Dp,
	onItemClick: () -> Unit = {}
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = paddingStart, top = 16.dp, end = paddingEnd)
			.pomeloTestTag("Category bottom item")
			.clickable { onItemClick() },
		verticalArrangement = Arrangement.Top
	) {
		PmlImage.Url(
			url = url,
			modifier = Modifier
				.aspectRatio(1f)
				.clip(shape = RoundedCornerShape(8.dp))
				.background(color = secondary)
		)
		Text(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 8.dp)
				.pomeloTestTag("Category bottom item Text"),
			text = text,
			style = PmlTheme.typography.subtitle2
		)
	}
}

@Preview
@Composable
fun Preview_CategoryItemBottomList() {
	PmlTheme {
		CategoryBottomItem(
			url = "https://cdn3.iconfinder.com/data/icons/eععوommerce-v2/64/online_shop_online_store_shopping_buy_shop-512.png",
			text = "Adventure Time",
			paddingStart = 16.dp,
			paddingEnd = 0.dp
		)
	}
}
