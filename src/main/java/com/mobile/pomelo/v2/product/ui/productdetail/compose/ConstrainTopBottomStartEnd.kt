/*
 * Constraint block that links all four edges to the parent, which centres the element vertically
 * and horizontally when it is smaller than the parent.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottomStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
