/*
 * Declares the single method through which the component injects an SSOConfirmationDialog.
 */
package life.league.albertahealth.features.modals.mychart;

public interface SSOConfirmationDialog_GeneratedInjector {
  void injectSSOConfirmationDialog(SSOConfirmationDialog dialog);
}
