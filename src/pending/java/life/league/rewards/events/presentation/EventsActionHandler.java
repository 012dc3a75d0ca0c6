/*
 * Function1 that forwards an action to the captured EventsLifecycleCallback, routing more-progress
 * dialog actions for index 0 and notification toast actions for every other index.
 */
package life.league.rewards.events.presentation;

import life.league.rewards.events.presentation.viewmodel.DialogActions;
import life.league.rewards.events.presentation.viewmodel.ToastActions;

import kotlin.jvm.functions.Function1;

// Shared action lambda; index selects which action type is handled.
public final class EventsActionHandler implements Function1 {
  public final EventsLifecycleCallback eventsLifecycleCallback;

  public final int index;

  public EventsActionHandler(EventsLifecycleCallback eventsLifecycleCallback, int index) {
    this.index = index;
    this.eventsLifecycleCallback = eventsLifecycleCallback;
  }

  @Override
  public Object invoke(Object p0) {
    switch (index) {
      // The argument is cast to the type the index expects, so pairing index 0 with a ToastActions
      // value throws ClassCastException before the callback runs.
      case 0: return EventsLifecycleCallback.handleMoreProgressAction(eventsLifecycleCallback, (DialogActions) p0);
      default: return EventsLifecycleCallback.handleNotificationAction(eventsLifecycleCallback, (ToastActions) p0);
    }
  }
}
