/*
 * Encrypts and decrypts strings with AES, using a key made from the constructor string. encrypt
 * turns UTF-8 text into cipher bytes and then Base64 text, and decrypt reverses both steps with
 * the same key.
 */
package com.lorvitec.nicefluzo.domain.crypt

import android.util.Base64
import java.nio.charset.Charset
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

class CypherControllerImpl(private val secretKey: String) : CypherController {

    private val algorithm = "AES"

    val version: String = "1.0"

    @Throws(Exception::class)
    override fun encrypt(value: String): String {
        val key = generateKey()
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encryptedByteValue = cipher.doFinal(value.toByteArray(Charset.forName("utf-8")))
        // Base64.DEFAULT inserts line breaks, which the Base64.decode call in decrypt accepts.
        return Base64.encodeToString(encryptedByteValue, Base64.DEFAULT)
    }

    @Throws(Exception::class)
    override fun decrypt(value: String): String {
        val key = generateKey()
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.DECRYPT_MODE, key)
        val decryptedValue64 = Base64.decode(value, Base64.DEFAULT)
        val decryptedByteValue = cipher.doFinal(decryptedValue64)
        return String(decryptedByteValue, Charsets.UTF_8)
    }

    @Throws(Exception::class)
    private fun generateKey(): Key {
        // The key is the string's UTF-8 bytes, and AES accepts only 16, 24 or 32 of them. For
        // example, 16 ASCII characters give a 128-bit key, while 10 make cipher.init throw.
        return SecretKeySpec(secretKey.toByteArray(), algorithm)
        //Be aware of the encoding when converting to bytes
    }

}
