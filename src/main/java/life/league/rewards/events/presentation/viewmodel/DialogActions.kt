package life.league.rewards.events.presentation.viewmodel

/**
 * Buttons a dialog can report, each paired with a lowercase label string.
 */
enum class DialogActions(val string: String) {
    VIEW_ALL("view all"),
    TAKE_ME_BACK("take me back"),
    NAVIGATE("navigate"),
    PRIMARY_CTA("primary cta"),
    SECONDARY_CTA("secondary cta"),
    CLOSE("close"),
}
