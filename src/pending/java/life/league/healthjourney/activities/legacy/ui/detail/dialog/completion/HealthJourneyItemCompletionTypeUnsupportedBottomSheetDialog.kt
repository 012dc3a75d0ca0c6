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

class HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog : BaseBottomSheetDialogFragment() {
    private val args: HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogArgs by navArgs()
    /**
     * Read once when the fragment is constructed, so ActivityLegacy.component must be set up
     * before then.
     */
    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            composeThemedContent()
        }
    }

    @Composable
    private fun ComposeView.composeThemedContent() = GenesisTheme {
        composeUnsupportedScreen()
    }

    @Composable
    private fun ComposeView.composeUnsupportedScreen() {
        UnsupportedAppVersionScreen(
            onDismiss = rememberDismissDialog(),
            onOpenPlayStore = rememberOpenPlayStore(this),
            onDismissTracked = rememberOnDismissTracked(),
        )
    }

    @Composable
    private fun rememberOpenPlayStore(composeView: ComposeView): () -> Unit {
        // Keyed on the fragment and the view so recomposition reuses the same callback and
        // rebuilds it only when either one changes.
        return remember(this, composeView) {
            {
                analyticsTracker.trackUnsupportedActivityNavigateToPlayStore(args.healthJourneyDetailItem)
                // Uses the application's own package name, so the store page opened is always this
                // app's listing.
                val packageName = composeView.context.applicationContext.packageName
                // If no installed app can handle the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    @Composable
    private fun rememberDismissDialog(): () -> Unit = remember(this) {
        { dismiss() }
    }

    /**
     * Unlike rememberDismissDialog, this records the dismiss event before closing the sheet.
     */
    @Composable
    private fun rememberOnDismissTracked(): () -> Unit = remember(this) {
        {
            analyticsTracker.trackUnsupportedActivityDismiss(args.healthJourneyDetailItem)
            dismiss()
        }
    }

    /**
     * Fires on every resume, so the screen view is recorded again whenever the sheet returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackUnsupportedActivityScreenView(args.healthJourneyDetailItem)
    }
}
