/*
 * Koin definition that builds the ApiEnvironment from the app config endpoints.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.appConfig
import com.mobile.pomelo.data.api.ApiEnvironment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ApiEnvironmentDefinition: Scope.(ParametersHolder) -> ApiEnvironment = {
    ApiEnvironment(appConfig.baseEndpoint.replace("https://", ""), appConfig.baseEndpointWebsite)
}
