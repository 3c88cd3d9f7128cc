/*
 * Builds a GetLookBookUsecase from the scope's LookBookDataSource alone, unlike the details
 * factory, which also needs categories and the wishlist cache.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.LookBookDataSource
import com.mobile.pomelo.domain.usecases.feed.GetLookBookUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetLookBookUsecaseFactory = { scope: Scope, _: ParametersHolder -> GetLookBookUsecase(scope.get<LookBookDataSource>()) }
