/*
 * Holds display text either as a key into the string enum or as a literal string value.
 */
package com.mobile.pomelo.kmm.base.string

sealed class PmlTextData {
    data class StringRes(val pomeloString: PomeloString) : PmlTextData()
    data class Raw(val value: String): PmlTextData()
}
