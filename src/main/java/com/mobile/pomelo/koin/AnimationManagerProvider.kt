/*
 * Koin definition function that returns a new AnimationManager on each invoke, drawing nothing
 * from the scope or parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.AnimationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnimationManagerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return AnimationManager()
    }
}
