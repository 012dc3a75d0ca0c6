package life.league.core.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map

/**
 * Starts sharing on the first subscriber and keeps it; each emission of flow restarts it.
 */
class SharingStartedLazilyUntil(
    flow: Flow<*>,
) : SharingStarted by SharingStartedUntil(SharingStarted.Lazily, flow.map { })
