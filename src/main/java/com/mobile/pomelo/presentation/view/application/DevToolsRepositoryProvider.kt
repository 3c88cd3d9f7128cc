/*
 * Lazily resolves a DevToolsRepository from Koin: nothing is looked up at construction, only when
 * the function is invoked.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.kmm.data.repository.DevToolsRepository

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DevToolsRepositoryProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> DevToolsRepository {
    override fun invoke() : DevToolsRepository {
        // A null qualifier selects the unqualified definition; Koin throws if none matches.
        return owner.getKoinScope().get(DevToolsRepository::class, qualifier, parameters)
    }
}
