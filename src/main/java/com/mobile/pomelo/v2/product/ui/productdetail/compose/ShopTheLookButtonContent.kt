/*
 * A composable lambda that draws ShopTheLookButton inside a stored ConstraintLayoutScope. It
 * passes through the given modifier, click handler and expanded flag unchanged.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

private class ShopTheLookButtonContent(
    private val thisShopTheLookButton: ConstraintLayoutScope,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val isExpandedShopTheLookButton: Boolean,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Runs the call with the stored ConstraintLayoutScope as receiver.
        with(thisShopTheLookButton) {
            ShopTheLookButton(
                modifier = modifier,
                onClick = onClick,
                isExpanded = isExpandedShopTheLookButton,
            )
        }
    }
}
