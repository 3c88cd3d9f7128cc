/*
 * Holds the arguments of one ZoomInButton call so it can be run again with a new Composer. It uses
 * updateChangedFlags, an internal Compose member, which the suppression permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda

// Restart lambda that re-invokes ZoomInButton with its captured arguments on recomposition.
internal class ZoomInButtonLambda(
    private val scope: ConstraintLayoutScope,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming p1 value is unused; the captured changed flags are passed on instead.
     */
    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        // Setting bit 0 forces recomposition, so a captured changed of 4 is passed as 5.
        ZoomInButton(
            scope = scope,
            modifier = modifier,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x00000001),
        )
    }
}
