/*
 * Constraint block that links top and bottom to the parent, which centres the element vertically,
 * and aligns its start with the parent's start.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottomStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
