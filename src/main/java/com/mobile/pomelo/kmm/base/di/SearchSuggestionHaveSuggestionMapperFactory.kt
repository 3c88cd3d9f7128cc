/*
 * Builds a SearchSuggestionHaveSuggestionMapper for Koin, resolving its one dependency from the
 * scope when the single is first requested.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionHaveSuggestionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchSuggestionHaveSuggestionMapperFactory : (Scope, ParametersHolder) -> SearchSuggestionHaveSuggestionMapper {
   /**
    * The caller's ParametersHolder is not passed on; only the scope supplies the argument.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): SearchSuggestionHaveSuggestionMapper =
      SearchSuggestionHaveSuggestionMapper(scope.get())
}
