/*
 * Assembles NotificationsViewModel from four dependencies: the profile use case, the
 * email-notification toggle, the retry-events delegate and the push-notification-state use case.
 * create stores one provider per dependency, get reads each provider once per call and passes the
 * results to newInstance, and newInstance calls the constructor directly.
 */
package life.league.albertahealth.features.notifications;

import javax.inject.Provider;

import life.league.albertahealth.domain.usecases.GetProfileUseCase;
import life.league.albertahealth.domain.usecases.ToggleEmailNotifications;
import life.league.albertahealth.features.notifications.usecase.GetPushNotificationsStateUseCase;
import life.league.albertahealth.features.util.RetryEventsDelegate;

public final class NotificationsViewModel_Factory implements Provider<NotificationsViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ToggleEmailNotifications> toggleEmailNotificationsUseCaseProvider;

  private final Provider<RetryEventsDelegate> retryEventsDelegateProvider;

  private final Provider<GetPushNotificationsStateUseCase> getPushNotificationsStateUseCaseProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * the parameters of newInstance.
   */
  private NotificationsViewModel_Factory(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ToggleEmailNotifications> toggleEmailNotificationsUseCaseProvider,
      Provider<RetryEventsDelegate> retryEventsDelegateProvider,
      Provider<GetPushNotificationsStateUseCase> getPushNotificationsStateUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.toggleEmailNotificationsUseCaseProvider = toggleEmailNotificationsUseCaseProvider;
    this.retryEventsDelegateProvider = retryEventsDelegateProvider;
    this.getPushNotificationsStateUseCaseProvider = getPushNotificationsStateUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Every call queries all four providers again. Each returned view model is new, but whether it
    // shares dependencies with earlier ones depends on how the providers are scoped.
    return newInstance(getProfileUseCaseProvider.get(), toggleEmailNotificationsUseCaseProvider.get(), retryEventsDelegateProvider.get(), getPushNotificationsStateUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ToggleEmailNotifications> toggleEmailNotificationsUseCaseProvider,
      Provider<RetryEventsDelegate> retryEventsDelegateProvider,
      Provider<GetPushNotificationsStateUseCase> getPushNotificationsStateUseCaseProvider) {
    return new NotificationsViewModel_Factory(getProfileUseCaseProvider, toggleEmailNotificationsUseCaseProvider, retryEventsDelegateProvider, getPushNotificationsStateUseCaseProvider);
  }

  public static NotificationsViewModel newInstance(GetProfileUseCase getProfileUseCase,
      ToggleEmailNotifications toggleEmailNotificationsUseCase,
      RetryEventsDelegate retryEventsDelegate,
      GetPushNotificationsStateUseCase getPushNotificationsStateUseCase) {
    // Arguments are positional and must follow the constructor's order. The four types differ, so
    // a swap fails to compile rather than mixing up dependencies.
    return new NotificationsViewModel(getProfileUseCase, toggleEmailNotificationsUseCase, retryEventsDelegate, getPushNotificationsStateUseCase);
  }
}
