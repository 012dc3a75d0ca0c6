/*
 * Shows a bottom sheet with the completion banner for a health journey item, built from navigation
 * arguments, and reports analytics around it. The view is a ComposeView themed through
 * setGenesisContent, and the banner's dismiss callback closes the sheet. Closing the sheet by any
 * route logs a close event and then asks the nav controller to pop this destination. Every resume
 * logs a view event.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.analytics.trackCloseActivityComplete
import life.league.healthjourney.activities.legacy.analytics.viewHealthJourneyActivityCompleted
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment

class HealthJourneyItemCompleteBottomSheetDialog : BaseBottomSheetDialogFragment() {

  private val args: HealthJourneyItemCompleteBottomSheetDialogArgs by navArgs()
  /**
   * Read once, when the fragment object is created, from the shared ActivityLegacy component
   * rather than on each use.
   */
  private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setGenesisContent {
        CompleteBanner(completeItem = args.healthJourneyItemComplete, onClickDismiss = {
          dismiss()
        })
      }
    }
  }

  /**
   * This runs on every dismissal, including swipe, back or tapping outside, not only through
   * onClickDismiss.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    analyticsTracker.trackCloseActivityComplete()

    // If findNavControllerSafely returns null, no navigation happens, but the close event above
    // has already been logged.
    findNavControllerSafely()?.navigateSafely(
      HealthJourneyItemCompleteBottomSheetDialogDirections.actionHealthJourneyItemCompleteBottomSheetDialogPop()
    )
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back to the app while the sheet is still open logs the view
    // event again.
    analyticsTracker.viewHealthJourneyActivityCompleted(healthJourneyItem = args.healthJourneyDetailItem)
  }
}
