/*
 * Supplies a LifecycleOwner for dependency injection from the module companion's
 * provideLifecycleOwner, with a null check on the result. The factory keeps no state of its own:
 * create returns a shared instance and get() runs the companion method again each time.
 */
package life.league.appsandsolutions.pushnotifications.internal.di;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PushNotificationsModule_Companion_ProvideLifecycleOwnerFactory implements Provider {
  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner();
  }

  public static PushNotificationsModule_Companion_ProvideLifecycleOwnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifecycleOwner provideLifecycleOwner() {
    LifecycleOwner lifecycleOwner = PushNotificationsModule.Companion.provideLifecycleOwner();
    // The lifecycle owner passes through Preconditions.checkNotNullFromProvides on every call before being returned.
    Preconditions.checkNotNullFromProvides(lifecycleOwner);
    return lifecycleOwner;
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on the first create() call through JVM class initialization, which runs once,
     * so all callers share this factory.
     */
    static final PushNotificationsModule_Companion_ProvideLifecycleOwnerFactory INSTANCE = new PushNotificationsModule_Companion_ProvideLifecycleOwnerFactory();

    private InstanceHolder() {
    }
  }
}
