/*
 * Provider that builds a new BitmapRetriever on every get() call, around the Context taken from
 * its context provider at that time.
 */
package life.league.albertahealth.features.util;

import android.content.Context;

import javax.inject.Provider;

public final class BitmapRetriever_Factory implements Provider<BitmapRetriever> {
  private final Provider<Context> contextProvider;

  private BitmapRetriever_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapRetriever get() {
    return newInstance(contextProvider.get());
  }

  public static BitmapRetriever_Factory create(Provider<Context> contextProvider) {
    return new BitmapRetriever_Factory(contextProvider);
  }

  /**
   * Shared by get() and by callers that already hold a Context.
   */
  public static BitmapRetriever newInstance(Context context) {
    return new BitmapRetriever(context);
  }
}
