/*
 * Translation contract: a suspending fetch and a synchronous text lookup by key.
 */
package com.mobile.pomelo.kmm.base.legacy.contract.data.locize

interface PomeloLocizeWrapper {
    suspend fun fetchTranslation(isAppStart: Boolean = false)

    fun getText(resKey: String): String
}
