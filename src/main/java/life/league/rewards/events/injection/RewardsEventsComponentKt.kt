/*
 * Gives fragments access to the events component and a view model delegate built from that
 * component's factory.
 */
package life.league.rewards.events.injection

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.rewards.events.RewardsEvents

/** Gets the [RewardsEventsComponent] instance. */
val eventsComponent: RewardsEventsComponent
    get() = RewardsEvents.eventsComponent

/** Creates property-delegated [ViewModel] from [RewardsEventsComponent]. */
@MainThread
inline fun <reified VM : ViewModel> Fragment.eventsComponentViewModel(): Lazy<VM> {
    // The factory producer runs when the view model is first read, so
    // RewardsEvents.eventsComponent must be set before then.
    return viewModels<VM>(
        factoryProducer = { eventsComponent.viewModelFactory },
    )
}
