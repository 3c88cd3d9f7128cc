/*
 * Places a ConstraintLayout child 10dp past the end of name and aligned to the parent's top, so it
 * sits beside name.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LabelStartConstraint(private val name: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(name.end, margin = 10.dp)
        scope.top.linkTo(scope.parent.top)
    }
}
