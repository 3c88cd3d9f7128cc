// Stand-in for the Flagsmith Android client (com.flagsmith.Flagsmith), which no registry here
// serves. There is no flag service on this machine, so the client holds no flags: every feature
// flag and remote-config value falls back to the app's own defaults (and its cheat-mode
// overrides). Traits are accepted and dropped.
package com.flagsmith

import com.flagsmith.entities.Flag
import com.flagsmith.entities.Trait

class Flagsmith(val environmentKey: String, val baseUrl: String = "") {

    fun getFeatureFlags(identity: String?, traits: List<Trait>?, timeout: Long, result: (Result<List<Flag>>) -> Unit) =
        result(Result.success(emptyList()))

    fun setTraits(vararg traits: Trait, identity: String, result: (Result<List<Trait>>) -> Unit) =
        result(Result.success(traits.toList()))
}
