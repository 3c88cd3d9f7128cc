package co.solvilix.android.threeds.parameters

/**
 * Data class that represents Ephemeral Public Key data.
 */
@Suppress("MagicNumber")
internal data class EphemPubKey(
    /**
     * Key type which is from `kty` field of `ephemPubKey` objects.
     */
    val kty: String,
    /**
     * Crv type which is from `crv` field of `ephemPubKey` objects.
     */
    val crv: String,
    /**
     * x which is from `x` field of `ephemPubKey` objects.
     */
    val x: String,
    /**
     * y which is from `y` field of `ephemPubKey` objects.
     */
    val y: String
)
