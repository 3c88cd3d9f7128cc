package com.mobile.pomelo.v2.common.ui.provider

import android.content.Context
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.resources.R

/**
 * Turns the view models' text keys into the app's strings: a [PomeloString] key names the string
 * resource of the same name (as written, else in lower case); a key without a resource shows as
 * itself.
 */
class PomeloStringProvider(private val context: Context) {
    fun provide(data: PmlTextData): String = when (data) {
        is PmlTextData.Raw -> data.value
        is PmlTextData.StringRes -> provide(data.pomeloString)
    }

    fun provide(string: PomeloString): String {
        val id = stringId(string.name) ?: stringId(string.name.lowercase())
        return id?.let(context::getString) ?: string.name
    }

    private fun stringId(name: String): Int? =
        runCatching { R.string::class.java.getField(name).getInt(null) }.getOrNull()
}
