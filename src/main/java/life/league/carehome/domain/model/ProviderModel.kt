/*
 * Domain description of one care provider card, carrying display text, image and deeplink URLs,
 * cost details and coverage.
 */
package life.league.carehome.domain.model

import life.league.core.model.Pricing

data class ProviderModel(
    val id: String,
    val agentType: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val deeplinkUrl: String,
    val isFree: Boolean,
    val pricing: Pricing?,
    val hasCoverage: Boolean,
    val availability: String,
)
