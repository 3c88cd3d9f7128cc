/*
 * Koin definition that resolves AppConfig from the scope and constructs ProductDetailUtilsImpl
 * with it.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductDetailUtilsProvider : (Scope, ParametersHolder) -> ProductDetailUtilsImpl {

    override fun invoke(scope: Scope, it: ParametersHolder): ProductDetailUtilsImpl {
        // Unqualified lookup with no parameters, and Koin throws if AppConfig is not registered.
        val appConfig: AppConfig = scope.get(AppConfig::class, null, null)
        return ProductDetailUtilsImpl(appConfig)
    }
}
