/*
 * Encrypts with AES/ECB/PKCS5Padding and returns the cipher bytes as single-line Base64.
 */
package app.di

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Request fields and the token header, encrypted with the stored keys; without a key they go as they are. */
object RequestCipher {
    fun putEncoded(map: MutableMap<String, String?>, key: String, value: String?, signKey: String?) {
        // A null value is stored as null even when a key is set.
        map[key] = if (value == null || signKey.isNullOrEmpty()) value else encrypt(value, signKey)
    }

    fun buildToken(token: String, tokenKey: String?): String =
        if (tokenKey.isNullOrEmpty()) token else encrypt(token, tokenKey)

    private fun encrypt(value: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key's UTF-8 bytes must number 16, 24 or 32, or init throws InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }
}
