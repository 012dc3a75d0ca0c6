package life.league.core.properties

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Each assignment adds a new observer bound to the view lifecycle state at the time of assignment.
 */
class FragmentJobBindingProperty : ReadWriteProperty<Fragment, Job?> {
    private var job: Job? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Job? {
        return job
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Job?) {
        job = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(
            JobLifecycleObserver(
                thisRef.viewLifecycleOwner.lifecycle.currentState
            )
        )
    }

    /**
     * The job is cancelled on the event that leaves the state it was assigned in: INITIALIZED on
     * destroy, CREATED on stop, STARTED on pause; a job assigned while RESUMED is cancelled on
     * destroy. The observer is removed only when its state matches.
     */
    inner class JobLifecycleObserver(val lifecycle: Lifecycle.State) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            if (lifecycle == Lifecycle.State.INITIALIZED || lifecycle == Lifecycle.State.RESUMED) {
                // Cancels whatever job is stored now, which may be a later assignment than the one
                // that added this observer.
                job?.cancel()
                owner.lifecycle.removeObserver(this)
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            if (lifecycle == Lifecycle.State.STARTED) {
                job?.cancel()
                owner.lifecycle.removeObserver(this)
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            if (lifecycle == Lifecycle.State.CREATED) {
                job?.cancel()
                owner.lifecycle.removeObserver(this)
            }
        }
    }
}
