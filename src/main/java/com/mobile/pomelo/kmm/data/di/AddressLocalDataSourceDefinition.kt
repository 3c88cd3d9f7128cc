/*
 * Koin definition that builds an AddressLocalDataSourceImpl, which needs nothing from the
 * container.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.AddressLocalDataSourceImpl
import org.koin.core.definition.Definition

val addressLocalDataSourceDefinition: Definition<AddressLocalDataSourceImpl> = {
    AddressLocalDataSourceImpl()
}
