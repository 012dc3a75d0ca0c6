/*
 * Supplies a passphrase kept in a preferences file. It creates and stores a random one on the
 * first request, so later calls return the same value.
 */
package life.league.core.util

import android.content.Context

import java.security.SecureRandom

import kotlin.random.asKotlinRandom

import life.league.core.localdatasource.SharedPreferencesDataSource

class DatabasePreferencesUtils (
    filename: String,
    context: Context
) {
    private val sharedPrefs: SharedPreferencesDataSource = SharedPreferencesDataSource(context, filename)

    private fun getRandomString(length: Int): String {
        // Draws 30 characters for getPassphrase from these 62 letters and digits, using
        // SecureRandom.
        val allowedChars =  ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        return (1..length)
            .map { allowedChars.random(random) }
            .joinToString("")
    }

    private fun setPassphrase(passphrase: String) {
        sharedPrefs.putString("passphrase", passphrase, false, true)
    }

    fun getPassphrase(): String {
        // A stored value, even one written by an earlier run, is returned without being
        // regenerated.
        return sharedPrefs.getString("passphrase", null, false, true)?: run {
            val passphrase = getRandomString(30)
            setPassphrase(passphrase)
            return@run passphrase
        }
    }
}
