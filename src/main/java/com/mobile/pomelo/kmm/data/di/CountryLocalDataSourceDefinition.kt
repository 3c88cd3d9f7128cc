/*
 * Koin definition that builds a CountryLocalDataSourceImpl, which takes nothing from the
 * container.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.CountryLocalDataSourceImpl
import org.koin.core.definition.Definition

val countryLocalDataSourceDefinition: Definition<CountryLocalDataSourceImpl> = {
    CountryLocalDataSourceImpl()
}
