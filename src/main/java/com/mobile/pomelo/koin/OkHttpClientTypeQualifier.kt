/*
 * Names for the kinds of OkHttpClient, usable as qualifiers.
 */
package com.mobile.pomelo.koin

enum class OkHttpClientTypeQualifier {
    NORMAL_API,
    NORMAL_API_NEXT,
    IMAGE_CLIENT,
    GRAPHQL_API,
}
