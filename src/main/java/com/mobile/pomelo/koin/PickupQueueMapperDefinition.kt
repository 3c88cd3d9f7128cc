/*
 * Registers PickupQueueMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.PickupQueueMapper
import org.koin.core.module.Module

internal val pickupQueueMapperDefinition: Module.() -> Unit = { single { PickupQueueMapper() } }
