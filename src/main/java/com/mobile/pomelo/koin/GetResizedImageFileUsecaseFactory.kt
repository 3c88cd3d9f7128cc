/*
 * Creates a GetResizedImageFileUsecase around the scope's ImageFileManager, the same dependency
 * type the delete-image factory resolves; parameters are ignored.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.resources.image.ImageFileManager
import com.mobile.pomelo.domain.usecases.checkout.GetResizedImageFileUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetResizedImageFileUsecaseFactory =  { scope: Scope, _: ParametersHolder ->
    GetResizedImageFileUsecase(scope.get<ImageFileManager>())
}
