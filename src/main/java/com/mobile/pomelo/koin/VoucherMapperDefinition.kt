/*
 * Registers VoucherMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.VoucherMapper
import org.koin.core.module.Module

internal val voucherMapperDefinition: Module.() -> Unit = { single { VoucherMapper() } }
