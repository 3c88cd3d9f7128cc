/*
 * Enum with a single constant, CHUCKER, and no fields or methods.
 */
package com.mobile.pomelo.koin

enum class InterceptorQualifier {
    CHUCKER,
}
