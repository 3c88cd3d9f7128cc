/*
 * Koin definition that resolves CarrierRemoteDataSource from the container and passes it as
 * CarrierRepository's only constructor argument.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.CarrierRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.CarrierRepository
import org.koin.core.definition.Definition

val carrierRepositoryDefinition: Definition<CarrierRepository> = {
    CarrierRepository(get<CarrierRemoteDataSource>())
}
