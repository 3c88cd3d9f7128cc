/*
 * Constraint block whose anchor depends on whether a 3D preview is present.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PreviewBadgeConstraints(
    private val has3DPreview: Boolean,
    private val bottomRight: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // With a 3D preview the badge sits at the parent's end, stacked directly above
        // bottomRight; otherwise it drops to the parent's bottom-start corner.
        if (has3DPreview) {
            constraints.end.linkTo(constraints.parent.end)
            constraints.bottom.linkTo(bottomRight.top)
        } else {
            constraints.bottom.linkTo(constraints.parent.bottom)
            constraints.start.linkTo(constraints.parent.start)
        }
    }
}
