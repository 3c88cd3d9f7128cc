/*
 * Gives Koin a definition that constructs a PmlCaptionedImageCardMapper with no arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.PmlCaptionedImageCardMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias PmlCaptionedImageCardMapperFactory =
    Function2<Scope, ParametersHolder, PmlCaptionedImageCardMapper>

/**
 * Both lambda parameters are ignored, so callers may pass none.
 */
internal val pmlCaptionedImageCardMapperFactory: PmlCaptionedImageCardMapperFactory =
    { _, _ -> PmlCaptionedImageCardMapper() }
