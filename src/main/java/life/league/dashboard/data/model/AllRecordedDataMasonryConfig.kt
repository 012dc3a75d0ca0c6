package life.league.dashboard.data.model

/**
 * Both members are callbacks read at load time: whether the masonry screen replaces the list, and
 * the masonry config key it loads.
 */
data class AllRecordedDataMasonryConfig(
    val isEnabled: () -> Boolean,
    val rootNodeId: () -> String
)
