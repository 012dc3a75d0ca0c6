/*
 * Supplies GetPushNotificationsStateUseCase for injection from three providers: a
 * NotificationManagerCompat, a LifecycleOwner and a CoroutineScope. The instance made by create
 * keeps the providers and calls newInstance on each get. newInstance can also be called directly
 * with ready values, and it just forwards them to the constructor.
 */
package life.league.albertahealth.features.notifications.usecase;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetPushNotificationsStateUseCase_Factory implements Provider<GetPushNotificationsStateUseCase> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  /**
   * The LifecycleOwner value is passed unchanged as the processLifecycleOwner constructor argument.
   */
  private final Provider<LifecycleOwner> processLifecycleOwnerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private GetPushNotificationsStateUseCase_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<LifecycleOwner> processLifecycleOwnerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GetPushNotificationsStateUseCase get() {
    // The order must match the constructor: notification manager, then the LifecycleOwner value, then the
    // coroutine scope.
    return newInstance(notificationManagerCompatProvider.get(), processLifecycleOwnerProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Takes the providers in the same order that get later reads them. Nothing is fetched until get
   * is called, so building the factory creates no notification manager or scope.
   */
  public static GetPushNotificationsStateUseCase_Factory create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<LifecycleOwner> processLifecycleOwnerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GetPushNotificationsStateUseCase_Factory(notificationManagerCompatProvider, processLifecycleOwnerProvider, coroutineScopeProvider);
  }

  public static GetPushNotificationsStateUseCase newInstance(
      NotificationManagerCompat notificationManagerCompat,
      LifecycleOwner processLifecycleOwner, CoroutineScope coroutineScope) {
    // Each call builds a new use case. The scope and lifecycle owner passed in are whatever the
    // caller supplies, and this method does no checks on them.
    return new GetPushNotificationsStateUseCase(notificationManagerCompat, processLifecycleOwner, coroutineScope);
  }
}
