package life.league.dashboard.data.model

/**
 * Both members are no-argument callbacks that return Unit, not stored values.
 */
data class AllRecordedDataMasonryConfig(
    val isEnabled: () -> Unit,
    val rootNodeId: () -> Unit
)
