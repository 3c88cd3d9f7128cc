/*
 * Anchors a ConstraintLayout child to the parent's bottom, and linking both start and end centers
 * it horizontally.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
