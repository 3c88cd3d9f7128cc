/*
 * Registers LookBookMapper as a singleton under its own type, with one constructor argument
 * resolved by Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.LookBookMapper
import org.koin.core.module.Module

internal val lookBookMapperDefinition: Module.() -> Unit = {
    single<LookBookMapper> { LookBookMapper(get()) }

}
