/*
 * Maps each Masonry form field input status to the Genesis input status of the same name, so form
 * state can drive Genesis input components.
 */
package life.league.masonry.extension

import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.masonry.engine.core.node.form.MasonryFormFieldInputStatus

/**
 * Converts a [MasonryFormFieldInputStatus] to a [GenesisInputStatus] for UI use.
 *
 */
fun MasonryFormFieldInputStatus.toGenesisInputStatus(): GenesisInputStatus {
    // With no else branch, a new status value fails to compile until mapped here.
    return when (this) {
        MasonryFormFieldInputStatus.NEUTRAL -> GenesisInputStatus.NEUTRAL
        MasonryFormFieldInputStatus.SUCCESS -> GenesisInputStatus.SUCCESS
        MasonryFormFieldInputStatus.WARNING -> GenesisInputStatus.WARNING
        MasonryFormFieldInputStatus.ERROR -> GenesisInputStatus.ERROR
    }
}
