/*
 * Builds a VerifyPhoneNumExistUsecase backed by the login data source from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PomeloLoginDataSource
import com.mobile.pomelo.domain.usecases.login.VerifyPhoneNumExistUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
val verifyPhoneNumExistFactory = { it: Scope, _: ParametersHolder ->
    VerifyPhoneNumExistUsecase(repo = it.get<PomeloLoginDataSource>())
}
