/*
 * Reduction type string constants, exposed to Java callers as CategoryConstantsKt statics.
 */
@file:JvmName("CategoryConstantsKt")

package com.mobile.pomelo.domain.model.category

const val REDUCTION_TYPE_GET_COF = "Get_COF"

const val REDUCTION_TYPE_PERCENTAGE = "percentage"
