/*
 * Maps each form status message variant onto Genesis types: one function gives the status level,
 * the other builds a message style carrying the text. The two are independent.
 */
package life.league.masonry.domain.model.shared

import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.masonry.engine.core.state.MasonryFormStatusMessage

fun MasonryFormStatusMessage.toGenesisStatus(): GenesisStatus {
    // This when has no else branch, so any new message variant stops compilation until it is
    // mapped here and below.
    return when (this) {
        is MasonryFormStatusMessage.Neutral -> GenesisStatus.Neutral
        is MasonryFormStatusMessage.Error -> GenesisStatus.Error
        is MasonryFormStatusMessage.Success -> GenesisStatus.Success
        is MasonryFormStatusMessage.Warning -> GenesisStatus.Warning
    }
}

/**
 * Neutral yields null, meaning no styled message; every other variant passes its text through
 * unchanged.
 */
fun MasonryFormStatusMessage.toGenesisStatusMessageStyle(): GenesisStatusMessageStyle? {
    return when (this) {
        is MasonryFormStatusMessage.Neutral -> null
        is MasonryFormStatusMessage.Error ->
            GenesisStatusMessageStyle.Error(text)
        is MasonryFormStatusMessage.Success ->
            GenesisStatusMessageStyle.Success(text)
        is MasonryFormStatusMessage.Warning ->
            GenesisStatusMessageStyle.Warning(text)
    }
}
