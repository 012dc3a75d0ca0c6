/*
 * A broadcast receiver that, on any broadcast it receives, marks the shared PrivacyLockUtils to
 * show the prompt on the next app start, without reading the intent.
 */
package life.league.core.privacylock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import life.league.core.configuration.coreComponent

class TimeChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Always prompt once this broadcast is received.
        coreComponent.privacyLockUtils.shouldShowPromptOnAppStart = true
    }
}
