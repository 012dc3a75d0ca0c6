package life.league.masonry.engine.core.action

/**
 * Defines when a chained action should be triggered in relation to its parent action's result.
 */
enum class ChainedActionTrigger {
    /**
     * The chained action should be executed if the parent action succeeded.
     */
    ON_SUCCESS,

    /**
     * The chained action should be executed if the parent action failed.
     */
    ON_FAILURE,

    /**
     * The chained action should be executed if the parent action threw an exception.
     */
    ON_EXCEPTION;
}
