/*
 * Turns rewards events into on-screen UI in any FragmentActivity, as one lifecycle listener shared
 * by every activity in the app. When an activity is created, observeEvents collects its
 * EventsViewModel state flow, and handleState maps each state to a Compose notification overlay, a
 * dialog fragment or a navigation. Each time an activity starts, its view model is fetched again,
 * stored in the shared eventsViewModel field and asked for events through getEvents. Button and
 * load callbacks from the dialogs go through the companion helpers to that stored view model, so
 * they reach the activity started last.
 */
package life.league.rewards.events.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.util.Log
import life.league.genesis.core.theme.GenesisTheme
import life.league.observability.model.BreadcrumbLevel
import life.league.rewards.core.extensions.findDeepestFragmentManagerInFragmentsStack
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDialog
import life.league.rewards.events.presentation.moreprogress.MoreProgressDialog
import life.league.rewards.events.presentation.notification.NotificationDialog
import life.league.rewards.events.presentation.viewmodel.CelebrationsViewEvent
import life.league.rewards.events.presentation.viewmodel.DialogActions
import life.league.rewards.events.presentation.viewmodel.EventsState
import life.league.rewards.events.presentation.viewmodel.EventsViewModel
import life.league.rewards.events.presentation.viewmodel.MoreProgressViewEvent
import life.league.rewards.events.presentation.viewmodel.NotificationViewEvent
import life.league.rewards.events.presentation.viewmodel.ToastActions

