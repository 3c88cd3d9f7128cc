/*
 * Renders the product detail Compose screen from the view model container's state and dispatch. It
 * also passes the grid state and location permission state it is given, plus a callback that
 * toggles the bottom navigation through the fragment.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailScreen

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ProductDetailFragmentScreenContent(
    viewModelContainer: ViewModelContainerScope<ProductDetailViewState, ProductDetailViewAction>,
    lazyGridState: LazyGridState,
    locationPermissionState: PermissionState,
    fragment: ProductDetailFragment
) {
    // Arguments are positional, so their order must match ProductDetailScreen's parameter order.
    ProductDetailScreen(
        viewModelContainer.state,
        viewModelContainer.dispatch,
        ProductDetailFragmentSetNavVisibility(fragment),
        lazyGridState,
        locationPermissionState
    )
}
