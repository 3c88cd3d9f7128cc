/*
 * Enumerates two media kinds, each carrying its lowercase string form in type.
 */
package com.mobile.pomelo.kmm.data.model.category

enum class BrandMediaType(val type: String){
    VIDEO("video"),
    IMAGE("image")
}
