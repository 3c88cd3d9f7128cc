/*
 * Gathers the five ProductMeasurementTable sample lambdas into one object. Each lambda is exposed
 * as a static field, so Java callers read it without a getter.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object ProductMeasurementTableSingletons {
    /**
     * Each field reads its Lambda object's instance once, when this object is initialized, so
     * every later read returns that same lambda.
     */
    @JvmField
    val lambda1: @Composable (PmlThemeScope.() -> Unit) =
        ProductMeasurementTableLambda1.instance

    @JvmField
    val lambda2: @Composable (PmlThemeScope.() -> Unit) =
        ProductMeasurementTableLambda2.instance

    @JvmField
    val lambda3: @Composable (PmlThemeScope.() -> Unit) =
        ProductMeasurementTableLambda3.instance

    @JvmField
    val lambda4: @Composable (PmlThemeScope.() -> Unit) =
        ProductMeasurementTableLambda4.instance

    @JvmField
    val lambda5: @Composable (PmlThemeScope.() -> Unit) =
        ProductMeasurementTableLambda5.instance
}
