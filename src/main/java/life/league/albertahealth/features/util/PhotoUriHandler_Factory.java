/*
 * Provider that builds a PhotoUriHandler from a Context and a BitmapRetriever. Both are resolved
 * from their providers on every get() call.
 */
package life.league.albertahealth.features.util;

import android.content.Context;

import javax.inject.Provider;

public final class PhotoUriHandler_Factory implements Provider<PhotoUriHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<BitmapRetriever> bitmapRetrieverProvider;

  private PhotoUriHandler_Factory(Provider<Context> contextProvider,
      Provider<BitmapRetriever> bitmapRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.bitmapRetrieverProvider = bitmapRetrieverProvider;
  }

  @Override
  public PhotoUriHandler get() {
    // The factory keeps no instance of its own, so any sharing of the context or retriever comes
    // from the providers' scope.
    return newInstance(contextProvider.get(), bitmapRetrieverProvider.get());
  }

  public static PhotoUriHandler_Factory create(Provider<Context> contextProvider,
      Provider<BitmapRetriever> bitmapRetrieverProvider) {
    return new PhotoUriHandler_Factory(contextProvider, bitmapRetrieverProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; the argument order follows the
   * handler's constructor.
   */
  public static PhotoUriHandler newInstance(Context context, BitmapRetriever bitmapRetriever) {
    return new PhotoUriHandler(context, bitmapRetriever);
  }
}
