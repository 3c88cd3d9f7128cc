package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewState
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme

/** The category's banner image across the grid. */
@Composable
internal fun CategoryBannerContent(banner: String, dirty: Int, dispatch: (CategoryViewAction) -> Unit) {
    PmlImage.Url(url = banner, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
}

/** The grid's header above the products: the category's name and how many products it holds. */
@Composable
internal fun CategoryEmptyContent(state: CategoryViewState) {
    Text(
        text = "${state.categoryDetails?.name.orEmpty()} (${state.categoryDetails?.totalProducts.orZero()})",
        modifier = Modifier.padding(8.dp),
        style = PmlTheme.typography.caption,
    )
}

/** Keys the grid's product cells by product id. */
internal object CategoryItemKey {
    val instance: (Int, ProductTileState) -> Any = { _, product -> product.id }
}
