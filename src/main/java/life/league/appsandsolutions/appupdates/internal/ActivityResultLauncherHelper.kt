/*
 * For each created ComponentActivity it observes, registers a launcher for intent-sender results
 * and sends OK or cancel outcomes to the recommended-update view model. The result API allows
 * registration only before the owner reaches STARTED, so the observer must be added before the
 * activity starts, and the owner's onCreate is where registration happens. On each owner's destroy
 * it unregisters the view model's listener. The other lifecycle overrides only defer to the
 * defaults.
 */
package life.league.appsandsolutions.appupdates.internal

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateViewModel

class ActivityResultLauncherHelper internal constructor(
    private val recommendedUpdateViewModel: RecommendedUpdateViewModel
) : DefaultLifecycleObserver {

    /**
     * Holds the launcher of the latest ComponentActivity owner. It is null until then and is not
     * reset on destroy.
     */
    var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
        private set

    private fun onActivityResult(result: ActivityResult) {
        // Only OK and CANCELED are mapped; any other result code is dropped.
        when (result.resultCode) {
            Activity.RESULT_OK -> recommendedUpdateViewModel.onUpdateAccepted()
            Activity.RESULT_CANCELED -> recommendedUpdateViewModel.onUpdateCanceled()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Non-ComponentActivity owners leave any earlier launcher in place.
        if (owner !is ComponentActivity) return
        activityResultLauncher = owner.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            onActivityResult(it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Runs for every destroyed owner, including one recreated after a configuration change.
        recommendedUpdateViewModel.unregisterListener()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
