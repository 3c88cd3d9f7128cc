package com.mobile.pomelo.v2.common.ui.base

/**
 * This custom annotation can be used to exclude functions like Compose preview functions from the JaCoCo report.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeFromJacocoGeneratedReport
