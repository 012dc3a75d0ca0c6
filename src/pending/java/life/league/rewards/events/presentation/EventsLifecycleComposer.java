/*
 * Function2 used as composable content. Invoke receives a Composer and an Integer and passes them
 * to a static render method on EventsLifecycleCallback, together with the captured tray,
 * ComposeView, events state and callback.
 */
package life.league.rewards.events.presentation;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import life.league.rewards.events.presentation.viewmodel.EventsState;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; index selects which content is rendered.
public final class EventsLifecycleComposer implements Function2 {
  public final ViewGroup tray;

  public final ComposeView composeView;

  public final EventsState eventsState;

  public final EventsLifecycleCallback eventsLifecycleCallback;

  public final int index;

  public EventsLifecycleComposer(ViewGroup tray, ComposeView composeView, EventsState eventsState,
      EventsLifecycleCallback eventsLifecycleCallback, int index) {
    this.index = index;
    this.tray = tray;
    this.composeView = composeView;
    this.eventsState = eventsState;
    this.eventsLifecycleCallback = eventsLifecycleCallback;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    // Index 0 renders the themed content, and any other value renders the notification dialog.
    switch (index) {
      // p0 must be a Composer and p1 an Integer, or the casts throw before rendering starts.
      case 0: return EventsLifecycleCallback.renderThemedContent(tray, composeView, eventsState, eventsLifecycleCallback, (androidx.compose.runtime.Composer) p0, (Integer) p1);
      default: return EventsLifecycleCallback.renderNotificationDialog(tray, composeView, eventsState, eventsLifecycleCallback, (androidx.compose.runtime.Composer) p0, (Integer) p1);
    }
  }
}
