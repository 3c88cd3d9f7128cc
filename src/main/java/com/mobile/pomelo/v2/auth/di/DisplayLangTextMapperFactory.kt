/*
 * Returns a new DisplayLangTextMapper on every call without touching the scope or parameters;
 * sharing an instance depends only on how the definition is registered.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.kmm.base.presentation.mappers.auth.DisplayLangTextMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisplayLangTextMapperFactory : Function2<Scope, ParametersHolder, DisplayLangTextMapper> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): DisplayLangTextMapper {
        return DisplayLangTextMapper()
    }
}
