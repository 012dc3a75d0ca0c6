/*
 * Wraps NavController navigation by Uri, destination id or NavDirections so that a failure returns
 * false instead of throwing. Each variant catches any Exception and logs it under the "Navigation"
 * tag, adding the uri string for the Uri variant. Each returns true only when navigate completes.
 */
package life.league.core.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import life.league.core.util.Log

fun NavController.navigateSafely(uri: Uri, navOptions: NavOptions? = null): Boolean {
    try {
        navigate(uri, navOptions)
        return true
    } catch (e: Exception) {
        Log.e("Navigation", "Error navigating with Uri", e, true, mapOf("uri" to uri.toString()))
    }
    return false
}

fun NavController.navigateSafely(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null): Boolean {
    try {
        navigate(resId, args, navOptions)
        return true
    } catch (e: Exception) {
        Log.e("Navigation", "Error navigating with resId", e, true)
    }
    return false
}

fun NavController.navigateSafely(directions: NavDirections, navOptions: NavOptions? = null): Boolean {
    try {
        // The NavDirections are unpacked into their action id and argument bundle and sent through
        // the id-based navigate.
        navigate(directions.actionId, directions.arguments, navOptions)
        return true
    } catch (e: Exception) {
        Log.e("Navigation", "Error navigating with NavDirections", e, true)
    }
    return false
}
