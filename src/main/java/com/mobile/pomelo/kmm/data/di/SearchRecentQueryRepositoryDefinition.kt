/*
 * Koin definition for SearchRecentQueryRepository. It is backed only by the
 * SearchRecentQueryLocalDataSource resolved from the container, and no remote source is passed in.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.local.SearchRecentQueryLocalDataSource
import com.mobile.pomelo.kmm.data.repository.SearchRecentQueryRepository
import org.koin.core.definition.Definition

val searchRecentQueryRepositoryDefinition: Definition<SearchRecentQueryRepository> = {
    SearchRecentQueryRepository(get<SearchRecentQueryLocalDataSource>())
}
