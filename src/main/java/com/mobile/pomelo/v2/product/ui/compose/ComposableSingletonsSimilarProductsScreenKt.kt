/*
 * Wraps four composable lambdas from the numbered ComposableSingletonsSimilarProductsScreenKt
 * objects as Compose lambda instances, built once when this object is initialized. The first is a
 * RowScope body holding the search and cart buttons. The rest are PmlThemeScope bodies that render
 * SimilarProductsScreen with fixed sample states.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * Each field needs the unchecked cast because a composable receiver lambda is invoked as a
 * Function3 of receiver, Composer and Int.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsSimilarProductsScreenKt {
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1800213006, false, ComposableSingletonsSimilarProductsScreenKt1.instance)
            as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_2: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(-1572963285, false, ComposableSingletonsSimilarProductsScreenKt2.instance)
            as Function3<PmlThemeScope, Composer, Int, Unit>

    internal var lambda_3: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(1873769793, false, ComposableSingletonsSimilarProductsScreenKt3.instance)
            as Function3<PmlThemeScope, Composer, Int, Unit>

    internal var lambda_4: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(-2115870632, false, ComposableSingletonsSimilarProductsScreenKt4.instance)
            as Function3<PmlThemeScope, Composer, Int, Unit>
}
