/*
 * Renders the account setup screen with a sample user named by a fixed string, today's date as
 * birth date, and callbacks that do nothing.
 */
package life.league.albertahealth.features.foundation.account

import androidx.compose.runtime.Composable
import life.league.albertahealth.domain.models.UserUiModel
import java.util.Date

// START ---------------------------- PREVIEW ----------------------------
@Composable
internal fun accountSetupContent() {
    val name = "Alex Example"
    // All four handlers are empty lambdas, so taps and text edits on this rendering change no
    // state.
    AccountSetupScreen(
        state = AccountSetupState(

            userUiModel = UserUiModel(
                firstName = name,
                dateOfBirth = Date(),
            ),

            ),
        onContinueClicked = {},
        onUserAvatarPickedUri = {},
        onPreferredNameValueChange = {},
        onDismissErrorDialogClicked = {},
    )
}

// END ----------------------------  PREVIEW ----------------------------
