/*
 * Handles the Continue action of the SSO confirmation modal, using navigation arguments read from
 * the saved state handle.
 */
package life.league.albertahealth.features.modals.mychart

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import life.league.albertahealth.features.onboarding.OnboardingRepository
import life.league.core.navigation.NavigationRouter

internal class SSOConfirmationViewModel(
    savedStateHandle: SavedStateHandle,
    private val postOnboardingRepository: OnboardingRepository,
    private val navigationRouter: NavigationRouter
) : ViewModel() {

    private val args = SSOConfirmationDialogArgs.fromSavedStateHandle(savedStateHandle)

    fun onContinueClick(navController: NavController) {
        // The alert is recorded as shown before navigating to nextUrl, so the record is already
        // made even if the deep link navigation then throws.
        postOnboardingRepository.setSsoConfirmationModalShown(args.reloginAlert)
        navigationRouter.navigateToDeeplink(Uri.parse(args.nextUrl), navController)
    }
}
