/*
 * Holds privacy-lock state and device-security checks. A shared-preferences store persists several
 * values: whether to lock on the next app start, when the app went to the background, whether the
 * device lock was activated, and, per user, the opt-in and how often the activation prompt was
 * shown. Per-user keys are a prefix, a colon and the user id. The prompt-active flag lives only in
 * memory. The background time and checkIfAppTimedOutWhileBackgrounded decide when the lock
 * returns, getActivationPromptStatus decides whether and how to offer opt-in, and opt-in changes
 * are pushed to the registered listeners.
 */
package life.league.core.privacylock

import android.app.KeyguardManager
import android.content.Context
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import kotlin.time.Duration.Companion.minutes
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.util.SessionUtils

class PrivacyLockUtils(
    private val context: Context,
    private val sessionUtils: SessionUtils,
    val enabled: Boolean = true,
    private val timeoutMs: Long = DEFAULT_TIMEOUT_MS,
    private val now: () -> Long = { System.currentTimeMillis() },
) {

    // Takes its flag and timeout from the config and leaves the clock at its default.
    constructor(
        context: Context,
        sessionUtils: SessionUtils,
        config: PrivacyLockConfig,
    ) : this(
        context = context,
        sessionUtils = sessionUtils,
        enabled = config.enabled,
        timeoutMs = config.timeoutMs,
    )

    companion object {
        const val DEFAULT_TIMEOUT_MS: Long = 1000 * 60 * 15 // 15 minutes

        // After this many shows the status is DontShow, and the show that reaches this count is
        // marked final.
        const val MAX_TIMES_TO_ASK_FOR_PRIVACY_LOCK = 3

        const val KEY_TIMES_ACTIVATION_PROMPT_SHOWN_PREFIX = "life.league.preferences.times.activation.prompt.shown"
        private const val KEY_HAS_USER_ENABLED_PRIVACY_LOCK_PREFIX = "life.league.preferences.keys.opt.to.unlock.with.device.security"
    }

    sealed class ActivationPromptStatus {
        data class ShouldShow(
            val isDeviceSecurityEnabled: Boolean,
            val hasBiometrics: Boolean,
            val isFinalPrompt: Boolean,
        ) : ActivationPromptStatus()
        object DontShow : ActivationPromptStatus()
    }

    private val sharedPrefs = SharedPreferencesDataSource(context, "life.league.privacylock.v2")

    // Reads as true when nothing has been stored yet.
    internal var shouldShowPromptOnAppStart: Boolean
        get() = sharedPrefs.getBoolean("shouldShowPromptOnAppStart", true)
        set(value) {
            sharedPrefs.putBoolean("shouldShowPromptOnAppStart", value)
        }

    // Stored as 0 when unset
    internal var appBackgroundedTime: Long?
        get() = sharedPrefs.getLong("appBackgroundedTime", 0L, false, true).let { if (it == 0L) null else it }
        set(value) {
            if (value != null) {
                sharedPrefs.putLong("appBackgroundedTime", value, false, true)
            } else {
                sharedPrefs.remove("appBackgroundedTime")
            }
        }

    // Each listener receives the user id and the new value after the value has been written; a set
    // keeps one copy of each listener.
    val hasUserEnabledPrivacyLockListeners = mutableSetOf<(String, Boolean) -> Unit>()

    internal var wasDeviceLockActivated: Boolean
        get() = sharedPrefs.getBoolean("wasDeviceLockActivated", false)
        set(value) {
            sharedPrefs.putBoolean("wasDeviceLockActivated", value)
        }

    // Kept in memory only, so it starts as false with each new instance.
    internal var promptActive = false

    init {
        // Every construction resets this to true, so a new instance asks on app start whatever was
        // stored before.
        shouldShowPromptOnAppStart = true
    }

    private fun getHasUserEnabledPrivacyLockKey(userId: String) = "$KEY_HAS_USER_ENABLED_PRIVACY_LOCK_PREFIX:$userId"

    private fun getTimesActivationPromptShownKeyForUser(userId: String) = "$KEY_TIMES_ACTIVATION_PROMPT_SHOWN_PREFIX:$userId"

    // Check if the patten is available to check
    private fun isPatternSet(): Boolean {
        return try {
            // Any exception, such as a missing setting, makes this return false.
            Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCK_PATTERN_ENABLED) == 1
        } catch (e: Exception) {
            false
        }
    }

    // Check if there was a password, pin, or pass has been set by the user
    private fun isPassOrPinSet(): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardSecure == true

    // The default is evaluated at each call; passing null removes the stored key.
    internal fun updateAppBackgroundedTime(time: Long? = System.currentTimeMillis()) {
        appBackgroundedTime = time
    }

    fun checkIfAppTimedOutWhileBackgrounded() {
        // With no recorded background time, nothing changes.
        val lastBackgroundedTime = appBackgroundedTime ?: return
        val currentTime = now()
        // If it's past our timeout (default 15 min), or if the time goes back, then set shouldShowPromptOnAppStart to true
        if (currentTime >= lastBackgroundedTime + timeoutMs ||
            currentTime < lastBackgroundedTime - 1.minutes.inWholeMilliseconds
        ) {
            // Example with a 15-minute timeout and a background time of 1,000,000: a now of
            // 1,900,000 or more sets the flag, and so does a now below 940,000, meaning the clock
            // moved back over a minute; times in between leave the flag unchanged, and this never
            // sets it to false.
            shouldShowPromptOnAppStart = true
        }
    }

    fun getActivationPromptStatus(userId: String): ActivationPromptStatus {
        val timesPromptShownToUser = getTimesActivationPromptShown(userId)
        // Example: a user not opted in with 2 shows gets ShouldShow with isFinalPrompt true; with
        // 3 shows, or once opted in, the result is DontShow.
        return if (getHasUserEnabledPrivacyLock(userId) || timesPromptShownToUser >= MAX_TIMES_TO_ASK_FOR_PRIVACY_LOCK) {
            ActivationPromptStatus.DontShow
        } else {
            // hasBiometrics also requires device security, so it is never true while
            // isDeviceSecurityEnabled is false.
            ActivationPromptStatus.ShouldShow(
                isDeviceSecurityEnabled = isDeviceSecurityEnabled(),
                hasBiometrics = isDeviceSecurityEnabled() && isBioAuthAvailable(),
                isFinalPrompt = timesPromptShownToUser == MAX_TIMES_TO_ASK_FOR_PRIVACY_LOCK - 1,
            )
        }
    }

    fun getHasUserEnabledPrivacyLock(userId: String): Boolean {
        return sharedPrefs.getBoolean(getHasUserEnabledPrivacyLockKey(userId), false)
    }

    fun getTimesActivationPromptShown(userId: String): Int {
        return sharedPrefs.getInt(getTimesActivationPromptShownKeyForUser(userId), 0)
    }

    fun incrementTimesActivationPromptShown(userId: String) {
        // Reads the count, which is 0 when absent, and stores that count plus one.
        sharedPrefs.putInt(getTimesActivationPromptShownKeyForUser(userId), getTimesActivationPromptShown(userId) + 1)
    }

    // Check if biometrics is available to use for authentication
    fun isBioAuthAvailable(): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    // Check if biometrics or the device credential can be used for authentication
    fun isDeviceSecurityEnabled(): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS

    // Check if either pattern or password or pin is available to check
    fun isPinAuthAvailable(): Boolean =
        isPatternSet() || isPassOrPinSet()

    // Clears the in-memory flag so that the next promptForBiometrics call is not ignored.
    fun restorePrivacyLockPrompt() {
        promptActive = false
    }

    fun setHasUserEnabledPrivacyLock(userId: String, isEnabled: Boolean) {
        sharedPrefs.putBoolean(getHasUserEnabledPrivacyLockKey(userId), isEnabled)
        // Listeners run after the write, so a listener that calls getHasUserEnabledPrivacyLock
        // sees the new value.
        hasUserEnabledPrivacyLockListeners.forEach { it(userId, isEnabled) }
    }
}
