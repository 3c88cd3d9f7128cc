/*
 * Koin definition for NpsRepository, built from the NpsRemoteDataSource that the container
 * resolves when the repository is requested.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.NpsRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.NpsRepository
import org.koin.core.definition.Definition

val npsRepositoryDefinition: Definition<NpsRepository> = {
    NpsRepository(get<NpsRemoteDataSource>())
}
