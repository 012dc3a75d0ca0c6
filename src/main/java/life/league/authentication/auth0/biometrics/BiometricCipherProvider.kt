/*
 * Provides an AES cipher, initialized for encryption, whose Android Keystore key needs user
 * authentication and is invalidated when biometric enrollment changes. The key is created lazily
 * on first use. Any key or cipher failure deletes the key entry, so the next getCipher call
 * generates a new key. ensureCipher checks a cipher after the prompt returns it.
 */
package life.league.authentication.auth0.biometrics

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
private const val KEY_ALIAS = "life.league.authentication.auth0.biometrics.invalidation.key"

internal class BiometricCipherProvider : CipherProvider {
    /**
     * Loaded once, on first use, with no load parameter.
     */
    private val keyStore by lazy { KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) } }

    /**
     * Each access builds a new Cipher and may generate the key.
     */
    private val cipher: Cipher
        get() = Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
            init(Cipher.ENCRYPT_MODE, getSecretKey())
        }

    /**
     * Invalidates the cipher key if the biometrics are changed/support is removed
     */
    override fun getCipher(): Result<Cipher> {
        // KeyPermanentlyInvalidatedException is a GeneralSecurityException, so it must be caught
        // first or it would be reported as a hardware error.
        return try {
            Result.success(cipher)
        } catch (e: KeyPermanentlyInvalidatedException) {
            reset()
            Result.failure(SecurityConfigurationError(e))
        } catch (e: GeneralSecurityException) {
            reset()
            Result.failure(HardwareCryptoError(e))
        }
    }

    /**
     * Deleting the alias makes getSecretKey create a new key on its next call.
     */
    override fun reset() {
        keyStore.deleteEntry(KEY_ALIAS)
    }

    override fun ensureCipher(cipher: Cipher) {
        try {
            // Encrypting a sample value verifies that the cipher is usable
            cipher.doFinal("https://issuetracker.google.com/issues/65578763".toByteArray())
        } catch (e: GeneralSecurityException) {
            // The key is dropped before rethrowing, so the caller still sees the original error.
            reset()
            throw e
        }
    }

    private fun getSecretKey(): SecretKey {
        // If no entry exists under the alias, a new key is generated and stored.
        return keyStore.getKey(KEY_ALIAS, null) as SecretKey? ?: generateSecretKey()
    }

    private fun generateSecretKey(): SecretKey {
        val builder = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )

        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER).apply {
            init(
                builder.run {
                    // Block mode and padding must match the "AES/CBC/PKCS7Padding" transformation
                    // used by the cipher getter.
                    setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

                    // Disable the key until the user authenticates
                    setUserAuthenticationRequired(true)

                    // invalidates the key upon changing fingerprints
                    // this will throw when trying to encrypt with an invalid key
                    setInvalidatedByBiometricEnrollment(true)

                    build()
                }
            )
        }.generateKey()
    }
}
