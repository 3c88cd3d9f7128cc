/*
 * Holds the arguments of one VoucherButton call so it can be run again with a new Composer. The
 * class acts as a two-argument function taking a Composer and an Int. The file-level suppression
 * lets it call updateChangedFlags, an internal member of the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda

// Restart lambda that re-invokes VoucherButton with its captured arguments on recomposition.
internal class VoucherButtonLambda(
    private val scope: ConstraintLayoutScope,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val expanded: Boolean,
    private val vouchersSize: Int,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The p1 argument is ignored; only the captured changed flags reach VoucherButton.
     */
    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        // ORing in bit 0 marks the call as forced so it recomposes instead of skipping, e.g.
        // changed 6 becomes 7 before updateChangedFlags adjusts it.
        VoucherButton(
            scope = scope,
            modifier = modifier,
            onClick = onClick,
            expanded = expanded,
            vouchersSize = vouchersSize,
            composer = composer,
            changed = updateChangedFlags(changed or 0x00000001),
        )
    }
}
