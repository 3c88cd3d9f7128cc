/*
 * Koin factory that creates ProductVariantsPreviewViewModel and returns it typed as ViewModel.
 */
package com.mobile.pomelo.kmm.base.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.base.presentation.productvariantspreview.ProductVariantsPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelOfProductVariantsPreviewViewModel : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Its one dependency is resolved by type from the scope, and the trailing comma is only
        // syntax.
        return ProductVariantsPreviewViewModel(
            scope.get(),
        )
    }
}
