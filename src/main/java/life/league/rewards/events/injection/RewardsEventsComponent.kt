/*
 * Declares the events feature's dependency graph on top of the core component, adding a lifecycle
 * callback provider and a factory method that builds the implementation from an existing core
 * component.
 */
package life.league.rewards.events.injection

import androidx.lifecycle.ViewModelProvider
import life.league.rewards.core.injection.RewardsCoreComponent
import life.league.rewards.events.presentation.EventsLifecycleCallback

interface RewardsEventsComponent: RewardsCoreComponent {
    override val viewModelFactory: ViewModelProvider.Factory

    /** Provides [EventsLifecycleCallback]. */
    fun provideEventsLifecycleCallback(): EventsLifecycleCallback

    companion object {
        /** Creates [RewardsEventsComponent] instance. */
        fun create(rewardsCoreComponent: RewardsCoreComponent): RewardsEventsComponent =
            RewardsEventsComponentImpl(rewardsCoreComponent)
    }
}
