/*
 * Keeps onboarding state in three places. The post-login walkthrough and notification setup flags
 * live in SharedPreferences. Pre-login completion is read from feature highlight status. Shown
 * flags for SSO re-login alerts are held only in memory. Sign-out always clears the in-memory
 * flags but drops the walkthrough flag only for a user-initiated logout, while reset also clears
 * notification setup.
 */
package life.league.albertahealth.features.onboarding

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.ConcurrentHashMap
import life.league.albertahealth.domain.models.ReloginAlert
import life.league.core.model.SignOutReason
import life.league.featurehighlights.FeatureHighlightServices

/** Implementation of [OnboardingRepository] */
class OnboardingRepositoryImpl(
    private val featureHighlightServices: FeatureHighlightServices,
    private val sharedPreferences: SharedPreferences
) : OnboardingRepository {

    /**
     * Read on every access from the feature highlight status rather than stored here, so it has no
     * setter and reset leaves it unchanged.
     */
    override val preLoginOnboardingCompleted: Boolean
        get() = featureHighlightServices.featureHighlightStatusRepository.isHighlightsShown()

    /**
     * Defaults to false when the key is absent, which is the state after reset removes it.
     */
    override var isNotificationPermissionsSetupCompleted: Boolean
        get() = sharedPreferences.getBoolean(IS_NOTIFICATION_PERMISSION_SETUP_COMPLETE, false)
        set(value) {
            sharedPreferences.edit { putBoolean(IS_NOTIFICATION_PERMISSION_SETUP_COMPLETE, value) }
        }

    /**
     * For any other sign-out reason the walkthrough flag stays stored, and the notification setup
     * flag is kept in every case.
     */
    override fun onUserSignOut(signOutReason: SignOutReason) {
        if (signOutReason == SignOutReason.UserLogOut) {
            sharedPreferences.edit { remove(KEY_POST_LOGIN_WALKTHROUGH) }
        }
        ssoConfirmationDialogMap.clear()
    }

    override fun reset() {
        sharedPreferences.edit {
            remove(KEY_POST_LOGIN_WALKTHROUGH)
            remove(IS_NOTIFICATION_PERMISSION_SETUP_COMPLETE)
        }
        ssoConfirmationDialogMap.clear()
    }

    override fun setSsoConfirmationModalShown(type: ReloginAlert) {
        ssoConfirmationDialogMap[type] = true
    }

    /**
     * computeIfAbsent stores false for an unseen type. A first query therefore returns false and
     * leaves an entry that only setSsoConfirmationModalShown turns true.
     */
    override fun ssoConfirmationModalShown(type: ReloginAlert): Boolean {
        return ssoConfirmationDialogMap.computeIfAbsent(type) { false }
    }

    override var postLoginOnboardingCompleted: Boolean
        get() = sharedPreferences.getBoolean(KEY_POST_LOGIN_WALKTHROUGH, false)
        set(value) {
            sharedPreferences.edit { putBoolean(KEY_POST_LOGIN_WALKTHROUGH, value) }
        }

    /**
     * These strings are the stored preference keys, so renaming one would leave values already
     * written under the old key unread.
     */
    private companion object {
        /**
         * **Deprecated:** Use [postLoginOnboardingCompleted] instead.
         */
        @Deprecated("Use preLoginOnboardingCompleted instead")
        const val KEY_POST_LOGIN_WALKTHROUGH = "post_login_walkthrough_completion"

        /**
         * **Deprecated:** Use [isNotificationPermissionsSetupCompleted] instead.
         */
        @Deprecated("Use isNotificationPermissionsSetupCompleted instead")
        const val IS_NOTIFICATION_PERMISSION_SETUP_COMPLETE =
            "is_notification_permission_setup_completed"
    }

    // Maps of alert types to whether each has been shown
    private val ssoConfirmationDialogMap: ConcurrentHashMap<ReloginAlert, Boolean> =
        ConcurrentHashMap(ReloginAlert.entries.size)
}
