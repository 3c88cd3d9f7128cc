/*
 * Hosts the product detail screen's navigation graph inside the view-model container scope. It
 * starts at the "main" route, so that route must be declared by the graph that
 * ProductDetailNavGraph builds.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.uikit.PmlSnackbarHostState
import com.mobile.pomelo.uikit.ViewModelContainerScope

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun ViewModelContainerScope<ProductDetailViewState, ProductDetailViewAction>.ProductDetailNavHostContent(
    navController: NavHostController,
    bottomSheetSnackBarState: PmlSnackbarHostState,
    lazyGridState: LazyGridState,
    locationPermissionState: PermissionState,
    fragment: ProductDetailFragment
) {
    // A new ProductDetailNavGraph is built each time this runs, and its bound invoke serves as the
    // NavHost builder. Passing this scope as viewModelContainer gives graph destinations the same
    // container the caller set up.
    NavHost(
        navController = navController,
        startDestination = "main",
        builder = ProductDetailNavGraph(
            bottomSheetSnackBarState = bottomSheetSnackBarState,
            viewModelContainer = this,
            lazyGridState = lazyGridState,
            locationPermissionState = locationPermissionState,
            fragment = fragment
        )::invoke
    )
}
