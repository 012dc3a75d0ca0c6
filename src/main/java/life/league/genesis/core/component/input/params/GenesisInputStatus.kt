package life.league.genesis.core.component.input.params

/**
 * Determines the status and subsequently the visual style of a Genesis input
 */
enum class GenesisInputStatus {
    /**
     * Each constant needs a branch in borderColor and indicatorColor.
     */
    NEUTRAL,
    ERROR,
    WARNING,
    SUCCESS,
}
