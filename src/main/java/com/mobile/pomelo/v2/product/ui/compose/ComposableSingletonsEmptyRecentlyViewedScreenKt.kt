/*
 * Holds one shared Compose lambda instance for a lazy-list item body that draws
 * EmptyRecentlyItemTitle. The body itself is defined in
 * ComposableSingletonsEmptyRecentlyViewedScreenKt1.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsEmptyRecentlyViewedScreenKt {
    /**
     * The cast cannot be checked at runtime: a composable receiver lambda is invoked with its
     * receiver, a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(2021237630, false, ComposableSingletonsEmptyRecentlyViewedScreenKt1.instance)
            as Function3<LazyItemScope, Composer, Int, Unit>
}
