package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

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
import life.league.healthjourney.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase
import life.league.healthjourney.rewardsprogram.featureflags.RewardsProgramFeatureFlags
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

/** Journey progress tab: the rewards program carousel, loading its data. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoadRewardsProgramWidgetDataSideEffectTest {

    @Test
    fun aCarouselWhoseDataFailsToLoadLeavesTheLoadingState() {
        StandIns.start()
        val activity = RunningApp.launch(true).get()
        StandIns.signIn(activity, "rewards-carousel@example.com")
        val app = RunningApp.component()
        // the rewards program on: the app's flag and the user's
        app.featureFlagsRepository().save(RewardsProgramFeatureFlags.journeyWellnessAndRewardsFeature, true)
        // Every UserRepository member is delegated to the app's repository except
        // getUserFeatureFlag, which emits a single Success(true) for any key, so the user-side
        // check in IsRewardsProgramEnabledUseCase passes whatever flag key it asks for.
        val user = object : UserRepository by app.userRepository() {
            override fun getUserFeatureFlag(key: String): Flow<Outcome<Boolean>> = flowOf(Success(true))
        }
        val sideEffect = LoadRewardsProgramWidgetDataSideEffect(
            Experience.component.useCaseModule.provideFetchRewardsProgramCarouselUsecase(),
            IsRewardsProgramEnabledUseCase(app.featureFlagsRepository(), user),
        )
        // a widget the server has no data for
        val widget = MasonryCustomWidgetData(
            widgetActions = listOf(
                MasonryWidgetAction(linkUrl = "get_widget_data", params = listOf(ActionParams("widget_id", "rewards-program-carousel")))
            )
        )

        // The side effect's dispatch lambda adds to this list from an IO thread, and the test
        // thread reads it afterward, so the list is synchronized.
        val actions = Collections.synchronizedList(mutableListOf<RewardsProgramWidgetViewAction>())
        // The side effect runs off the test thread, which leaves that thread free to drive
        // RunningApp.runUntil while the load is in progress.
        val load = CoroutineScope(Dispatchers.IO).launch {
            sideEffect({ actions.add(it) }, RewardsProgramWidgetViewState(), RewardsProgramWidgetViewAction.LoadWidgetData(widget))
        }
        RunningApp.runUntil { load.isCompleted }

        // Folding replays the actions in dispatch order through the reducer, starting from a fresh
        // default state, so the last action that sets data decides the final state.
        val state = actions.fold(RewardsProgramWidgetViewState(), RewardsProgramWidgetStateReducer())
        // The message is the list of dispatched actions, so a failing run shows what the side
        // effect produced.
        assertTrue(actions.toString(), state.data is Failed)
    }
}
