/*
 * Builds FetchProgramsAndChallengesSideEffect with the app's programs-and-challenges use case and
 * a flag use case that sees the new progress tab switched on. It runs the side effect on an IO
 * coroutine for a widget the server has no data for, and collects every action it dispatches. The
 * test then replays those actions through ProgramsAndChallengesReducer, starting from the DEFAULT
 * state, and expects the final stack to be Failed. Sign-in has to come before the component's
 * repositories and the use case are taken.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing.state

import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import life.league.albertahealth.application.RunningApp
import life.league.albertahealth.application.StandIns
import life.league.core.observable.Failed
import life.league.core.repository.UserRepository
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags
import life.league.masonry.contract.data.ActionParams
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Journey progress tab: the programs and challenges widget of the new progress tab, loading its data. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FetchProgramsAndChallengesSideEffectTest {

    @Test
    fun aWidgetWhoseDataFailsToLoadLeavesTheLoadingState() {
        StandIns.start()
        val activity = RunningApp.launch(true).get()
        StandIns.signIn(activity, "programs-widget@example.com")
        // The app's dependency component, reached after sign-in, supplies the flag and user
        // repositories.
        val app = RunningApp.component()
        // the new progress tab on: the app's flag and the user's
        app.featureFlagsRepository().save(ExperienceFeatureFlags.journeyNewProgressFeature, true)
        // Kotlin delegation forwards every UserRepository member to the app's repository, except
        // getUserFeatureFlag, which emits a single Success(true) for any key.
        val user = object : UserRepository by app.userRepository() {
            override fun getUserFeatureFlag(key: String): Flow<Outcome<Boolean>> = flowOf(Success(true))
        }
        // The flag use case reads the app's flag repository and the overridden user repository, so
        // both flags are seen as on.
        val sideEffect = FetchProgramsAndChallengesSideEffect(
            Experience.component.useCaseModule.provideFetchProgramsAndChallengesUseCase(),
            FetchJourneyNewProgressFeatureFlagUseCase(app.featureFlagsRepository(), user),
        )
        // a widget the server has no data for
        val widget = MasonryCustomWidgetData(
            widgetActions = listOf(
                MasonryWidgetAction(linkUrl = "get_widget_data", params = listOf(ActionParams("widget_id", "programs-and-challenges")))
            )
        )

        // Actions are added on an IO thread and read on the test thread, so the list is
        // synchronized.
        val actions = Collections.synchronizedList(mutableListOf<ProgramsAndChallengesAction>())
        // The side effect runs off the test thread, which stays free to run RunningApp.runUntil
        // while it waits.
        val load = CoroutineScope(Dispatchers.IO).launch {
            // The side effect is called with the dispatch function, the current state and the
            // action to handle.
            sideEffect({ actions.add(it) }, ProgramsAndChallengesState.DEFAULT, ProgramsAndChallengesAction.LoadProgramsAndChallenges(widget))
        }
        // isCompleted is also true when the job ended with an exception, in which case the
        // collected actions may not lead to Failed.
        RunningApp.runUntil { load.isCompleted }

        // Applies the reducer to each action in dispatch order, starting from DEFAULT; with no
        // actions the fold returns DEFAULT unchanged.
        val state = actions.fold(ProgramsAndChallengesState.DEFAULT, ProgramsAndChallengesReducer())
        // The failure message lists the dispatched actions.
        assertTrue(actions.toString(), state.programsAndChallengesStack is Failed)
    }
}
