/*
 * Holds a filter's type, formatted label and style, plus its option entries, which default to an
 * empty list.
 */
package com.mobile.pomelo.kmm.data.model.category

data class Filter(
	val type: String,
	val typeFormatted: String,
	val style: String,
	val data: List<FilterAttributesImpl> = listOf()
)
