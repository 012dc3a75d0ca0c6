package life.league.dashboard.labs.contract

/**
 * Specification for the Masonry root node ids inside Labs.
 *
 * @param landingPageRootNodeId The landing page root node id.
 * @param resultDetailsPageRootNodeId The result details root node id.
 */
data class LabsMasonryRootNodeIds(
    public val landingPageRootNodeId: () -> String,
    public val resultDetailsPageRootNodeId: (() -> String)? = null,
)
