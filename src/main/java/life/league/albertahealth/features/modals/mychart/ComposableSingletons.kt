package life.league.albertahealth.features.modals.mychart

import androidx.compose.runtime.Composable
import life.league.albertahealth.domain.models.ReloginAlert

// Confirmation screen for the MyAHS Connect alert, with the default click handlers.
internal val ssoConfirmationScreenSample: @Composable () -> Unit = {
	SSOConfirmationScreen(reloginAlert = ReloginAlert.MyAHSConnect)
}
