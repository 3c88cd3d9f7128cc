// Stand-in for the 3-D Secure SDK's ephemeral key store (not served by any registry): one EC
// P-256 key pair per transaction, made with java.security, dropped by deleteKey.
package co.solvilix.android.threeds.crypto

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec

object SDKEphemeralKeyProvider {
    private var keyPair: KeyPair? = null

    @Synchronized
    fun getSdkEphemPubKey(): PublicKey? {
        val pair = keyPair ?: runCatching {
            KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        }.getOrNull().also { keyPair = it }
        return pair?.public
    }

    @Synchronized
    fun deleteKey() {
        keyPair = null
    }
}
