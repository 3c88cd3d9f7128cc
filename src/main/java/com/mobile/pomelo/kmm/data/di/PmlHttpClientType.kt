/*
 * Qualifier keys selecting which HttpClient Koin returns. The data sources here resolve NORMAL.
 */
package com.mobile.pomelo.kmm.data.di

enum class PmlHttpClientType {
    NORMAL,
    NEW_AUTH
}
