/*
 * Constants tagging a feature as fabric, images or care.
 */
package com.mobile.pomelo.domain.model.product

enum class FEATURETYPE {
    FABRIC,
    IMAGES,
    CARE
}
