/*
 * Declares the suspend calls that fetch category navigation items and the full navigation
 * response.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.CategoryNavigationItemsEntity
import com.mobile.pomelo.kmm.data.model.GetNavigationsApiResponseEntity

interface NavigationRemoteDataSource {
    suspend fun getCategories(): CategoryNavigationItemsEntity
    suspend fun getNavigations(): GetNavigationsApiResponseEntity
}
