/*
 * Registers CarrierMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.CarrierMapper
import org.koin.core.module.Module

internal val carrierMapperDefinition: Module.() -> Unit = { single { CarrierMapper() } }
