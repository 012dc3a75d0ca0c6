/*
 * Side effect that turns a LoadCampaigns action into one or more UpdateCampaignsState dispatches.
 * It reads the new-progress flag first. When the flag is off, it fetches campaigns, adds the
 * user's time zone, and maps the result to UI models, dispatching each resulting state. When the
 * flag is on, it dispatches Uninitialized, undoing the Loading that the reducer set for the same
 * action.
 */
package life.league.healthjourney.experience.presentation.campaigns.state

import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.extension.state
import life.league.core.observable.Uninitialized
import life.league.core.state.SideEffect
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.domain.usecases.FetchCampaignsUseCase
import life.league.healthjourney.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.healthjourney.experience.presentation.campaigns.mapper.toCampaignUiModels
import life.league.networking.callback.Success

internal class FetchCampaignsSideEffect(
    private val fetchCampaigns: FetchCampaignsUseCase,
    private val isJourneyNewProgressFeatureFlagUseCase: FetchJourneyNewProgressFeatureFlagUseCase,
    private val fetchUserTimeZone: FetchUserTimeZoneUseCase,
    private val experienceDrawables: ExperienceDrawables = Experience.component.resources
) : SideEffect<CampaignsState, CampaignsAction> {
    override suspend fun invoke(
        dispatcher: (CampaignsAction) -> Unit,
        state: CampaignsState,
        action: CampaignsAction
    ) {
        // Only LoadCampaigns does work here. UpdateCampaignsState is handled entirely by the
        // reducer, so that branch is empty.
        when (action) {
            is CampaignsAction.LoadCampaigns -> {
                // Each value the flag flow emits runs the branch again. Because the inner collect
                // suspends this lambda, the next flag value is not handled until the campaign flow
                // completes.
                isJourneyNewProgressFeatureFlagUseCase().collect { isJourneyNewProgress ->
                    if (isJourneyNewProgress.not()) {
                        // The time zone is fetched only after the campaigns succeed, through
                        // flatMapSuccess. Its flow is mapped into a Success of UI models, using
                        // the points and activity icons from ExperienceDrawables.
                        fetchCampaigns(action.messageType, action.params)
                            .flatMapSuccess { campaigns ->
                                fetchUserTimeZone()
                                    .map { zone ->
                                        return@map Success(campaigns.toCampaignUiModels(
                                            healthJourneyPointsIcon = experienceDrawables.healthJourneyPointsIcon,
                                            healthActivityPointsIcon = experienceDrawables.healthJourneyHealthActivityPointsIcon,
                                            userTimeZone = zone
                                        ))
                                    }
                            }
                            .state()
                            .collect {
                                // Every state emitted by the converted flow is dispatched as it
                                // arrives, so the reducer replaces Loading with whatever state
                                // follows.
                                dispatcher(
                                    CampaignsAction.UpdateCampaignsState(it)
                                )
                            }
                    } else {
                        // With the new progress feature enabled, campaigns are not loaded here
                        dispatcher(
                            CampaignsAction.UpdateCampaignsState(Uninitialized())
                        )
                    }
                }
            }

            is CampaignsAction.UpdateCampaignsState -> {
            }
        }
    }
}
