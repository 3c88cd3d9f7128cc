/*
 * Koin factory that builds AddToBagViewModel and hands it back as the ViewModel base type.
 */
package com.mobile.pomelo.kmm.base.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelOfAddToBagViewModel : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each of the five scope.get() calls infers its type from the matching constructor parameter,
     * and a type with no Koin binding fails when the model is built.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel =
        AddToBagViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
