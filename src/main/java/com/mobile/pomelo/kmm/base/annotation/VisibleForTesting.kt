/*
 * Marker annotation with no parameters, retained at runtime so reflection can detect it.
 */
package com.mobile.pomelo.kmm.base.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class VisibleForTesting