class EventsLifecycleCallback(
    private val rewardsNavigator: InternalRewardsNavigator
) : Application.ActivityLifecycleCallbacks {

    /**
     * Holds the view model of the most recently started FragmentActivity. One callback instance
     * serves every activity, so all dialog and toast handlers report to the activity started last.
     * It stays null until the first FragmentActivity is created, and until then the handlers do
     * nothing.
     */
    private var eventsViewModel: EventsViewModel? = null

    @Suppress("MagicNumber")
    fun handleState(activity: FragmentActivity, state: EventsState?) {
        // Each state gets its own output: a notification is added as an overlay, the two dialogs
        // are shown with fixed fragment tags, and both navigation states use the NavController of
        // the first fragment in the deepest fragment manager. If no such NavController exists,
        // ShowAllAchievements logs an error to the crash reporter, while NavigateToUrl passes null
        // and lets navigateToDeeplink fall back to a browser.
        when (state) {
            is EventsState.ShowNotification ->
                (activity.findViewById<View>(android.R.id.content) as ViewGroup).run {
                    // A new ComposeView is built and appended to the activity's content root for
                    // every ShowNotification emission, so repeated emissions stack overlays. The
                    // root and the new view are both passed down to NotificationDialog.
                    ComposeView(context).apply {
                        setContent {
                            renderThemedContent(
                                group = this@run,
                                view = this@apply,
                                state = state
                            )
                        }
                    }.run(::addView)
                }

            is EventsState.ShowCelebrationDialog -> AchievementCelebrationDialog.newInstance(
                achievements = state.celebrations,
                onDialogLoaded = { handleCelebrationsLoaded(this) },
                onDialogAction = { action, achievementPosition, url ->
                    handleCelebrationAction(this, action, achievementPosition, url)
                }
            ).show(activity.supportFragmentManager, "AchievementCelebrationDialog")
            is EventsState.ShowMoreUpdates -> MoreProgressDialog(
                achievements = state.activeProgram,
                onMoreProgressDialogLoaded = { handleMoreProgressLoaded(this) },
                onButtonClicked = { action -> handleMoreProgressAction(this, action) }
            ).show(activity.supportFragmentManager, "MoreProgramsDialog")
            is EventsState.ShowAllAchievements ->
                activity.findDeepestFragmentManagerInFragmentsStack()
                    .fragments
                    .firstOrNull()
                    ?.findNavControllerSafely()
                    ?.let { navController ->
                        rewardsNavigator.navigateToViewAllAchievements(navController)
                    } ?: Log.e(
                    tag = EVENT_TAG,
                    string = "Couldn't navigate to View All Achievements. NavController hasn't been found.",
                    logToCrashReporter = true,
                    moduleName = MODULE_NAME
                )
            is EventsState.NavigateToUrl ->
                activity.navigateToDeeplink(
                    url = state.url,
                    openBrowserIfUnsupported = true,
                    setRootNavigation = false,
                    navController = activity.findDeepestFragmentManagerInFragmentsStack()
                        .fragments
                        .firstOrNull()
                        ?.findNavControllerSafely()
                )
            EventsState.ClearEvents -> // Do nothing
                Unit
            null -> return
        }
    }

    @Suppress("LongMethod")
    @Composable
    private fun renderThemedContent(
        group: ViewGroup,
        view: ComposeView,
        state: EventsState
    ) = GenesisTheme(
        selector = { Color.Transparent }
    ) {
        renderNotificationDialog(group, view, state)
    }

    @Suppress("LongMethod")
    @Composable
    private fun renderNotificationDialog(
        group: ViewGroup,
        view: ComposeView,
        state: EventsState
    ) {
        // The cast only holds because this is reached solely from the ShowNotification branch of
        // handleState; any other state would throw ClassCastException. remember, keyed on this
        // callback, keeps the same onButtonClicked lambda across recompositions.
        NotificationDialog(
            viewGroup = group,
            composeView = view,
            updates = (state as EventsState.ShowNotification).updates,
            onButtonClicked = remember(this@EventsLifecycleCallback) {
                { event: ToastActions -> handleNotificationAction(this@EventsLifecycleCallback, event) }
            })
    }

    private fun observeEvents(activity: Activity) {
        if (activity is FragmentActivity) {
            // ViewModelProvider on the activity's own store returns the same EventsViewModel
            // instance for that activity each time. That is why the instance collected here
            // matches the one onActivityStarted later asks for events.
            val viewModel = ViewModelProvider(
                activity.viewModelStore,
                eventsComponent.viewModelFactory,
                activity.defaultViewModelCreationExtras
            ).get<EventsViewModel>()
            eventsViewModel = viewModel

            // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed. flowWithLifecycle only collects while the lifecycle is at
            // least STARTED, so no dialog is shown after the activity stops, when a fragment
            // transaction could fail with IllegalStateException.
            activity.lifecycleScope.launch {
                viewModel.apply {
                    this.state.flowWithLifecycle(activity.lifecycle)
                        .collect {
                            handleState(activity, it)
                        }
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            observeEvents(activity)
        } else {
            // Other activities get no events. A warning breadcrumb with the activity's class name
            // records that they were skipped.
            Log.breadcrumb(
                level = BreadcrumbLevel.WARNING,
                category = EVENT_TAG,
                message = "Couldn't get Events. Activity isn't of type FragmentActivity.",
                data = mapOf(
                    "module_name" to MODULE_NAME,
                    "activity" to activity.javaClass.simpleName
                )
            )
        }
    }

    /**
     * These helpers receive the callback explicitly. Each wraps a dialog callback in the matching
     * view event and forwards it to the stored view model. While that field is still null, the
     * event is silently dropped.
     */
    companion object {
        private const val MODULE_NAME = ":rewards:events"
        internal const val EVENT_TAG = "Rewards.Events"

        private fun handleNotificationAction(
            lifecycleCallback: EventsLifecycleCallback,
            event: ToastActions
        ) {
            lifecycleCallback.eventsViewModel?.handleNotificationEvents(
                NotificationViewEvent.ButtonClicked(
                    event
                )
            )
        }

        private fun handleMoreProgressLoaded(
            lifecycleCallback: EventsLifecycleCallback,
        ) {
            lifecycleCallback.eventsViewModel?.handleMoreProgressViewEvents(
                MoreProgressViewEvent.Loaded
            )
        }

        private fun handleMoreProgressAction(
            lifecycleCallback: EventsLifecycleCallback,
            action: DialogActions
        ) {
            lifecycleCallback.eventsViewModel?.handleMoreProgressViewEvents(MoreProgressViewEvent.ButtonClicked(action))
        }

        /**
         * Example: a celebration dialog reporting an action for the achievement at position 2 with
         * a URL forwards CelebrationsViewEvent.ButtonClicked(action, 2, url) unchanged.
         */
        private fun handleCelebrationAction(
            lifecycleCallback: EventsLifecycleCallback,
            action: DialogActions,
            achievementPosition: Int,
            url: String
        ) {
            lifecycleCallback.eventsViewModel?.handleCelebrationViewEvents(
                CelebrationsViewEvent.ButtonClicked(action, achievementPosition, url)
            )
        }

        private fun handleCelebrationsLoaded(
            lifecycleCallback: EventsLifecycleCallback,
        ) {
            lifecycleCallback.eventsViewModel?.handleCelebrationViewEvents(CelebrationsViewEvent.Loaded)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is FragmentActivity) {
            // Reassigning the field here, and not only on create, points every later dialog action
            // at the view model of the activity that came to the foreground most recently.
            // getEvents then runs on every start, including a return from the background.
            eventsViewModel = ViewModelProvider(
                activity.viewModelStore,
                eventsComponent.viewModelFactory,
                activity.defaultViewModelCreationExtras
            ).get<EventsViewModel>()
            eventsViewModel?.getEvents()
        }
    }

    /**
     * The remaining callbacks do nothing. eventsViewModel is never cleared, so it keeps the last
     * started activity's view model until another FragmentActivity starts.
     */
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
