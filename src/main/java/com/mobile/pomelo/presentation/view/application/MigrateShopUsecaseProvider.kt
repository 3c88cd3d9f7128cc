/*
 * Provides a MigrateShopUsecase by asking Koin for it at invocation time, so construction only
 * stores the owner, qualifier and parameters.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.domain.usecases.shop.MigrateShopUsecase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MigrateShopUsecaseProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> MigrateShopUsecase {
    override fun invoke() : MigrateShopUsecase {
        // A null parameters value means no injection parameters are supplied.
        return owner.getKoinScope().get(MigrateShopUsecase::class, qualifier, parameters)
    }
}
