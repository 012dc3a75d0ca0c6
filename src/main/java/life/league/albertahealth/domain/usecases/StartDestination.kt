/*
 * Pairs a navigation destination ID with arguments, converting them to a Bundle on demand.
 */
package life.league.albertahealth.domain.usecases

import android.os.Bundle
import androidx.core.os.bundleOf

data class StartDestination(
    val destinationId: Int,
    private val args: Map<String, Any> = emptyMap()
) {
    fun toBundle(): Bundle = bundleOf(*args.map { it.key to it.value }.toTypedArray())
}
