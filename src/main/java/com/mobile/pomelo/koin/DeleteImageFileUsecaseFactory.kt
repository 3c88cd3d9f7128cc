/*
 * Koin definition lambda that creates a DeleteImageFileUsecase around the ImageFileManager
 * resolved from the calling scope, ignoring parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.resources.image.ImageFileManager
import com.mobile.pomelo.domain.usecases.checkout.DeleteImageFileUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeleteImageFileUsecaseFactory =  { scope: Scope, _: ParametersHolder ->
    DeleteImageFileUsecase(scope.get<ImageFileManager>())
}
