/*
 * Converts button indicators in two steps: the remote string becomes a MasonryCtaButtonIndicator,
 * and that enum becomes the matching GenesisButtonIndicator used by the button component.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.masonry.contract.data.MasonryCtaButtonIndicator

/**
 * Matching is exact and case sensitive. For example, "external_link", an empty string or null all
 * become NONE.
 */
fun String?.toMasonryCtaButtonIndicator(): MasonryCtaButtonIndicator {
    return when (this) {
        "EXTERNAL_LINK" -> MasonryCtaButtonIndicator.EXTERNAL_LINK
        "NEW_WINDOW_INTERNAL" -> MasonryCtaButtonIndicator.NEW_WINDOW_INTERNAL
        "DISCLOSURE" -> MasonryCtaButtonIndicator.DISCLOSURE
        else -> MasonryCtaButtonIndicator.NONE
    }
}
fun MasonryCtaButtonIndicator.toGenesisButtonIndicator(): GenesisButtonIndicator {
    // This when covers every enum value with no else branch. Adding a new
    // MasonryCtaButtonIndicator value will therefore stop compilation until it is mapped here.
    return when (this) {
        MasonryCtaButtonIndicator.NONE -> GenesisButtonIndicator.NONE
        MasonryCtaButtonIndicator.NEW_WINDOW_INTERNAL -> GenesisButtonIndicator.NEW_WINDOW_INTERNAL
        MasonryCtaButtonIndicator.EXTERNAL_LINK -> GenesisButtonIndicator.EXTERNAL_LINK
        MasonryCtaButtonIndicator.DISCLOSURE -> GenesisButtonIndicator.DISCLOSURE
    }
}
