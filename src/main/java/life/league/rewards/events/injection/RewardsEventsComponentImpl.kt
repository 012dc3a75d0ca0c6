/*
 * Builds the events feature's objects and forwards every core member it does not override to the
 * given core component. The view model factory gives each EventsViewModel it creates the shared
 * use case, a fresh queue and dependencies supplied by the core component. The listen use case and
 * its repository are created lazily, once per component instance, while queues and lifecycle
 * callbacks are new on every call.
 */
package life.league.rewards.events.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.rewards.core.injection.RewardsCoreComponent
import life.league.rewards.events.data.repository.DefaultEventsRepository
import life.league.rewards.events.data.repository.MockEventsRepository
import life.league.rewards.events.domain.repository.EventsRepository
import life.league.rewards.events.domain.usecases.ListenToEventsUseCase
import life.league.rewards.events.presentation.EventsLifecycleCallback
import life.league.rewards.events.presentation.viewmodel.DefaultEventsQueue
import life.league.rewards.events.presentation.viewmodel.EventsQueue
import life.league.rewards.events.presentation.viewmodel.EventsViewModel

internal class RewardsEventsComponentImpl(
    rewardsCoreComponent: RewardsCoreComponent,
) : RewardsEventsComponent, RewardsCoreComponent by rewardsCoreComponent {
    /**
     * The initializer lambda runs only when a view model is requested, after construction, so the
     * lazy properties declared below are ready by then.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            EventsViewModel(
                isAchievementsEnabledUseCase = provideIsAchievementsEnabledUseCase(),
                isEventsUpdatesEnabledUseCase = provideIsEventsUpdatesEnabledUseCase(),
                listenToEventsUseCase = provideListenToEventsUseCase(),
                eventsQueue = provideEventsQueue(),
                analyticsTracker = provideAnalyticsTracker(),
            )
        }
    }

    private val listenToEventsUseCase by lazy {
        // Passing false picks the repository backed by provideAPI.
        ListenToEventsUseCase(repository = provideEventsRepository(false))
    }

    private val defaultEventsRepository: EventsRepository by lazy { DefaultEventsRepository(api = provideAPI()) }

    private val mockEventsRepository: EventsRepository by lazy { MockEventsRepository() }

    private fun provideEventsQueue(): EventsQueue {
        // Each call returns a new queue, so view models do not share one.
        return DefaultEventsQueue()
    }

    private fun provideEventsRepository(mock: Boolean): EventsRepository {
        return if (mock) mockEventsRepository else defaultEventsRepository
    }

    private fun provideListenToEventsUseCase(): ListenToEventsUseCase {
        return listenToEventsUseCase
    }

    override fun provideEventsLifecycleCallback(): EventsLifecycleCallback {
        return EventsLifecycleCallback(rewardsNavigator = provideNavigator())
    }
}
