package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.profile.data.remote.InfoRemoteDataSource
import com.mobile.pomelo.kmm.profile.data.repository.InfoRepository
import org.koin.core.definition.Definition

/**
 * Resolves a profile-package data source, which must be bound in Koin.
 */
val infoRepositoryDefinition: Definition<InfoRepository> = {
    InfoRepository(get<InfoRemoteDataSource>())
}
