/*
 * Sets up the product detail screen inside the theme scope. It remembers one nav controller, grid
 * scroll state, snackbar state, coroutine scope and fine-location permission state. The same
 * instances go both to the effect collector and to the nav host content, so effects can navigate,
 * scroll, show snackbars and check permission on exactly what the UI renders. The fragment's view
 * model drives a ViewModelContainer, whose content is the nav host.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import android.Manifest
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.rememberPmlSnackbarState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun PmlThemeScope.ProductDetailThemeContent(fragment: ProductDetailFragment) {
    // These remembered values survive recomposition. Replacing any of them with a plain
    // construction would split the state between the effect collector and the UI.
    val navController = rememberNavController()
    val lazyGridState = rememberLazyGridState()
    val bottomSheetSnackBarState = rememberPmlSnackbarState()
    val coroutineScope = rememberCoroutineScope()
    val locationPermissionState = rememberPermissionState(permission = Manifest.permission.ACCESS_FINE_LOCATION)

    // The collector itself is not remembered and is rebuilt on every recomposition. It holds only
    // the remembered instances above, so nothing is lost.
    val effectCollector = ProductDetailFragmentEffectCollector(
        themeScope = this,
        fragment = fragment,
        navController = navController,
        lazyGridState = lazyGridState,
        bottomSheetSnackBarCoroutineScope = coroutineScope,
        locationPermissionState = locationPermissionState,
        bottomSheetSnackBarState = bottomSheetSnackBarState,
    )

    // The second argument runs initializeProductDetail for this fragment. The third hands each
    // emitted item to the collector together with the receiver that ViewModelContainer supplies.
    ViewModelContainer(
        fragment.viewModel,
        { initializeProductDetail(fragment) },
        { effectCollector.invoke(this, it) }
    ) {
        ProductDetailNavHostContent(
            navController = navController,
            bottomSheetSnackBarState = bottomSheetSnackBarState,
            lazyGridState = lazyGridState,
            locationPermissionState = locationPermissionState,
            fragment = fragment
        )
    }
}
