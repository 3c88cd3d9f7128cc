/*
 * Koin definition for BrandRepository. Its NavigationRemoteDataSource must be registered in the
 * same Koin container, or resolution fails when BrandRepository is requested.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.NavigationRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.BrandRepository
import org.koin.core.definition.Definition

val brandRepositoryDefinition: Definition<BrandRepository> = {
    BrandRepository(get<NavigationRemoteDataSource>())
}
