/*
 * Turns two feature flags and fetched challenges into one carousel state: the challenges flag
 * gates loading, and the wellness-and-rewards flag shapes each card. With the gate off the state
 * is Uninitialized; with it on, Loading comes first, then the fetched result. Collection starts
 * eagerly in the view model scope.
 */
package life.league.healthjourney.challenges.challenge.list.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.mapSuccess
import life.league.core.extension.state
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.healthjourney.challenges.challenge.list.models.toChallengeCardUiModel
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.healthjourney.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class ChallengeCarouselViewModel(
    fetchChallengesUseCase: FetchChallengesUseCase,
    getChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase,
    isChallengesWellnessAndRewardsEnabledUseCase: IsChallengesWellnessAndRewardsEnabledUseCase
) : ViewModel() {

    /**
     * Each new value of the wellness-and-rewards flag cancels the running fetch and starts a new
     * one; for example, five challenges give a visible carousel, three cards and true for the last
     * argument, since 5 > 3.
     */
    private val challengesFlow: Flow<State<ChallengeCarouselUiModel>> = isChallengesWellnessAndRewardsEnabledUseCase()
        .flatMapLatest { isChallengesWellnessAndRewardsEnabled ->
            fetchChallengesUseCase().mapSuccess { challenges ->
                ChallengeCarouselUiModel(
                    challenges.isNotEmpty(),
                    challenges.getChallengesList(isChallengesWellnessAndRewardsEnabled),
                    challenges.size > CAROUSEL_ITEMS_SIZE
                )
            }
        }
        .state()
        .onStart { emit(Loading()) }

    // The carousel is only loaded while the challenges feature flag is on
    private val featureFlagFlow = getChallengesFeatureFlagUseCase()
        .flatMapLatest {
            // Because of flatMapLatest, turning the flag off drops the challenge flow and replaces
            // its state with Uninitialized.
            if (it) challengesFlow else flowOf(Uninitialized<ChallengeCarouselUiModel>())
        }
        .logJourneyExperienceErrors("ChallengeCarouselViewModel")

    /**
     * Eagerly starts collection at once and keeps it until the view model scope ends; readers see
     * Uninitialized until the first emission.
     */
    val state: StateFlow<State<ChallengeCarouselUiModel>> = featureFlagFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Uninitialized<ChallengeCarouselUiModel>()
    )

    /**
     * Keeps at most CAROUSEL_ITEMS_SIZE cards in list order; fewer challenges map one to one, and
     * an empty list gives no cards.
     */
    private fun List<Challenge>.getChallengesList(isChallengesWellnessAndRewardsEnabled: Boolean): List<ChallengeCardUiModel> =
        take(CAROUSEL_ITEMS_SIZE).map { it.toChallengeCardUiModel(isChallengesWellnessAndRewardsEnabled) }
}
