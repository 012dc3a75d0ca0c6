/*
 * Reports whether a string parses as a URL and converts to a URI; either parse exception yields
 * false.
 */
package life.league.health.extensions

import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

fun String.isUrl(): Boolean {
    return try {
        URL(this).toURI()
        true
    } catch (exception: MalformedURLException) {
        false
    } catch (exception: URISyntaxException) {
        false
    }
}
