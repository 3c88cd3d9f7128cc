/*
 * Serves as a Koin definition that constructs a SplashPresenter from app services (shared
 * preferences, common utilities, LocizeManager and IdentifyUserUseCase) and from SDK instances for
 * Braze, Branch and Smartech. The SDK objects must also be registered in the scope, or resolution
 * fails here.
 */
package com.mobile.pomelo.koin

import com.braze.IBraze
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.ui.screens.splash.SplashPresenter
import com.pritanor.android.Smartech

import io.branch.referral.Branch

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

final class PresentationModuleSplashPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // IBraze is requested by its interface type, so the scope needs a definition bound to
        // IBraze itself, either directly or through binds.
        return SplashPresenter(scope.get<PomeloSharedPrefRepo>(), scope.get<CommonUtilsManager>(), scope.get<IBraze>(), scope.get<Branch>(), scope.get<LocizeManager>(), scope.get<IdentifyUserUseCase>(), scope.get<Smartech>())
    }
}
