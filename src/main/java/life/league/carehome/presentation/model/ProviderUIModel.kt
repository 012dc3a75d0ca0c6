/*
 * Holds one provider's display data as an immutable value class with generated equality and copy.
 */
package life.league.carehome.presentation.model

import life.league.core.model.Pricing

/**
 * Only pricing is nullable; every other field has to be supplied.
 */
data class ProviderUIModel(
    val id: String,
    val agentType: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val deeplinkUrl: String,
    val isFree: Boolean,
    val pricing: Pricing?,
    val hasCoverage: Boolean,
    val availability: String
)
