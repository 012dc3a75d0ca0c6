/*
 * Signs the user out with the ExpiredSession reason when the API reports an expired session.
 * Events are only received between onStart and onStop, because the handler subscribes and
 * unsubscribes there. Each sign-out runs in the activity's lifecycle scope.
 */
package life.league.albertahealth.features.util.session

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.league.core.model.SignOutReason
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.models.ExpiredSession
import life.league.networking.socket.API
import life.league.observability.model.BreadcrumbLevel

class SessionExpiryHandler(
    private val activity: FragmentActivity,
    private val api: API,
    private val sessionUtils: SessionUtils,
): DefaultLifecycleObserver {

    private companion object {
        private const val TAG = "SessionExpiryHandler"
    }

    fun sessionExpired(expiredSession: ExpiredSession) {
        Log.breadcrumb(BreadcrumbLevel.INFO, TAG, "Session Expired: $expiredSession")
        // Launching in the activity's scope ties the sign-out to that activity, so it is cancelled
        // if the activity is destroyed first.
        activity.lifecycleScope.launch {
            sessionUtils.signOut(activity, SignOutReason.ExpiredSession)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Subscribing here means events arriving while the activity is stopped are not handled by this
     * instance.
     */
    override fun onStart(owner: LifecycleOwner) {
        api.expiredSessionListeners += ::sessionExpired
    }

    /**
     * Removal depends on this bound reference comparing equal to the one added in onStart.
     */
    override fun onStop(owner: LifecycleOwner) {
        api.expiredSessionListeners -= ::sessionExpired
    }
}
