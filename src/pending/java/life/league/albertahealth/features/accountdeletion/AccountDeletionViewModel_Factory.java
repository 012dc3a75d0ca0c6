package life.league.albertahealth.features.accountdeletion;

import kk.e_2;

import life.league.albertahealth.domain.usecases.DeleteAccountUseCase;

/**
 * get() builds a new AccountDeletionViewModel on every call, calling get() on the stored value
 * each time.
 */
public final class AccountDeletionViewModel_Factory implements e_2 {
  private final e_2 deleteAccountUseCaseProvider;

  private AccountDeletionViewModel_Factory(e_2 deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    return newInstance((DeleteAccountUseCase) deleteAccountUseCaseProvider.get());
  }

  public static AccountDeletionViewModel_Factory create(
      e_2 deleteAccountUseCaseProvider) {
    return new AccountDeletionViewModel_Factory(deleteAccountUseCaseProvider);
  }

  public static AccountDeletionViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase) {
    return new AccountDeletionViewModel(deleteAccountUseCase);
  }
}
