/*
 * Registers NavigationMapper as a singleton, with both constructor arguments resolved by type from
 * Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.NavigationMapper
import org.koin.core.module.Module

internal val navigationMapperDefinition: Module.() -> Unit = {
    single { NavigationMapper(get(), get()) }
}
