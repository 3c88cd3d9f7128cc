/*
 * Koin definition for SkinnyBannerRepository, constructed from the SkinnyBannerDataSource that the
 * container resolves at request time.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.SkinnyBannerDataSource
import com.mobile.pomelo.kmm.data.repository.SkinnyBannerRepository
import org.koin.core.definition.Definition

val skinnyBannerRepositoryDefinition: Definition<SkinnyBannerRepository> = {
    SkinnyBannerRepository(get<SkinnyBannerDataSource>())
}
