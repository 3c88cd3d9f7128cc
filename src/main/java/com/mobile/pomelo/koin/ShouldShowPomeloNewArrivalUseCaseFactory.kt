/*
 * Constructs a ShouldShowPomeloNewArrivalUseCase with no dependencies; neither the scope nor the
 * parameters are read.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloNewArrivalUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ShouldShowPomeloNewArrivalUseCaseFactory = { _: Scope, _: ParametersHolder -> ShouldShowPomeloNewArrivalUseCase() }
