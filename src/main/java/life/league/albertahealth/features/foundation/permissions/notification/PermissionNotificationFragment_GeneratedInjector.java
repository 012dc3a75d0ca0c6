/*
 * Declares the single method a component implements to inject a PermissionNotificationFragment.
 */
package life.league.albertahealth.features.foundation.permissions.notification;

public interface PermissionNotificationFragment_GeneratedInjector {
  void injectPermissionNotificationFragment(PermissionNotificationFragment permissionNotificationFragment);
}
