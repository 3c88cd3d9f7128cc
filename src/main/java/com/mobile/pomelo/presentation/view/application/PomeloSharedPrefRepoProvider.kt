/*
 * Looks up PomeloSharedPrefRepo in Koin lazily, so the provider can be created before the
 * repository is needed and resolved only on invoke.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PomeloSharedPrefRepoProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> PomeloSharedPrefRepo {
    override fun invoke() : PomeloSharedPrefRepo {
        // Koin throws here when nothing is registered for this class and qualifier.
        return owner.getKoinScope().get(PomeloSharedPrefRepo::class, qualifier, parameters)
    }
}
