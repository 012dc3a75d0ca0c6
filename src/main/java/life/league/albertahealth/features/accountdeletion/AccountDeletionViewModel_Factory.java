/*
 * Builds AccountDeletionViewModel from a DeleteAccountUseCase provider: get reads the provider and
 * calls newInstance, the one place the constructor is invoked.
 */
package life.league.albertahealth.features.accountdeletion;

import javax.inject.Provider;

import life.league.albertahealth.domain.usecases.DeleteAccountUseCase;

public final class AccountDeletionViewModel_Factory implements Provider {
  private final Provider deleteAccountUseCaseProvider;

  private AccountDeletionViewModel_Factory(Provider deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    // Each call constructs a fresh view model; only whether the use case is shared depends on the
    // provider.
    return newInstance((DeleteAccountUseCase) deleteAccountUseCaseProvider.get());
  }

  public static AccountDeletionViewModel_Factory create(
      Provider deleteAccountUseCaseProvider) {
    return new AccountDeletionViewModel_Factory(deleteAccountUseCaseProvider);
  }

  public static AccountDeletionViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase) {
    return new AccountDeletionViewModel(deleteAccountUseCase);
  }
}
