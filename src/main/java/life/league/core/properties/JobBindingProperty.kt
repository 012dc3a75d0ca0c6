package life.league.core.properties

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.Job

/**
 * Property that stores a reference to a [Job]
 * Job is cancelled if view is removed/destroyed or fragment is stopped without
 * going through destroying the view
 */
fun jobBinding(): ReadWriteProperty<Fragment,Job?> {
    // Each call returns a separate holder, so every delegated property keeps its own job.
    return FragmentJobBindingProperty()
}
