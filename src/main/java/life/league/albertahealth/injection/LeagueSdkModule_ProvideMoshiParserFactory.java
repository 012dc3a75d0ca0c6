/*
 * Supplies the app's JsonParser from LeagueSdkModule.INSTANCE.provideMoshiParser, which needs no
 * inputs, so create() always returns the one factory held in InstanceHolder.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.core.utils.JsonParser;

public final class LeagueSdkModule_ProvideMoshiParserFactory implements Provider<JsonParser> {
  @Override
  public JsonParser get() {
    return provideMoshiParser();
  }

  public static LeagueSdkModule_ProvideMoshiParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonParser provideMoshiParser() {
    JsonParser parser = LeagueSdkModule.INSTANCE.provideMoshiParser();
    // Throws NullPointerException if the module returns null, so get() never yields a null parser.
    dagger.internal.Preconditions.checkNotNullFromProvides(parser);
    return parser;
  }

  public static final class InstanceHolder {
    static final LeagueSdkModule_ProvideMoshiParserFactory INSTANCE = new LeagueSdkModule_ProvideMoshiParserFactory();

    private InstanceHolder() {}
  }
}
