// Stand-in for the Smartech app-inbox SDK's media cache (not served by any registry): downloaded
// media is copied into the app's cache folder as "<prefix><file name from the URL>".
package com.pritanor.android.smartechappinbox.cache

import android.content.Context
import java.io.File
import java.net.URL

class SMTMediaCache(context: Context) {
    private val dir = File(context.cacheDir, "smt_inbox_media")

    fun getNameFromUrl(url: URL): String =
        url.path.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "media" }

    fun getPossiblePath(url: URL, prefix: String): String = File(dir, prefix + getNameFromUrl(url)).path

    fun isCached(path: String): Boolean = File(path).let { it.isFile && it.length() > 0 }

    fun cacheFromLocalPath(localPath: String?, fileName: String) {
        val source = localPath?.takeIf { it.isNotEmpty() }?.let(::File) ?: return
        if (!source.isFile) return
        dir.mkdirs()
        source.copyTo(File(dir, fileName), overwrite = true)
    }
}
