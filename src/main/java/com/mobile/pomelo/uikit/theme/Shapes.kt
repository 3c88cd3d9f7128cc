package com.mobile.pomelo.uikit.theme

import androidx.compose.foundation.shape.GenericShape

/** A triangle pointing up: the pointer above a bubble or a coach mark. */
val TriangleShape = GenericShape { size, _ ->
    moveTo(size.width / 2f, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
    close()
}
