/*
 * Koin definition for DevToolsRepository. It resolves AppConfig and Settings from the container
 * and passes them to the constructor in that order.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.repository.DevToolsRepository
import com.russhwolf.settings.Settings
import org.koin.core.definition.Definition

val devToolsRepositoryDefinition: Definition<DevToolsRepository> = {
    DevToolsRepository(get<AppConfig>(), get<Settings>())
}
