/*
 * Draws a 20 dp clickable icon inside a box, choosing its image from a shared boolean toggle, and
 * hands clicks to ToggleCurrentLocationClick. The toggle, view state and dispatch function are
 * passed through unchanged, so the icon and its click handler read and write the same
 * MutableState.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.resources.R

/**
 * Holds the caller's MutableState reference, so flips made by the click handler are also seen by
 * whoever created this icon.
 */
internal class CurrentLocationToggleIcon(
    private val toggleCurrentLocation: MutableState<Boolean>,
    private val state: ProductDetailViewState,
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Reading toggleCurrentLocation.value here makes this composable recompose on each flip:
        // false shows the gray GPS icon, true the current-location icon.
        val gpsIcon: ImageVector = if (!toggleCurrentLocation.value) {
            ImageVector.vectorResource(id = R.drawable.ic_icon_gps_gray)
        } else {
            ImageVector.vectorResource(id = R.drawable.ic_current_location)
        }

        val iconModifier: Modifier = Modifier.size(20.dp)
        Image(
            imageVector = gpsIcon,
            contentDescription = "Current Location toggle",
            modifier = iconModifier.clickable(
                onClick = ToggleCurrentLocationClick(
                    toggleCurrentLocation,
                    state,
                    dispatch,
                ),
            ),
        )
    }
}
