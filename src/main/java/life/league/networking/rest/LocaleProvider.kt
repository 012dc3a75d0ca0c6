package life.league.networking.rest

import android.content.Context

import java.util.Locale

/**
 * Simple interface that enables apps to provide the correct current [Locale]
 * for inclusion as the `accept-language` HTTP request header.
 */
interface LocaleProvider {

  /**
   * Called once per outgoing request, whenever restEndpoint parses as a URL.
   */
  fun getCurrentLocale(context: Context): Locale
}
