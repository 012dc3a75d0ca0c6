/*
 * Shows a bottom sheet with a close icon, a heading, a message and a two-button footer whose
 * primary button opens the app's own store listing, and records analytics for viewing, dismissing
 * and leaving for the store. The fragment builds a ComposeView in onCreateView, wraps the content
 * in GenesisTheme and hands three click callbacks to the stateless UnsupportedAppVersionScreen,
 * which only lays out the UI. Every analytics call reads the item from the navigation arguments,
 * so the dialog must be opened with that argument present or the first event fails.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.analytics.trackUnsupportedActivityDismiss
import life.league.healthjourney.activities.legacy.analytics.trackUnsupportedActivityNavigateToPlayStore
import life.league.healthjourney.activities.legacy.analytics.trackUnsupportedActivityScreenView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.button.GenesisButtonsFooter
import life.league.genesis.core.FourVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.healthjourney.R

class HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog : BaseBottomSheetDialogFragment() {
    /**
     * Resolved from the fragment's arguments on first access, which is at a click or in onResume,
     * not at construction.
     */
    private val args: HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogArgs by navArgs()
    /**
     * Read from the ActivityLegacy component when the fragment instance is created, before any
     * view exists.
     */
    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

    /**
     * Returns a ComposeView rather than inflating a layout, so the whole sheet body is Compose
     * content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            composeThemedContent()
        }
    }

    /**
     * Declared on ComposeView only so the nested call can pass that same view to
     * rememberOpenPlayStore; the theme wraps the screen once here.
     */
    @Composable
    private fun ComposeView.composeThemedContent() = GenesisTheme {
        composeUnsupportedScreen()
    }

    @Composable
    private fun ComposeView.composeUnsupportedScreen() {
        // The close icon dismisses with no event, the secondary button records a dismiss event and
        // then closes, and the primary button records an event and opens the store.
        UnsupportedAppVersionScreen(
            onDismissClick = rememberDismissDialog(),
            onPrimaryButtonClick = rememberOpenPlayStore(this),
            onSecondaryButtonClick = rememberOnDismissTracked(),
        )
    }

    /**
     * Keyed on the fragment and the view, so the same lambda is kept across recompositions unless
     * either changes. Example: for package name a.b the intent targets the store details URL
     * ending in id=a.b.
     */
    @Composable
    private fun rememberOpenPlayStore(composeView: ComposeView): () -> Unit {
        return remember(this, composeView) {
            {
                // The event is sent before the intent is launched.
                analyticsTracker.trackUnsupportedActivityNavigateToPlayStore(args.healthJourneyDetailItem)
                // The application context's package name is used, so the listing is always for the
                // installed app itself.
                val packageName = composeView.context.applicationContext.packageName
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    /**
     * Plain dismissal used by the close icon; it sends no analytics.
     */
    @Composable
    private fun rememberDismissDialog(): () -> Unit = remember(this) {
        { dismiss() }
    }

    /**
     * Records the dismiss event first, while args and the tracker are still reachable, then closes
     * the sheet.
     */
    @Composable
    private fun rememberOnDismissTracked(): () -> Unit = remember(this) {
        {
            analyticsTracker.trackUnsupportedActivityDismiss(args.healthJourneyDetailItem)
            dismiss()
        }
    }

    /**
     * Runs on every resume, so coming back to the sheet after visiting the store sends the
     * screen-view event again.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackUnsupportedActivityScreenView(args.healthJourneyDetailItem)
    }
}

/**
 * Holds no state and calls back for all three actions, so any handlers can be passed in.
 */
@Composable
fun UnsupportedAppVersionScreen(
    onDismissClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The shape is clipped on both the Surface and the Column so the content stays inside it.
    val shape = GenesisTheme.shapes.extraLarge.squareBottom()
    Surface(
        shape = shape,
        modifier = modifier
            .clip(shape)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .clip(shape)
                .fillMaxWidth()
        ) {
            OneVerticalSpacer()
            // End arrangement places the close button at the trailing edge.
            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                IconButton(
                    onClick = onDismissClick,
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.one)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
            OneAndHalfVerticalSpacer()
            Text(
                text = stringResource(R.string.healthjourney_update_app_to_continue),
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.headingThree
            )
            HalfVerticalSpacer()
            Text(
                text = stringResource(R.string.healthjourney_incompatible_app_version),
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.bodyOne
            )
            FourVerticalSpacer()
            // The footer fills the width, with one spacing unit of padding on each side; primary
            // and secondary map to the callbacks passed in.
            GenesisButtonsFooter(
                primaryText = stringResource(R.string.healthjourney_go_to_play_store),
                secondaryText = stringResource(id = R.string.healthjourney_maybe_later),
                onPrimaryClick = onPrimaryButtonClick,
                onSecondaryClick = onSecondaryButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.one),
            )
        }
    }
}
