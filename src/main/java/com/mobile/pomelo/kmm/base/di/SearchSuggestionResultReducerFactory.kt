/*
 * Builds a SearchSuggestionResultReducer for Koin, resolving its three constructor dependencies
 * from the scope on first lookup.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionResultReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchSuggestionResultReducerFactory : (Scope, ParametersHolder) -> SearchSuggestionResultReducer {
   /**
    * Each scope.get() infers its type from the matching constructor parameter, and all three types
    * must be registered.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): SearchSuggestionResultReducer = SearchSuggestionResultReducer(
      scope.get(),
      scope.get(),
      scope.get()
   )
}
