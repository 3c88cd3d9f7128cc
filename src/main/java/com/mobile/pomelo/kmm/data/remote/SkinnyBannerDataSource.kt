/*
 * Declares a suspend call that fetches the skinny banner response.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.SkinnyBannersApiResponseEntity

interface SkinnyBannerDataSource {
    suspend fun getSkinnyBanner(): SkinnyBannersApiResponseEntity
}
