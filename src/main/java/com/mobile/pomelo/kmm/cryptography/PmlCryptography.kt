package com.mobile.pomelo.kmm.cryptography

import android.util.Base64
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@ExcludeFromJacocoGeneratedReport
object PmlCryptography {

    /**
     * Generates an AES-128 key for use in encryption and decryption operations.
     * This key is encoded as a Base64 string.
     *
     * @return A Base64 encoded string representing the AES key, or null if no key was generated.
     */
    fun generateSecretKey(): String? {
        val random = SecureRandom()
        val keyGen: KeyGenerator? = KeyGenerator.getInstance("AES")
        keyGen?.init(128, random)
        val key = keyGen?.generateKey()
        return key?.let { Base64.encodeToString(it.encoded, Base64.NO_WRAP) }
    }

    /**
     * Encrypts the provided data using AES and a secret key.
     *
     * @param secretKey A Base64 encoded string representing the AES key.
     * @param fileData The data that needs to be encrypted in ByteArray format.
     * @return A Base64 encoded string representing the encrypted data.
     */
    fun encrypt(secretKey: String, fileData: ByteArray): String {
        // Decode the Base64 encoded string into a byte array, and then reconstruct the AES key.
        val keyBytes = Base64.decode(secretKey, Base64.NO_WRAP)
        val key = SecretKeySpec(keyBytes, 0, keyBytes.size, "AES")
        // Rebuild the key spec from the encoded key.
        val value = SecretKeySpec(key.encoded, 0, key.encoded.size, "AES")
        val cipher = Cipher.getInstance("AES", "BC")
        cipher.init(Cipher.ENCRYPT_MODE, value, IvParameterSpec(ByteArray(cipher.blockSize)))
        return Base64.encodeToString(cipher.doFinal(fileData), Base64.NO_WRAP)
    }

    /**
     * Decrypts the provided Base64 encoded data using AES and a secret key.
     * This method is typically used to decrypt data that was previously encrypted using the same key.
     *
     * @param secretKey A Base64 encoded string representing the AES key.
     * @param dataBase64 The Base64 encoded data that needs to be decrypted.
     * @return The decrypted data in ByteArray format.
     */
    fun decrypt(secretKey: String, dataBase64: String): ByteArray {
        val dataBytes = Base64.decode(dataBase64, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES", "BC")
        // Reconstruct the AES key from the provided Base64 encoded secret key.
        val keyBytes = Base64.decode(secretKey, Base64.NO_WRAP)
        val key = SecretKeySpec(keyBytes, 0, keyBytes.size, "AES")
        // Initialize the cipher in decryption mode with the provided AES key and an initialization vector.
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ByteArray(cipher.blockSize)))
        return cipher.doFinal(dataBytes)
    }
}
