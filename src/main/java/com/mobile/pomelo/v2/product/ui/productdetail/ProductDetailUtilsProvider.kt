package com.mobile.pomelo.v2.product.ui.productdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Gives a lazy accessor for ProductDetailUtils. Every call looks it up again in the Koin scope of
 * the given component, using the stored qualifier and parameters.
 */
class ProductDetailUtilsProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProductDetailUtils {

    override fun invoke(): ProductDetailUtils {
        return componentCallbacks.getKoinScope().get(clazz = ProductDetailUtils::class, qualifier = qualifier, parameters = parameters)
    }
}
