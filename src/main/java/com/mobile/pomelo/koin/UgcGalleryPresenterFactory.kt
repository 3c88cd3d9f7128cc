/*
 * Builds a UgcGalleryPresenter for Koin, filling both constructor arguments through scope.get()
 * and leaving the parameters holder unread.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.campaign.ugc.UgcGalleryPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UgcGalleryPresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return UgcGalleryPresenter(
            scope.get(),
            scope.get()
        )
    }
}
