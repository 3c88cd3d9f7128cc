/*
 * Registers SkinnyBannerMapper as a singleton, with both constructor arguments resolved by type
 * from Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.SkinnyBannerMapper
import org.koin.core.module.Module

internal val skinnyBannerMapperDefinition: Module.() -> Unit = {
    single { SkinnyBannerMapper(get(), get()) }
}
