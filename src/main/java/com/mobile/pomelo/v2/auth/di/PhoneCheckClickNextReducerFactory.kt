/*
 * Lets Koin assemble PhoneCheckClickNextReducer with the CheckPhoneUseCase it needs, taken from
 * the invoking scope; it is the only type built here that lives in a ui package.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckPhoneUseCase
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckClickNextReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [PhoneCheckClickNextReducer] with its
 * dependencies resolved from the scope
 */
internal class PhoneCheckClickNextReducerFactory : Function2<Scope, ParametersHolder, PhoneCheckClickNextReducer> {

    /**
     * If CheckPhoneUseCase has no definition reachable from this scope, Koin throws here and the
     * reducer is never created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneCheckClickNextReducer =
        PhoneCheckClickNextReducer(
            checkPhoneUseCase = scope.get<CheckPhoneUseCase>(),
        )
}
