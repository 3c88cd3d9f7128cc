/*
 * Module-internal Koin factory that builds SearchRecentQueryLocalDataSourceAndroid from a
 * ContentResolver, a SearchRecentSuggestions and a SearchUtils taken from the scope.
 */
package com.mobile.pomelo.koin

import android.content.ContentResolver
import android.provider.SearchRecentSuggestions
import com.mobile.pomelo.kmm.data.local.SearchRecentQueryLocalDataSourceAndroid
import com.mobile.pomelo.presentation.utils.SearchUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchRecentQueryLocalDataSourceDefinition : (Scope, ParametersHolder) -> SearchRecentQueryLocalDataSourceAndroid {
    /**
     * ContentResolver and SearchRecentSuggestions are Android framework classes, so they need
     * explicit Koin definitions for these gets to succeed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SearchRecentQueryLocalDataSourceAndroid(
        scope.get<ContentResolver>(),
        scope.get<SearchRecentSuggestions>(),
        scope.get<SearchUtils>()
    )
}
