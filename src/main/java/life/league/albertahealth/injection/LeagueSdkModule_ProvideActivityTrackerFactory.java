/*
 * Yields an ActivityTracking that LeagueSdkModule builds from the Android Application. get()
 * fetches the Application from its Provider at call time, so each call reaches the module again
 * rather than reusing a stored result.
 */
package life.league.albertahealth.injection;

import android.app.Application;

import javax.inject.Provider;

import life.league.core.util.ActivityTracking;

public final class LeagueSdkModule_ProvideActivityTrackerFactory implements Provider<ActivityTracking> {
  private final Provider<Application> applicationProvider;

  private LeagueSdkModule_ProvideActivityTrackerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityTracking get() {
    return provideActivityTracker(applicationProvider.get());
  }

  public static LeagueSdkModule_ProvideActivityTrackerFactory create(Provider<Application> applicationProvider) {
    return new LeagueSdkModule_ProvideActivityTrackerFactory(applicationProvider);
  }

  public static ActivityTracking provideActivityTracker(Application application) {
    ActivityTracking tracking = LeagueSdkModule.INSTANCE.provideActivityTracker(application);
    // A null result fails here with NullPointerException, so consumers of ActivityTracking never
    // receive null from this factory.
    dagger.internal.Preconditions.checkNotNullFromProvides(tracking);
    return tracking;
  }
}
