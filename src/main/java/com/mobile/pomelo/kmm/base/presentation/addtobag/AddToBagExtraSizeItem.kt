/*
 * Plain value type holding an integer id and a size string.
 */
package com.mobile.pomelo.kmm.base.presentation.addtobag

data class AddToBagExtraSizeItem(
    val id: Int,
    val size: String,
)
