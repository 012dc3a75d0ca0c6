package life.league.core.properties

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Create a Fragment view property that creates the value lazily, and caches
 * And releases reference to that value on viewDestroyed
 */
fun <T: Any> viewBinding(createBinding: () -> T): ReadOnlyProperty<Fragment, T> {
    // Each call creates its own holder, and the value is released when the view is destroyed.
    return ClearOnDestroyProperty(createBinding)
}
