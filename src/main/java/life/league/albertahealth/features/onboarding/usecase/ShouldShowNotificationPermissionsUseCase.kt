/*
 * Decides whether to show the notification-permission onboarding step by combining the system
 * permission state with a stored completion flag from the onboarding repository.
 */
package life.league.albertahealth.features.onboarding.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import life.league.albertahealth.features.onboarding.OnboardingRepository
import androidx.core.content.ContextCompat

class ShouldShowNotificationPermissionsUseCase(
    private val context: Context,
    private val onboardingRepository: OnboardingRepository
) {
    private fun isNotificationPermissionNotGranted(): Boolean {
        // Below API 33 (Tiramisu), `POST_NOTIFICATIONS` is not a runtime permission, so this
        // returns false there and `shouldShow` never shows the step.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_DENIED
    }

    fun shouldShow(): Boolean {
        val notificationPermissionsSetupCompleted =
            onboardingRepository.isNotificationPermissionsSetupCompleted
        // Both must hold: the permission is denied and the setup isn't marked complete.
        return isNotificationPermissionNotGranted() && !notificationPermissionsSetupCompleted
    }
}
