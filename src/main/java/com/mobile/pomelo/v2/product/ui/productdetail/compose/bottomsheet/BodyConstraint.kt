/*
 * Places a ConstraintLayout child 10dp below name, aligned to the parent's start, and 24dp above
 * divider.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BodyConstraint(private val name: ConstrainedLayoutReference, private val divider: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(name.bottom, 10.dp)
        scope.start.linkTo(scope.parent.start)
        // Linking the bottom as well as the top bounds the child vertically between both
        // references.
        scope.bottom.linkTo(divider.top, 24.dp)
    }
}
