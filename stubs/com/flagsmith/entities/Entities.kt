// Stand-in for the Flagsmith Android client's entities (com.flagsmith.entities), which no registry
// here serves: only the members the app reads.
package com.flagsmith.entities

data class Feature(val name: String)

data class Flag(val feature: Feature, val featureStateValue: Any?, val enabled: Boolean = true)

@Suppress("PropertyName")
data class Trait(val trait_key: String, val trait_value: String)
