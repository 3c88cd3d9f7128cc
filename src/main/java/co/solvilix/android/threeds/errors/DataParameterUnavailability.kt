package co.solvilix.android.threeds.errors

/**
 * Value of unavailability reason code.
 */
sealed class DataParameterUnavailability(val code: String) {
    /**
     * Market or Regional Restriction
     */
    object MarketOrRegionalRestriction : DataParameterUnavailability("RE01")

    /**
     * Platform version not supported or deprecated
     */
    object PlatformVersionNotSupportedOrDeprecated : DataParameterUnavailability("RE02")

    /**
     * Permission is required to load data
     */
    object PermissionRequired : DataParameterUnavailability("RE03")

    /**
     * Null or blank error
     */
    object NullOrBlankValue : DataParameterUnavailability("RE04")
}
