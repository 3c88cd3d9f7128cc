/*
 * Marker for functions, classes and properties. Jacoco skips elements whose annotation name
 * contains Generated.
 */
package com.mobile.pomelo.kmm.base.annotation

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class ExcludeFromJacocoGeneratedReport
