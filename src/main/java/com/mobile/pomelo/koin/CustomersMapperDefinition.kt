/*
 * Registers CustomersMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.CustomersMapper
import org.koin.core.module.Module

internal val customersMapperDefinition: Module.() -> Unit = { single { CustomersMapper() } }
