package life.league.appsandsolutions.pushnotifications.internal;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import kk.e_2;

import life.league.appsandsolutions.pushnotifications.ASPushNotificationsConfig;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.repository.UserRepository;
import life.league.core.util.BuildInfoUtils;
import life.league.networking.socket.API;

import oo.y_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PushNotificationsInitializer_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 scopeProvider;

  private final e_2 firebaseMessagingProvider;

  private final e_2 postNotificationsRuntimePermissionsListenerProvider;

  private final e_2 authenticatorProvider;

  private final e_2 userRepositoryProvider;

  private final e_2 apiProvider;

  private final e_2 buildInfoUtilsProvider;

  private final e_2 asPushNotificationsConfigProvider;

  private PushNotificationsInitializer_Factory(e_2 contextProvider,
      e_2 scopeProvider,
      e_2 firebaseMessagingProvider,
      e_2 postNotificationsRuntimePermissionsListenerProvider,
      e_2 authenticatorProvider,
      e_2 userRepositoryProvider, e_2 apiProvider,
      e_2 buildInfoUtilsProvider,
      e_2 asPushNotificationsConfigProvider) {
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
    // The casts are unchecked. A provider that yields the wrong type fails here with
    // ClassCastException, not when the factory is created.
    return newInstance((Context) contextProvider.get(), (y_2) scopeProvider.get(), (FirebaseMessaging) firebaseMessagingProvider.get(), (PostNotificationsRuntimePermissionsListener) postNotificationsRuntimePermissionsListenerProvider.get(), (Auth0Authenticator) authenticatorProvider.get(), (UserRepository) userRepositoryProvider.get(), (API) apiProvider.get(), (BuildInfoUtils) buildInfoUtilsProvider.get(), (ASPushNotificationsConfig) asPushNotificationsConfigProvider.get());
  }

  // Every parameter has the same type e_2, so swapping two of them still compiles. The mistake
  // then shows up only as a ClassCastException in get(). Keep this order in step with the
  // constructor and newInstance.
  public static PushNotificationsInitializer_Factory create(e_2 contextProvider,
      e_2 scopeProvider,
      e_2 firebaseMessagingProvider,
      e_2 postNotificationsRuntimePermissionsListenerProvider,
      e_2 authenticatorProvider,
      e_2 userRepositoryProvider, e_2 apiProvider,
      e_2 buildInfoUtilsProvider,
      e_2 asPushNotificationsConfigProvider) {
    return new PushNotificationsInitializer_Factory(contextProvider, scopeProvider, firebaseMessagingProvider, postNotificationsRuntimePermissionsListenerProvider, authenticatorProvider, userRepositoryProvider, apiProvider, buildInfoUtilsProvider, asPushNotificationsConfigProvider);
  }

  // Builds the initializer directly from concrete values. The parameter order follows the
  // constructor call below.
  public static PushNotificationsInitializer newInstance(Context context, y_2 scope,
      FirebaseMessaging firebaseMessaging,
      PostNotificationsRuntimePermissionsListener postNotificationsRuntimePermissionsListener,
      Auth0Authenticator authenticator, UserRepository userRepository, API api,
      BuildInfoUtils buildInfoUtils, ASPushNotificationsConfig asPushNotificationsConfig) {
    return new PushNotificationsInitializer(context, scope, firebaseMessaging, postNotificationsRuntimePermissionsListener, authenticator, userRepository, api, buildInfoUtils, asPushNotificationsConfig);
  }
}
