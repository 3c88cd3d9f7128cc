/*
 * Concrete filter option whose three fields all default to null when omitted.
 */
package com.mobile.pomelo.kmm.data.model.category

data class FilterAttributesImpl(
    override val name: String? = null,
    override val value: String? = null,
    override val reference: String? = null
) : FilterAttributes
