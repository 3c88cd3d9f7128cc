/*
 * Fixed set of sustainability categories a product can carry, including UNKNOWN.
 */
package com.mobile.pomelo.domain.model.product

enum class Sustainable {
    COMMUNITY, ECO_LIFESTYLE, PRE_LOVED, PREFERRED_MATERIALS, PREFERRED_PROCESSES, UNKNOWN
}
