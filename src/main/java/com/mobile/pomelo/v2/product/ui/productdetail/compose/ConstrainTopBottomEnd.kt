/*
 * Constraint block that links the element's top and bottom to the parent, which centres it
 * vertically, and its end to the parent's end.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
