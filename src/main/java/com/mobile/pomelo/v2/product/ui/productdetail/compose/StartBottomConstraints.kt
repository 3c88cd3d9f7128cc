/*
 * A stateless constraint block that links a composable's bottom and start to its parent's, pinning
 * it to the bottom-start corner.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.constraintlayout.compose.ConstrainScope

private object StartBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.bottom.linkTo(
            constraints.parent.bottom
        )
        constraints.start.linkTo(
            constraints.parent.start
        )
    }
}
