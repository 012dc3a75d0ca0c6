package life.league.fhirquestionnairegenesis.ui.compose

import life.league.genesis.core.component.input.choice.group.params.GenesisChoiceOption

/**
 * A Wrapper to help Compose smart cast/stabilize the [items] List to prevent unnecessary
 * recompositions.
 */
internal data class ImmutableGenesisChoiceOptionList(
    val items: List<GenesisChoiceOption> = emptyList(),
)
