/*
 * Parcelable holder pairing a nullable product list with a nullable, reassignable category.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCategory(
        val products: List<Product>? = null,
        var category: Category? = null
) : Parcelable
