/*
 * Returns the data URI of the deep-link Intent that the navigation library stores in a
 * destination's arguments, or null when the bundle, the intent or its data is absent.
 */
package life.league.carecore.extensions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController

fun Bundle?.getUriFromDeepLink(): Uri? {
    val deepLinkIntent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and newer use the typed getParcelable overload; older releases fall back to
            // the deprecated untyped one.
            this?.getParcelable(
                NavController.KEY_DEEP_LINK_INTENT,
                Intent::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            this?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
        }

    return deepLinkIntent?.data
}
