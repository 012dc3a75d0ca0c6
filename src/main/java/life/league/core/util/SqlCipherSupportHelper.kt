package life.league.core.util

import android.annotation.SuppressLint
import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import life.league.core.logging.CoreLogger

private const val TAG = "SqlCipherSupportHelper"

/**
 * Loads the `sqlcipher` native library, falling back to ReLinker when the regular load fails.
 * Load failures are logged instead of crashing the application.
 */
object SqlCipherSupportHelper {
    /**
     * Loads `sqlcipher` at runtime in an error tolerant way.
     */
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    fun loadSqlCipherLibrary(context: Context) {
        // Only UnsatisfiedLinkError triggers the ReLinker fallback. Any other error propagates to
        // the caller.
        try {
            // 1) Try to load "sqlcipher" with the legacy method
            System.loadLibrary("sqlcipher")

            CoreLogger.v(TAG, "Successfully loaded sqlcipher library")
        } catch (exception: UnsatisfiedLinkError) {
            // 2) If the legacy way didn't work out and fails, attempt to load with ReLinker
            ReLinker.loadLibrary(
                context,
                "sqlcipher",
                object : ReLinker.LoadListener {
                    override fun success() {
                        CoreLogger.v(TAG, "Successfully loaded sqlcipher library with Relinker")
                    }

                    // Failure is only logged, so callers get no signal and later sqlcipher use may
                    // still fail.
                    override fun failure(throwable: Throwable) {
                        CoreLogger.e(TAG, "ReLinker was unable to load sqlcipher library", throwable)
                    }
                },
            )
        }
    }
}
