/*
 * Koin definition for FeatureFlagRepository. It resolves the local and remote feature-flag sources
 * by their interface types, so each interface must be resolvable in the container, then passes
 * them with AppConfig, in that order.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalDataSource
import com.mobile.pomelo.kmm.data.remote.FeatureFlagRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import org.koin.core.definition.Definition

val featureFlagRepositoryDefinition: Definition<FeatureFlagRepository> = {
    FeatureFlagRepository(
        get<FeatureFlagLocalDataSource>(),
        get<FeatureFlagRemoteDataSource>(),
        get<AppConfig>(),
    )
}
