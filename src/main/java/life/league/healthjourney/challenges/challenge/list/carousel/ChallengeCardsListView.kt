/*
 * Renders the challenge carousel by following a ChallengeCarouselViewModel's state and calling the
 * caller-supplied slot for that state. Unless a model is passed in, it is built from the
 * Challenges component's use cases.
 */
package life.league.healthjourney.challenges.challenge.list.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.runtime.collectAsState
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.Challenges

@Composable
internal fun ChallengeCardsListView(
    model: ChallengeCarouselViewModel = viewModel(factory = viewModelFactory {
        // The initializer runs only when no model of this type is stored yet for the current
        // ViewModel owner.
        initializer {
            val component = Challenges.challengesComponent
            ChallengeCarouselViewModel(
                component.useCaseModule.provideFetchChallengesUseCase(),
                component.useCaseModule.getChallengesFeatureFlagUseCase,
                component.useCaseModule.provideIsChallengesWellnessAndRewardsEnabledUseCase(),
            )
        }
    }),
    loadingContent: @Composable () -> Unit = {},
    failedContent: @Composable () -> Unit = {},
    content: @Composable (ChallengeCarouselUiModel) -> Unit,
) {
    val state by model.state.collectAsState()
    // The local copy lets the Loaded branch read data. Uninitialized shows nothing, and the empty
    // default slots hide loading and failure.
    when (val state = state) {
        is Uninitialized -> {}
        is Loading -> loadingContent()
        is Loaded -> content(state.data)
        is Failed -> failedContent()
    }
}
