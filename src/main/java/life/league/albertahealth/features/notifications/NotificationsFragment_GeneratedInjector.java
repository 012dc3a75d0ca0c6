/*
 * Entry point that Hilt_NotificationsFragment.inject calls, after casting its component, to fill
 * NotificationsFragment.
 */
package life.league.albertahealth.features.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
