/*
 * Builds this module's dependency graph from the core component and, when the core context is an
 * Application, registers its activity lifecycle callback there.
 */
package life.league.rewards.events

import android.app.Application
import kotlin.properties.Delegates
import life.league.rewards.core.injection.RewardsCoreComponent
import life.league.rewards.events.injection.RewardsEventsComponent

object RewardsEvents {
    /**
     * Reading this before initialize throws IllegalStateException, because notNull has no starting
     * value.
     */
    internal var eventsComponent: RewardsEventsComponent by Delegates.notNull()
        private set

    fun initialize(rewardsCoreComponent: RewardsCoreComponent) {
        eventsComponent = RewardsEventsComponent.create(rewardsCoreComponent)

        (rewardsCoreComponent.provideContext() as? Application)
            ?.registerActivityLifecycleCallbacks(
                eventsComponent.provideEventsLifecycleCallback()
            )
    }
}
