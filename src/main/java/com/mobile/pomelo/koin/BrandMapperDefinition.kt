/*
 * Registers BrandMapper as a singleton, with its one constructor argument resolved by type from
 * Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.BrandMapper
import org.koin.core.module.Module

internal val brandMapperDefinition: Module.() -> Unit = {
    single { BrandMapper(get()) }
}
