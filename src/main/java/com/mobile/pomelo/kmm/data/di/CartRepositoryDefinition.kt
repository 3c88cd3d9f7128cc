/*
 * Koin definition for CartRepository, built from the CartRemoteDataSource that the container
 * supplies at resolution time.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.CartRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.CartRepository
import org.koin.core.definition.Definition

val cartRepositoryDefinition: Definition<CartRepository> = {
    CartRepository(get<CartRemoteDataSource>())
}
