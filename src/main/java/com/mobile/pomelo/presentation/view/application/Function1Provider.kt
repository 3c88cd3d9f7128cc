/*
 * Resolves a Function1 from Koin on each call.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class Function1Provider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> Function1<*, *> {
    override fun invoke() : Function1<*, *> {
        // Generics are erased, so the key is the raw Function1 class and only the qualifier tells
        // different Function1 definitions apart.
        return owner.getKoinScope().get(Function1::class, qualifier, parameters)
    }
}
