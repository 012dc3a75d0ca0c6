/*
 * Turns a string-keyed map into a Bundle via bundleOf, entry by entry.
 */
package life.league.core.util

import android.os.Bundle

import androidx.core.os.bundleOf

object BundleUtils {
    fun toBundle(map: Map<String, Any?>): Bundle = bundleOf(
        pairs = map.entries.map { it.toPair() }.toTypedArray()
    )
}
