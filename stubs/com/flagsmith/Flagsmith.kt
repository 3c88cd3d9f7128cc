// Stand-in for the Flagsmith Android client (com.flagsmith.Flagsmith), which no registry here
// serves. There is no flag service on this machine: the client answers the remote values that
// flags.json beside it holds (the loyalty pages' content, as a flag console holds it); every other
// feature flag and remote-config value falls back to the app's own defaults (and its cheat-mode
// overrides). Traits are accepted and dropped.
package com.flagsmith

import com.flagsmith.entities.Feature
import com.flagsmith.entities.Flag
import com.flagsmith.entities.Trait
import com.google.gson.JsonParser
import java.io.File

class Flagsmith(val environmentKey: String, val baseUrl: String = "") {

    fun getFeatureFlags(identity: String?, traits: List<Trait>?, timeout: Long, result: (Result<List<Flag>>) -> Unit) =
        result(Result.success(flags))

    fun setTraits(vararg traits: Trait, identity: String, result: (Result<List<Trait>>) -> Unit) =
        result(Result.success(traits.toList()))

    private companion object {
        /** flags.json, read from the class path, else from stubs/ above the working folder. */
        val text: String by lazy {
            Flagsmith::class.java.getResourceAsStream("flags.json")?.use { String(it.readBytes()) }
                ?: generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/com/flagsmith/flags.json") }
                    .firstOrNull { it.isFile }?.readText() ?: error("flags.json is neither on the class path nor under stubs/")
        }
        /** Each value of flags.json as a string value. Its image URLs name the shop's image host (the app's default CDN); they
         *  go to the image host the app is pointed at (pomelo.baseCdnEndpoint), as the console's values name the CDN the app uses. */
        val flags: List<Flag> get() = JsonParser.parseString(text.replace("https://cdn.storefront.example/",
            "https://${System.getProperty("pomelo.baseCdnEndpoint", "cdn.storefront.example")}/")).asJsonObject.entrySet()
            .filter { it.key != "note" }.map { (k, v) -> Flag(Feature(k), v.toString()) }
    }
}
