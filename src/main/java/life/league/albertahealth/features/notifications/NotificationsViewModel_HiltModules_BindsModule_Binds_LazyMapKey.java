/*
 * Keeps the fully qualified class name of NotificationsViewModel in the static string
 * lazyClassKeyName.
 */
package life.league.albertahealth.features.notifications;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "life.league.albertahealth.features.notifications.NotificationsViewModel";
}
