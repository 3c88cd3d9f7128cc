/*
 * Builds a CountriesRecyclerAdapter as a Koin definition, passing it the locale manager and
 * shared-preference repository resolved from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesRecyclerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CountriesRecyclerAdapterFactory :
  Function2<Scope, ParametersHolder, CountriesRecyclerAdapter> {

  /**
   * If either type has no definition in the scope, Koin's get throws and no adapter is made.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    CountriesRecyclerAdapter(
      scope.get<LocaleManager>(),
      scope.get<PomeloSharedPrefRepo>(),
    )
}
