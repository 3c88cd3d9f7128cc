/*
 * Koin definition that creates an AuthHeaderProvider from three scope lookups.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.AuthHeaderProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthHeaderProviderFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // Each get() resolves by the declared type of its constructor parameter; if a definition
        // is missing, Koin throws when this runs.
        return AuthHeaderProvider(
            featureFlagRepository = scope.get(),
            pref = scope.get(),
            firebase = scope.get()
        )
    }
}
