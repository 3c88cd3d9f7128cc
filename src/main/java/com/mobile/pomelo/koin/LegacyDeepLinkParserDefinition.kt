/*
 * Koin factory for LegacyDeepLinkParserImpl, which is constructed with no arguments, so nothing is
 * looked up in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.common.deeplink.LegacyDeepLinkParserImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LegacyDeepLinkParserDefinition : (Scope, ParametersHolder) -> LegacyDeepLinkParserImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = LegacyDeepLinkParserImpl()
}
