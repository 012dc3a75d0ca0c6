/*
 * Contract for getting, resetting and checking the biometric prompt's cipher.
 */
package life.league.authentication.auth0.biometrics

import javax.crypto.Cipher

interface CipherProvider {
  fun getCipher(): Result<Cipher>
  fun reset()
  fun ensureCipher(cipher: Cipher)
}
