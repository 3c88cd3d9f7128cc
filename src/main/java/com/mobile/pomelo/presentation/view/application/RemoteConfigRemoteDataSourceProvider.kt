/*
 * Provides the RemoteConfigRemoteDataSource as a function that resolves it from Koin each time,
 * using the owner's scope and the stored qualifier and parameters.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteConfigRemoteDataSourceProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> RemoteConfigRemoteDataSource {
    override fun invoke() : RemoteConfigRemoteDataSource {
        // A missing definition makes Koin throw at this call, not at construction.
        return owner.getKoinScope().get(RemoteConfigRemoteDataSource::class, qualifier, parameters)
    }
}
