/*
 * Builds PushNotificationsInitializer objects for dependency injection from nine providers: the
 * Android Context, a CoroutineScope, FirebaseMessaging, the notification permission listener, the
 * Auth0 authenticator, the user repository, the API, build info and the push notifications config.
 * create only stores the providers, and nothing is fetched until get() is called. Each get() asks
 * every provider for a value and passes the values to newInstance, which calls the constructor
 * with no further logic. The fields are raw Provider, so types are checked only through the casts
 * in get().
 */
package life.league.appsandsolutions.pushnotifications.internal;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

import life.league.appsandsolutions.pushnotifications.ASPushNotificationsConfig;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.repository.UserRepository;
import life.league.core.util.BuildInfoUtils;
import life.league.networking.socket.API;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PushNotificationsInitializer_Factory implements Provider {
  // Fields hold providers, not values, so whether two initializers share a dependency depends on
  // how each provider behaves, not on this class.
  private final Provider contextProvider;

  private final Provider scopeProvider;

  private final Provider firebaseMessagingProvider;

  private final Provider postNotificationsRuntimePermissionsListenerProvider;

  private final Provider authenticatorProvider;

  private final Provider userRepositoryProvider;

  private final Provider apiProvider;

  private final Provider buildInfoUtilsProvider;

  private final Provider asPushNotificationsConfigProvider;

  private PushNotificationsInitializer_Factory(Provider contextProvider,
      Provider scopeProvider,
      Provider firebaseMessagingProvider,
      Provider postNotificationsRuntimePermissionsListenerProvider,
      Provider authenticatorProvider,
      Provider userRepositoryProvider, Provider apiProvider,
      Provider buildInfoUtilsProvider,
      Provider asPushNotificationsConfigProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.postNotificationsRuntimePermissionsListenerProvider = postNotificationsRuntimePermissionsListenerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiProvider = apiProvider;
    this.buildInfoUtilsProvider = buildInfoUtilsProvider;
    this.asPushNotificationsConfigProvider = asPushNotificationsConfigProvider;
  }

  @Override
  public PushNotificationsInitializer get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, context
    // first and config last. If one provider throws, the later ones are not queried and no
    // initializer is built.
    return newInstance((Context) contextProvider.get(), (CoroutineScope) scopeProvider.get(), (FirebaseMessaging) firebaseMessagingProvider.get(), (PostNotificationsRuntimePermissionsListener) postNotificationsRuntimePermissionsListenerProvider.get(), (Auth0Authenticator) authenticatorProvider.get(), (UserRepository) userRepositoryProvider.get(), (API) apiProvider.get(), (BuildInfoUtils) buildInfoUtilsProvider.get(), (ASPushNotificationsConfig) asPushNotificationsConfigProvider.get());
  }

  // Every parameter has the same type Provider, so swapping two of them still compiles. The mistake
  // then shows up only as a ClassCastException in get(). Keep this order in step with the
  // constructor and newInstance.
  public static PushNotificationsInitializer_Factory create(Provider contextProvider,
      Provider scopeProvider,
      Provider firebaseMessagingProvider,
      Provider postNotificationsRuntimePermissionsListenerProvider,
      Provider authenticatorProvider,
      Provider userRepositoryProvider, Provider apiProvider,
      Provider buildInfoUtilsProvider,
      Provider asPushNotificationsConfigProvider) {
    return new PushNotificationsInitializer_Factory(contextProvider, scopeProvider, firebaseMessagingProvider, postNotificationsRuntimePermissionsListenerProvider, authenticatorProvider, userRepositoryProvider, apiProvider, buildInfoUtilsProvider, asPushNotificationsConfigProvider);
  }

  // Callers that already hold the dependencies can call this directly and skip the providers. It
  // adds no null checks of its own before calling the constructor.
  public static PushNotificationsInitializer newInstance(Context context, CoroutineScope scope,
      FirebaseMessaging firebaseMessaging,
      PostNotificationsRuntimePermissionsListener postNotificationsRuntimePermissionsListener,
      Auth0Authenticator authenticator, UserRepository userRepository, API api,
      BuildInfoUtils buildInfoUtils, ASPushNotificationsConfig asPushNotificationsConfig) {
    return new PushNotificationsInitializer(context, scope, firebaseMessaging, postNotificationsRuntimePermissionsListener, authenticator, userRepository, api, buildInfoUtils, asPushNotificationsConfig);
  }
}
