package life.league.security

import android.content.Context
import android.content.SharedPreferences

import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Factory for creating EncryptedSharedPreferences files.
 * Failures are reported to [logDelegate], which ignores them by default.
 */
class EncryptedSharedPreferencesFactory constructor(
    context: Context,
    private val logDelegate: (String, String, Exception) -> Unit = { _, _, _ -> }
) {

    /**
     * Returns the application context for creating [SharedPreferences] related objects.
     */
    private val applicationContext: Context = context.applicationContext
    
    /**
     * Create an EncryptedSharedPreferences file with the provided [filename]
     * by checking against the [sLock] synchronization lock object and
     * passing the result of [createEncryptedSharedPreferencesInternal]
     *
     * @param[filename] EncryptedSharedPreferences file name
     */
    fun createEncryptedSharedPreferences(filename: String) = synchronized(sLock) {
        // The suffixed name is used for the first attempt, the file deletion and the retry, so all
        // three touch the same file.
        val prefsFileName = toPrefsFileName(filename)
        try {
            createEncryptedSharedPreferencesInternal(prefsFileName)
        } catch (e: GeneralSecurityException) {
            logDelegate(
                TAG,
                "Failed to create preferences file: $prefsFileName, " +
                        "attempting to recreate file",
                e
            )
            // Only a KeyStoreException clears the master key; other security errors keep the key
            // and only delete and recreate the file.
            if (e is KeyStoreException) {
                // Attempt to delete the master key entry from the underlying [KeyStore] as there was
                // an issue with the initial file creation
                resetMasterKey()
            }
            // The file is deleted before the retry. The retry is not wrapped in a try, so a second
            // failure is thrown to the caller.
            applicationContext.deleteSharedPreferences(prefsFileName)
            createEncryptedSharedPreferencesInternal(prefsFileName)
        }
    }
    
    /**
     * Appends the '_secure' suffix to the provided [filename]
     *
     * @param[filename] EncryptedSharedPreferences file name
     */
    private fun toPrefsFileName(filename: String) = filename + filenameSuffix
    
    /**
     * Create an EncryptedSharedPreferences file with the provided [prefsFileName] using [EncryptedSharedPreferences.create].
     *
     * The key is obtained through [getOrCreateKey] on every call, so a retry after
     * [resetMasterKey] uses a newly created key
     *
     * @param[prefsFileName] EncryptedSharedPreferences file name
     */
    private fun createEncryptedSharedPreferencesInternal(prefsFileName: String): SharedPreferences {
        // The key is fetched on every call, so the retry after resetMasterKey gets a newly created
        // key.
        val keySpec = getOrCreateKey(applicationContext)
        return EncryptedSharedPreferences.create(
            /* context = */ applicationContext,
            /* fileName = */ prefsFileName,
            /* masterKey = */ keySpec,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
    
    /**
     * Build the master key [MasterKey] using [MasterKey.Builder]
     *
     * @param[context] application context
     */
    private fun getOrCreateKey(context: Context) =
        with(MasterKey.Builder(context)) {
            setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            build()
        }
    
    /**
     * Deletes the default master key entry from the Android key store.
     */
    private fun resetMasterKey() {
        try {
            KeyStore.getInstance(KEY_STORE_ANDROID).run {
                // A KeyStore must be loaded before use; AndroidKeyStore takes a null parameter.
                load(null)
                deleteEntry("_androidx_security_master_key_")
            }
        } catch (ex: KeyStoreException) {
            // Only KeyStoreException is caught here; after logging it, the caller still deletes
            // the file and retries.
            logDelegate(TAG, "Failed to delete master key: _androidx_security_master_key_", ex)
        }
    }
    
    // sLock is in the companion, so creation is serialized across all factory instances, not per
    // instance.
    companion object {
        /** Name of the android keyStore delegate
         **/
        private const val KEY_STORE_ANDROID = "AndroidKeyStore"
        
        /** security preferences file suffix
         **/
        const val filenameSuffix = "_secure"
        
        /** Used for prefix logs
         **/
        private const val TAG = "EncryptedSharedPreferencesFactory"
        
        /** Lock object for creating a [SharedPreferences] file
         **/
        private val sLock = Any()
    }
}
