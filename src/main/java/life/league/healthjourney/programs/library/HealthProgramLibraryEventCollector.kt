/*
 * Turns each event from the library view model into a side effect. Most events become navigation
 * actions on the supplied NavController. The cobranding banner event instead builds a bottom-sheet
 * dialog with the Context and shows it on the FragmentManager. As a FlowCollector, it is handed to
 * a flow's collect, which calls emit once for each event in order. Navigation steps do nothing
 * when navController is null, but the dialog path does not depend on it.
 */
package life.league.healthjourney.programs.library

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.navigation.navigateSafely
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentProviderInfo
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.challenges.navigation.navigateToChallenge
import life.league.healthjourney.programs.group.HealthProgramGroup

/**
 * Event collector for the Health Library.
 * Handles navigation and side effects.
 */
internal class HealthProgramLibraryEventCollector(
    private val navController: NavController?,
    private val context: Context,
    private val fragmentManager: FragmentManager
) : FlowCollector<HealthProgramLibraryViewModel.Event> {
    override suspend fun emit(event: HealthProgramLibraryViewModel.Event) {
        when (event) {
            is HealthProgramLibraryViewModel.Event.NavigateToProgram -> {
                // Programs with challengeInfo open the challenge screen by id instead of the
                // details screen, so the dismiss-suggestion flag is never passed for them.
                if (event.healthProgram.challengeInfo != null) {
                    navController?.navigateToChallenge(event.healthProgram.id)
                } else {
                    // showDismissSuggestionButton is true only when the event came from the
                    // SUGGESTED source, so programs opened from any other source show details
                    // without that button.
                    navController?.navigateSafely(
                        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                            programId = event.healthProgram.id,
                            showDismissSuggestionButton = event.source == HealthProgramLibraryViewModel.Event.NavigateToProgram.Source.SUGGESTED
                        )
                    )
                }
            }

            is HealthProgramLibraryViewModel.Event.OnCarouselActionClicked -> {
                // Carousel actions pass both the carousel id and the carousel object to the
                // category destination, while category clicks pass only the id.
                navController?.navigateSafely(
                    HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                        event.carousel.id, event.carousel
                    )
                )
            }

            is HealthProgramLibraryViewModel.Event.OnSuggestedCarouselActionClicked -> {
                // The suggested carousel leads to the group screen, keyed by the SUGGESTED group's
                // type, rather than to a category screen.
                navController?.navigateSafely(
                    HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(
                        HealthProgramGroup.SUGGESTED.type
                    )
                )
            }

            is HealthProgramLibraryViewModel.Event.OnCategoryClicked -> {
                navController?.navigateSafely(
                    HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                        event.category.id
                    )
                )
            }

            is HealthProgramLibraryViewModel.Event.OnEnrollmentLimitBannerClicked -> {
                // The limit dialog gets the modal's title and description plus both counts, for
                // example 3 active programs against a limit of 3, so it can show the two numbers
                // side by side.
                navController?.navigateSafely(
                    HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
                        title = event.details.modal.title,
                        description = event.details.modal.description,
                        activeHealthCampaignNumber = event.details.numberOfActivePrograms,
                        healthCampaignLimit = event.details.programLimit
                    )
                )
            }
            is HealthProgramLibraryViewModel.Event.OnCobrandingBannerClick -> {
                // The dialog is shown through fragmentManager under a fixed tag, so this branch
                // still works when navController is null.
                BottomSheetDialog.Builder()
                    .setContentView(
                        ContentProviderInfo(context).apply {
                            setHeading(event.info.heading)
                            setDescription(event.info.content)
                            // A missing asset file or url gives an empty string instead of null.
                            setImageUrl(event.info.imageAsset.fields.file?.url.orEmpty())
                        }
                    )
                    .setCloseIconConfig(20, 48)
                    .show(
                        fragmentManager,
                        "ContentProviderDialogView"
                    )
            }
        }
    }
}
