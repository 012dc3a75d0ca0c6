/*
 * Lets the dependency component fill the injected fields of a ForceUpdateDialog.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate;

public interface ForceUpdateDialog_GeneratedInjector {
  void injectForceUpdateDialog(ForceUpdateDialog forceUpdateDialog);
}
