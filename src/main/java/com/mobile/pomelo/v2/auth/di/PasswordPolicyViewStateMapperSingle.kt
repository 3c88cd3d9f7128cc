/*
 * Returns a new PasswordPolicyViewStateMapper on every invocation; a single shared instance exists
 * only if the definition is registered as a Koin single.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PasswordPolicyViewStateMapperSingle : Function2<Scope, ParametersHolder, PasswordPolicyViewStateMapper> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PasswordPolicyViewStateMapper {
        return PasswordPolicyViewStateMapper()
    }
}
