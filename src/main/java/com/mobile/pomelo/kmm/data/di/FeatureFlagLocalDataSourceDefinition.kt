/*
 * Koin definition for FeatureFlagLocalDataSourceImpl, built from Settings and AppConfig. Settings
 * comes first here, the reverse of the order DevToolsRepository takes.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalDataSourceImpl
import com.russhwolf.settings.Settings
import org.koin.core.definition.Definition

val featureFlagLocalDataSourceDefinition: Definition<FeatureFlagLocalDataSourceImpl> = {
    FeatureFlagLocalDataSourceImpl(get<Settings>(), get<AppConfig>())
}
