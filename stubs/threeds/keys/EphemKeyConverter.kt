// Stand-in for the 3-D Secure SDK's key converter (not served by any registry): an EC public key
// as the JWK the protocol sends (kty, crv, x, y in base64url).
package threeds.keys

import co.solvilix.android.threeds.parameters.EphemPubKey
import java.math.BigInteger
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.util.Base64

internal object EphemKeyConverter {
    fun convert(key: PublicKey): EphemPubKey {
        val ec = key as ECPublicKey
        return EphemPubKey("EC", "P-256", coordinate(ec.w.affineX), coordinate(ec.w.affineY))
    }

    private fun coordinate(value: BigInteger): String {
        val bytes = value.toByteArray().let { if (it.size > 32) it.copyOfRange(it.size - 32, it.size) else ByteArray(32 - it.size) + it }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}
