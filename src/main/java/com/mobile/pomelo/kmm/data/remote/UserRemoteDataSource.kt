/*
 * Declares a suspend call that fetches badge notification data.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.BadgeNotificationEntity

interface UserRemoteDataSource {
    suspend fun getBadgeNotification(): BadgeNotificationEntity
}
