/*
 * Stores the fully qualified class name of NotificationsViewModel as the static string
 * lazyClassKeyName.
 */
package life.league.albertahealth.features.notifications;

public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "life.league.albertahealth.features.notifications.NotificationsViewModel";
}
