/*
 * Wraps five composable lambdas, each defined in its own numbered companion object, as Compose
 * lambda instances. The instances are created when this object is first initialized and are reused
 * after that. The first is a RowScope body holding the search and cart buttons. The others are
 * PmlThemeScope bodies that render RecentlyViewedScreen with fixed sample states.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * The suppression covers every cast below. A composable receiver lambda is invoked as a Function3
 * of receiver, Composer and Int, and those type arguments are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsRecentlyViewedScreenKt {
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-2007829432, false, ComposableSingletonsRecentlyViewedScreenKt1.instance)
            as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_2: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(-1714844406, false, ComposableSingletonsRecentlyViewedScreenKt2.instance)
            as Function3<PmlThemeScope, Composer, Int, Unit>

    internal var lambda_3: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(2116309433, false, ComposableSingletonsRecentlyViewedScreenKt3.instance)
            as Function3<PmlThemeScope, Composer, Int, Unit>

    internal var lambda_4: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(876615593, false, ComposableSingletonsRecentlyViewedScreenKt4.instance)
            as Function3<PmlThemeScope, Composer, Int, Unit>

    internal var lambda_5: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(-1567435406, false, ComposableSingletonsRecentlyViewedScreenKt5.instance)
            as Function3<PmlThemeScope, Composer, Int, Unit>
}
