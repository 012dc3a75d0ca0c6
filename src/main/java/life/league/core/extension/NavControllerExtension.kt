package life.league.core.extension

import android.app.Activity
import androidx.navigation.NavController

/**
 * Pops the back stack; when there is nothing left to pop, finishes the activity instead.
 */
fun NavController.popBackStackOrFinish(activity: Activity) {
    if (!popBackStack()) {
        activity.finish()
    }
}
