package com.mobile.pomelo.uikit.extension

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Pins the element to all four sides of its parent and lets it fill them. */
fun ConstrainScope.matchParent() {
    linkTo(parent.start, parent.top, parent.end, parent.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}
