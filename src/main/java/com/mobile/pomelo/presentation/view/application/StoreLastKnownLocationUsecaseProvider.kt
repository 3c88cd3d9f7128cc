/*
 * Supplies StoreLastKnownLocationUsecase lazily from Koin, so the lookup against the owner's scope
 * happens only when this function is called.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.v2.common.utils.usecase.StoreLastKnownLocationUsecase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StoreLastKnownLocationUsecaseProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> StoreLastKnownLocationUsecase {
    override fun invoke() : StoreLastKnownLocationUsecase {
        // The qualifier and parameters pass straight to Koin; if no definition matches, Koin
        // throws here.
        return owner.getKoinScope().get(StoreLastKnownLocationUsecase::class, qualifier, parameters)
    }
}
