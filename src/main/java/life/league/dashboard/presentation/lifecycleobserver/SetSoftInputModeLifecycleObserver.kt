/*
 * Swaps the activity window's soft input mode to the given one while resumed, saving the prior
 * mode in onResume and restoring it in onPause; a pause before any resume restores nothing.
 */
package life.league.dashboard.presentation.lifecycleobserver

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SetSoftInputModeLifecycleObserver(
    private val activity: Activity?,
    private val softInputMode: Int
) : DefaultLifecycleObserver {

    private var originalInputMode: Int? = null

    override fun onPause(owner: LifecycleOwner) {
        originalInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onResume(owner: LifecycleOwner) {
        originalInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(softInputMode)
    }

}
