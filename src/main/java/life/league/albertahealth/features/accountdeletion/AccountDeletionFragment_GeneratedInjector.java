/*
 * Declares one method through which a component injects an AccountDeletionFragment.
 */
package life.league.albertahealth.features.accountdeletion;

public abstract interface AccountDeletionFragment_GeneratedInjector {
  abstract void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment);
}
