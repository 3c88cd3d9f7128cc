/*
 * Koin definition for FaqRepository, which takes the FaqRemoteDataSource resolved from the
 * container as its one argument.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.profile.data.remote.FaqRemoteDataSource
import com.mobile.pomelo.kmm.profile.data.repository.FaqRepository
import org.koin.core.definition.Definition

val faqRepositoryDefinition: Definition<FaqRepository> = {
    FaqRepository(get<FaqRemoteDataSource>())
}
