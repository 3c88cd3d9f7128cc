/*
 * Supplies Koin with a ReturnReasonsFragmentArgsMapper, which needs no dependencies from the
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsFragmentArgsMapper

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

final class PresentationModuleReturnReasonsArgsMapperFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Built with its no-argument constructor, so this definition cannot fail on a missing
        // dependency.
        return ReturnReasonsFragmentArgsMapper()
    }
}
