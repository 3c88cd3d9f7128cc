/*
 * Registers CSRMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.CSRMapper
import org.koin.core.module.Module

internal val csrMapperDefinition: Module.() -> Unit = { single { CSRMapper() } }
