package life.league.masonry.engine.core.action

/**
 * This is the verdict returned by MasonryActionLoopDetector.check for one action+node key.
 */
enum class LoopCheckResult {
    /** The action may execute. */
    ALLOWED,
    /** The action is blocked because it has reached its execution count within the time window. */
    BLOCKED,
}
