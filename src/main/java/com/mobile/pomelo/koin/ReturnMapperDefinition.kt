/*
 * Registers ReturnMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.ReturnMapper
import org.koin.core.module.Module

internal val returnMapperDefinition: Module.() -> Unit = { single { ReturnMapper() } }
