/*
 * Registers CreditsMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.CreditsMapper
import org.koin.core.module.Module

internal val creditsMapperDefinition: Module.() -> Unit = { single { CreditsMapper() } }
