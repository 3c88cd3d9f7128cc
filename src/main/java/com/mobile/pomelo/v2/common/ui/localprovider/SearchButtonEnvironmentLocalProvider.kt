/*
 * Supplies the search button environment local with a callback that opens search through the
 * common router. An instance can be invoked like a lambda wherever a provider is expected.
 */
package com.mobile.pomelo.v2.common.ui.localprovider

import androidx.compose.runtime.ProvidedValue

import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.v2.common.ui.compose.SearchButtonEnvironment
import com.mobile.pomelo.v2.common.ui.compose.localSearchButtonEnvironment

@ExcludeFromJacocoGeneratedReport
class SearchButtonEnvironmentLocalProvider(
    private val commonRouter: CommonRouter
) : () -> ProvidedValue<SearchButtonEnvironment?> {
    /**
     * The router is reached only when the button calls openSearch with a context, not when this
     * value is built.
     */
    override fun invoke(): ProvidedValue<SearchButtonEnvironment?> {
        return localSearchButtonEnvironment.provides(
            SearchButtonEnvironment(
                openSearch = { context -> commonRouter.openSearch(context) }
            )
        )
    }
}
