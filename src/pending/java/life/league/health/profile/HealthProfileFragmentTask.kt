/*
 * Wraps a shared reference in a no-argument task. Selectors 0 and 1 call the two dismiss helpers,
 * and any other value casts the referenced element to Closeable and closes it.
 */
package life.league.health.profile

import java.io.Closeable
import kotlin.jvm.internal.Ref
import util.CloseUtils

class HealthProfileFragmentTask(val ref: Ref.ObjectRef<*>, val selector: Int) : () -> Unit {
    override fun invoke(): Unit = when (selector) {
        0 -> HealthProfileFragment.dismissMoreOptionsSheet(ref)
        1 -> HealthProfileFragment.dismissMoreOptionsAction(ref)
        else -> CloseUtils.closeQuietly(ref.element as Closeable)
    }
}
