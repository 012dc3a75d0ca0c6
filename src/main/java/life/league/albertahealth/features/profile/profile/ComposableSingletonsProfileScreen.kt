/*
 * Holds fixed composable lambdas for the profile screen, each kept in an object so the same
 * instance is reused rather than recreated. The top app bar lambda embeds the disclaimer text
 * lambda as its title, and the preview lambda renders ProfileScreen with a loaded sample state and
 * no-op callbacks.
 */
package life.league.albertahealth.features.profile.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.albertahealth.domain.models.UserUiModel
import life.league.core.model.user.GenderIdentity
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsProfileScreen {

    //region all-composable-singleton-lambdas
    internal val genderIdentityDisclaimerText: @Composable () -> Unit = {
        GenesisText(
            text = stringResource(R.string.albertahealth_profile_screen_gender_identity_disclaimer_title),
            textStyle = GenesisTheme.typography.buttonOne
        )
    }

    /**
     * Passes the disclaimer text lambda as the bar title, stretched to full width, with zero
     * elevation so the bar casts no shadow.
     */
    internal val profileTopAppBar: @Composable () -> Unit = {
        GenesisTopAppBar(
            title = genderIdentityDisclaimerText,
            modifier = Modifier
                .fillMaxWidth(),
            elevation = 0.dp
        )
    }

    /**
     * Wraps a sample user in Loaded so the screen draws its content path; every banner, sheet and
     * save-button flag is false, all gender identities are offered, and both callbacks ignore
     * their input.
     */
    internal val profilePreviewContent: @Composable () -> Unit = {
        val user = UserUiModel(
            firstName = "Alex",
            lastName = "Sample",
            preferredName = "Alex Sample",
            emailAddress = "name@mail.example",
            phoneNumber = "(000) 123-4567",
            dateOfBirthString = "January 1, 1990"
        )
        ProfileScreen(
            state = Loaded(
                ProfileState(
                    user = user,
                    isSuccessBannerShown = false,
                    saveButtonEnabled = false,
                    shouldShowPhotoSourceBottomSheet = false,
                    shouldShowPhotoErrorBottomSheet = false,
                    genderIdentities = GenderIdentity.getAll()
                )
            ),
            onABHealthSettingsClick = {},
            onEvent = {},
        )
    }
    //endregion
}
