/*
 * Builds PostNotificationsRuntimePermissionsListener objects for dependency injection from two
 * providers, one for a Context and one for a LifecycleOwner. create only stores the providers.
 * Each get() pulls fresh values from them and hands them to newInstance, which calls the
 * constructor directly.
 */
package life.league.appsandsolutions.pushnotifications.internal;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PostNotificationsRuntimePermissionsListener_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider processLifecycleOwnerProvider;

  private PostNotificationsRuntimePermissionsListener_Factory(
      Provider contextProvider,
      Provider processLifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
  }

  @Override
  public PostNotificationsRuntimePermissionsListener get() {
    // The raw Provider values are cast here, so a provider of the wrong type fails with
    // ClassCastException only at this call, not at create.
    return newInstance((Context) contextProvider.get(), (LifecycleOwner) processLifecycleOwnerProvider.get());
  }

  public static PostNotificationsRuntimePermissionsListener_Factory create(
      Provider contextProvider,
      Provider processLifecycleOwnerProvider) {
    return new PostNotificationsRuntimePermissionsListener_Factory(contextProvider, processLifecycleOwnerProvider);
  }

  public static PostNotificationsRuntimePermissionsListener newInstance(Context context,
      LifecycleOwner processLifecycleOwner) {
    return new PostNotificationsRuntimePermissionsListener(context, processLifecycleOwner);
  }
}
