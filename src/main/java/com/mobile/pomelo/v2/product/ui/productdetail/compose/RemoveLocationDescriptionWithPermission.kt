/*
 * A no-argument callback that first asks for the permission held by permissionState, then
 * dispatches RemoveFullScreenLocationDescription.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

@OptIn(ExperimentalPermissionsApi::class)
internal class RemoveLocationDescriptionWithPermission(
    private val permissionState: PermissionState?,
    private val dispatch: (ProductDetailViewAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // When permissionState is null, the request is skipped but the description is still
        // removed.
        permissionState?.launchPermissionRequest()
        dispatch(ProductDetailViewAction.RemoveFullScreenLocationDescription)
    }
}
