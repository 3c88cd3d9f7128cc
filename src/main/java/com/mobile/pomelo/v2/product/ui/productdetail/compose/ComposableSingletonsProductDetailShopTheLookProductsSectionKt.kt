/*
 * Holds two shared composable lambdas that a lazy list can use as item content, one drawing a
 * leading spacer and one a trailing spacer, so the same instances are reused instead of built anew
 * on each composition.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas for the items of the shop-the-look products section.
internal object `ComposableSingletons$ProductDetailShopTheLookProductsSectionKt` {

    /**
     * Leading-edge item content: it ignores the item scope and the Int argument and calls
     * SpacerStart with the composer and 0. The cast is unchecked because Function3's type
     * arguments are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -762542198,
            false,
            { _: LazyItemScope, composer: Composer, _: Int ->
                SpacerStart(composer, 0)
            },
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Trailing-edge counterpart of lambda_1 with the same shape, calling SpacerEnd instead.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -471390861,
            false,
            { _: LazyItemScope, composer: Composer, _: Int ->
                SpacerEnd(composer, 0)
            },
        ) as Function3<LazyItemScope, Composer, Int, Unit>
}
