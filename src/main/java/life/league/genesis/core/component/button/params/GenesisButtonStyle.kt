package life.league.genesis.core.component.button.params

/**
 * The visual style of a button: its priority, whether it is quiet (no container at rest) and
 * whether it is destructive.
 */
enum class GenesisButtonStyle {
    PRIMARY,
    PRIMARY_DESTRUCTIVE,
    SECONDARY,
    SECONDARY_DESTRUCTIVE,
    SECONDARY_QUIET,
    SECONDARY_QUIET_DESTRUCTIVE,
    TERTIARY,
    TERTIARY_QUIET,
}
