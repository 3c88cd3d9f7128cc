/*
 * Constraint block that links the top, bottom and start edges to the parent, so the element sits
 * vertically centred against the parent's start edge.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottomStartBottom : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
