/*
 * Function0 that reports a load to the captured EventsLifecycleCallback, calling the
 * celebrations-loaded handler for index 0.
 */
package life.league.rewards.events.presentation;

import kotlin.jvm.functions.Function0;

// Shared provider lambda; index selects which handler runs.
public final class EventsLifecycleProvider implements Function0 {
  public final EventsLifecycleCallback eventsLifecycleCallback;

  public final int index;

  public EventsLifecycleProvider(EventsLifecycleCallback eventsLifecycleCallback, int index) {
    this.index = index;
    this.eventsLifecycleCallback = eventsLifecycleCallback;
  }

  @Override
  public Object invoke() {
    switch (index) {
      case 0: return EventsLifecycleCallback.handleCelebrationsLoaded(eventsLifecycleCallback);
      // Every other index calls the more-progress-loaded handler, and invoke returns whatever that
      // handler returns.
      default: return EventsLifecycleCallback.handleMoreProgressLoaded(eventsLifecycleCallback);
    }
  }
}
