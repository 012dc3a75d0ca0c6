/*
 * Holds composable pieces for the preferred-name screen: a success banner, a sample full screen
 * and a hint line. screenContent renders EditPreferredNameScreen with fixed state and no-op
 * callbacks, so events and back presses have no effect. The banner is an AnimatedVisibilityScope
 * extension, so it can only be called inside an animated-visibility block.
 */
package life.league.albertahealth.features.profile.editpreferredname

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.albertahealth.R
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletons {

    internal object EditPreferredNameScreenKt {

        /**
         * Accepts any event and drops it, so the screen gets an event sink whose calls change
         * nothing.
         */
        fun ignoreEvent(event: EditPreferredNameEvent) = Unit
        fun emptyAction() = Unit

        @Composable
        fun AnimatedVisibilityScope.successBannerContent() {
            // The banner has no emoji, and its title comes from a string resource, so it follows
            // the device locale.
            GenesisStatusBanner(status = GenesisStatus.Success, title = stringResource(id = R.string.albertahealth_edit_preferred_name_success), emoji = null)
        }

        @Composable
        fun screenContent() {
            // Sample state with a filled-in name and the save button enabled
            val state = EditPreferredNameState(
                false,
                "Test name",
                true,
                false,
                R.string.albertahealth_edit_preferred_name_screen_title,
                false,
            )

            EditPreferredNameScreen(
                state = state,
                onEvent = ::ignoreEvent,
                onBackButtonClicked = ::emptyAction
            )
        }

        @Composable
        fun hintTextContent() {
            // Small subtle hint text, padded below by half the theme spacing unit.
            GenesisText(
                text = stringResource(R.string.albertahealth_edit_preferred_name_hint),
                style = GenesisTextStyle.X_SMALL_SUBTLE,
                modifier = Modifier.padding(bottom = GenesisTheme.spacing.half)
            )
        }
    }
}
