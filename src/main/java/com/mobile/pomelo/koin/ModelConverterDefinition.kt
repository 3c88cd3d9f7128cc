/*
 * Registers ModelConverter as a singleton under its own type, with one constructor argument
 * resolved by Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import org.koin.core.module.Module

internal val modelConverterDefinition: Module.() -> Unit = {
    single<ModelConverter> { ModelConverter(get()) }
}
