/*
 * Shows an update recommendation as a non-cancelable DialogFragment whose content is the Compose
 * RecommendedUpdateScreen. The companion show function adds at most one instance, under a fixed
 * tag. Each button first hides the composed alert and dismisses the fragment, then reports to the
 * injected view model and analytics tracker. The accept button also opens the store listing.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import life.league.appsandsolutions.appupdates.internal.analytics.trackNotNowEvent
import life.league.appsandsolutions.appupdates.internal.analytics.trackOpenPlayStoreFromRecommendedDialogEvent
import life.league.appsandsolutions.appupdates.internal.analytics.trackRecommendedDialogDisplay
import life.league.core.extension.navigateToPlayStoreListing
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.core.theme.extension.setGenesisContent

internal class RecommendedUpdateDialog : Hilt_RecommendedUpdateDialog() {

    @Inject internal lateinit var viewModel: RecommendedUpdateViewModel
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Setting this to false takes the alert out of composition as soon as a button is
                // pressed, instead of waiting for the fragment dismissal to finish. The value
                // lasts only while the composition lasts.
                var showDialog by remember { mutableStateOf(true) }

                val onDismiss = {
                    showDialog = false
                    dismiss()
                }

                if (showDialog) {
                    // The dismiss path records the not-now event and tells the view model the
                    // update was canceled. The action path goes through onActionButtonClicked.
                    RecommendedUpdateScreen(
                        onDismissCTAClicked = {
                            onDismiss()
                            analyticsTracker.trackNotNowEvent()
                            viewModel.onUpdateCanceled()
                        },
                        actionCTAClicked = {
                            onDismiss()
                            onActionButtonClicked()
                        },
                    )
                }
            }
        }
    }

    /**
     * If the fragment is already detached, activity is null and navigation is skipped, but the
     * view model call and the analytics event still run.
     */
    internal fun onActionButtonClicked() {
        viewModel.onUpdateAccepted()
        analyticsTracker.trackOpenPlayStoreFromRecommendedDialogEvent()
        activity?.navigateToPlayStoreListing()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to a dialog that is still shown logs another
        // display event.
        analyticsTracker.trackRecommendedDialogDisplay()

        // With a transparent background and zero dim, the fragment's own window is invisible, so
        // only the AlertDialog composed inside it can be seen.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0f)
        }
    }

    internal companion object {
        private const val FRAGMENT_TAG = "RecommendedUpdateDialog"

        fun show(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            // The tag check stops repeated calls from adding a second dialog while one is already
            // attached.
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) return

            (fragmentManager.fragmentFactory
                .instantiate(
                    javaClass.classLoader!!,
                    RecommendedUpdateDialog::class.java.name
                ) as DialogFragment)
                .apply { isCancelable = false }
                .show(activity.supportFragmentManager, FRAGMENT_TAG)
        }
    }
}
