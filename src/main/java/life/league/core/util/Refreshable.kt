/*
 * Pairs a refresh() action with a flow whose element type is unspecified.
 */
package life.league.core.util

import kotlinx.coroutines.flow.Flow

interface Refreshable {
    val refreshFlow: Flow<*>
    fun refresh()
}
