/*
 * Registers AddressMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.AddressMapper
import org.koin.core.module.Module

internal val addressMapperDefinition: Module.() -> Unit = { single { AddressMapper() } }
