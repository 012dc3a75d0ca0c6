/*
 * Shows a bottom sheet confirming that a health journey activity or a whole program was removed,
 * logs view, close and feedback analytics, and then routes the user onward. onCreateView fills the
 * shared single-action layout from the navigation arguments and picks an optional pulse check
 * whose text and URL drive the main button. Both buttons set closeTracked before acting. onDismiss
 * therefore logs the close event only when no button has already done so. It then pops back to the
 * activity screen when an activity item was passed, and otherwise to the program details screen.
 */
package life.league.healthjourney.activities.legacy.ui.removal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.navigateSafely
import life.league.genesis.commons.databinding.WidgetSingleActionBottomSheetDialogBinding
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.analytics.trackCloseActivityRemoved
import life.league.healthjourney.activities.legacy.analytics.trackLeaveProgramFeedback
import life.league.healthjourney.activities.legacy.analytics.trackSkipLeaveProgramFeedback
import life.league.healthjourney.activities.legacy.analytics.trackViewHealthJourneyProgramRemoved
import life.league.healthjourney.activities.legacy.analytics.viewHealthJourneyActivityRemoved
import life.league.healthjourney.programs.models.PulseCheckScenario

/**
 * A fragment representing a confirmation bottom sheet of removed activity.
 */
class HealthJourneyRemovalSuccessBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment's arguments through navArgs, so this is only valid once the
     * fragment holds its arguments.
     */
    private val args: HealthJourneyRemovalSuccessBottomSheetDialogArgs by navArgs()
    /**
     * Taken from the ActivityLegacy component when the fragment is constructed, so that component
     * must be set up before this dialog is created.
     */
    private val analyticsTracker = ActivityLegacy.component.analyticsTracker

    private lateinit var binding: WidgetSingleActionBottomSheetDialogBinding

    /**
     * Set by either button so that onDismiss does not log a second close event. It stays false
     * when the sheet is dismissed by any other route.
     */
    private var closeTracked = false

    /**
     * With a URL, opens it as a deeplink in the hosting activity, falling back to a browser when
     * the link is unsupported. With null, the sheet is only dismissed. If the fragment has no
     * activity, the URL branch does nothing.
     */
    private fun closeButtonNavigate(ctaUrl: String?) {
        if (ctaUrl != null) {
            activity?.navigateToDeeplink(
                url = ctaUrl,
                openBrowserIfUnsupported = true,
                setRootNavigation = false,
                navController = findNavControllerSafely(),
                navOptions = navOptions {
                    // popUpTo is not inclusive here, so the program details screen stays on the
                    // stack and the deeplink target lands above it.
                    popUpTo(R.id.healthProgramDetailsFragmentV2)
                },
            )
        } else {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetSingleActionBottomSheetDialogBinding.inflate(inflater)
        binding.overline.isVisible = false
        // A non-null program means a program was removed; otherwise the title reports an activity
        // removal.
        binding.title.text = getString(
            if (args.healthProgram != null) {
                R.string.healthjourney_program_removed
            } else {
                R.string.healthjourney_activity_removed
            }
        )
        binding.description.text = getString(R.string.healthjourney_no_longer_see_in_journey)
        binding.image.setImageResource(ActivityLegacy.component.drawables.healthJourneyItemRemoved)
        // Takes the first pulse check whose scenario equals CAMPAIGN_REMOVED. The result is null
        // when pulse checks are disabled, when the program, config or list is missing, or when
        // nothing matches. For example, scenarios [other, CAMPAIGN_REMOVED, CAMPAIGN_REMOVED]
        // yield the second entry.
        val pulseCheck = if (args.enablePulseCheck) {
            args.healthProgram?.campaignContentConfig?.pulseChecks?.filter {
                it.scenario == PulseCheckScenario.CAMPAIGN_REMOVED.value
            }?.getOrNull(0)
        } else {
            null
        }
        // The pulse check's CTA text replaces the default close label; a missing pulse check or
        // null text keeps that label.
        binding.button.setText(pulseCheck?.ctaText ?: getString(R.string.healthjourney_close))
        binding.button.setOnClick {
            closeTracked = true
            args.healthJourneyDetailItem?.let {
                analyticsTracker.trackCloseActivityRemoved(
                    activityType = it.type,
                    activityName = it.name,
                    activityId = it.id,
                )
            }
            // Logs feedback for every program removal, even when there is no pulse check and the
            // button only dismisses.
            args.healthProgram?.let { program ->
                analyticsTracker.trackLeaveProgramFeedback(
                    program.name,
                    program.id
                )
            }
            // Opens the pulse check URL when one exists, and otherwise just dismisses.
            closeButtonNavigate(pulseCheck?.ctaUrl)
        }
        binding.close.setImageResource(R.drawable.league_health_journey_activity_legacy_ic_close)
        binding.close.setOnClickListener {
            closeTracked = true
            args.healthJourneyDetailItem?.let {
                analyticsTracker.trackCloseActivityRemoved(
                    activityType = it.type,
                    activityName = it.name,
                    activityId = it.id,
                )
            }
            // Skipping feedback is logged only when a pulse check with a URL exists, that is,
            // when the main button would have opened feedback.
            args.healthProgram?.let { program ->
                if (pulseCheck != null && pulseCheck.ctaUrl != null) {
                    analyticsTracker.trackSkipLeaveProgramFeedback(
                        programName = program.name,
                        campaignId = program.id
                    )
                }
            }
            dismiss()
        }
        // Runs each time the dialog is shown. Setting the peek height to the sheet's measured
        // height lets the sheet open at its full height instead of partly collapsed.
        dialog?.setOnShowListener(DialogInterface.OnShowListener { di: DialogInterface? ->
            val bottomSheetDialog = di as BottomSheetDialog
            // This is called whenever the dialog is shown.
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                life.league.healthjourney.R.id.design_bottom_sheet
            )
            if (bottomSheet != null) {
                val behavior = bottomSheetDialog.behavior
                // Set the peek height to the sheet's height
                behavior.setPeekHeight(bottomSheet.getHeight())
                // Asks the sheet's grandparent for a fresh layout so the new peek height takes
                // effect.
                bottomSheet.parent.parent.requestLayout()
            }
        })

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Logs the close only when neither button did, so each dismissal reports it at most once.
        if (!closeTracked) args.healthJourneyDetailItem?.let {
            analyticsTracker.trackCloseActivityRemoved(
                activityType = it.type,
                activityName = it.name,
                activityId = it.id,
            )
        }
        // A present activity item routes back to the activity screen; otherwise the user returns
        // to program details. When no nav controller is found, the safe call skips navigation.
        if (args.healthJourneyDetailItem != null) {
            findNavControllerSafely()?.navigateSafely(
                HealthJourneyRemovalSuccessBottomSheetDialogDirections
                    .actionHealthJourneyItemRemovedBottomSheetDialogPopToHealthJourneyActivityFragment()
            )
        } else {
            findNavControllerSafely()?.navigateSafely(
                HealthJourneyRemovalSuccessBottomSheetDialogDirections
                    .actionHealthJourneyItemRemovedBottomSheetDialogPopToHealthProgramDetailsFragmentV2()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to the sheet after a pause logs the view events
        // again.
        args.healthJourneyDetailItem?.let { analyticsTracker.viewHealthJourneyActivityRemoved(it) }
        args.healthProgram?.let { analyticsTracker.trackViewHealthJourneyProgramRemoved(it) }
    }
}
