/*
 * A read-only Fragment delegate that builds its value on first read, caches it, and drops the
 * cache when the fragment's view lifecycle is destroyed. The first read attaches an observer to
 * viewLifecycleOwner, so it has to happen while the fragment has a view. A read after that destroy
 * builds a fresh value and attaches a new observer.
 */
package life.league.core.properties

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ClearOnDestroyProperty<T : Any>(val createProp: () -> T) : ReadOnlyProperty<Fragment, T> {
    private var prop: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (prop == null) {
            prop = createProp()
            // Release reference when fragment onDestroyView is called
            thisRef.viewLifecycleOwner.lifecycle.addObserver(ClearOnDestroyLifecycleObserver())
        }
        return prop!!
    }

    inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Setting null makes the next getValue call create a new value and observe the view
            // lifecycle current at that time.
            prop = null
            owner.lifecycle.removeObserver(this)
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
}
