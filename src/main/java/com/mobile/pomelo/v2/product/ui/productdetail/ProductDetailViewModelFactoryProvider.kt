package com.mobile.pomelo.v2.product.ui.productdetail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory

/**
 * Produces a Koin factory for ProductDetailViewModel in the given scope, with the stored qualifier
 * and parameters. It first requires the owner to be a ViewModelStoreOwner.
 */
class ProductDetailViewModelFactoryProvider(
    private val owner: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // If the owner is not a ViewModelStoreOwner, this throws ClassCastException before any
        // factory is built.
        owner() as ViewModelStoreOwner
        return KoinViewModelFactory(ProductDetailViewModel::class, scope, qualifier, parameters)
    }
}
