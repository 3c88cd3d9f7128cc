/*
 * Builds a GoPayInstructionsPresenter for Koin by taking the LocaleManager from the given scope,
 * with the type named explicitly in the get call.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.gopay.GoPayInstructionsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GoPayInstructionsPresenterDefinition : Function2<Scope, ParametersHolder, GoPayInstructionsPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): GoPayInstructionsPresenter {
    return GoPayInstructionsPresenter(scope.get<LocaleManager>())
  }
}
