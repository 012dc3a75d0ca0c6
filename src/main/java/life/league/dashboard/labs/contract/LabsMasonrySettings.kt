package life.league.dashboard.labs.contract

/**
 * Specification for the Masonry settings inside Labs.
 *
 * @param masonryRootNodeIds The Masonry root node ids.
 */
data class LabsMasonrySettings(
    public val masonryRootNodeIds: LabsMasonryRootNodeIds,
)
