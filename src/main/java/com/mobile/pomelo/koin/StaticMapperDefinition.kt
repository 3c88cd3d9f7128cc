/*
 * Registers StaticMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.StaticMapper
import org.koin.core.module.Module

internal val staticMapperDefinition: Module.() -> Unit = { single { StaticMapper() } }
