/*
 * Bundles an Auth0 client with an application id and scheme; redirectUri keeps the domain host,
 * swaps in the scheme and appends android/<id>/callback.
 */
package life.league.authentication.auth0.internal

import android.net.Uri
import com.auth0.android.Auth0 as TaskHost

class Auth0Configuration(
    val auth0: TaskHost,
    val applicationId: String,
    val scheme: String,
) {
    internal fun redirectUri(): String {
        return Uri.parse(auth0.getDomainUrl())
            .buildUpon()
            .scheme(scheme)
            .appendPath("android")
            .appendPath(applicationId)
            .appendPath("callback")
            .build()
            .toString()
    }
}
