/*
 * Maps care-provider API responses to ProviderModel, working out the free, pricing and coverage
 * flags from the single priceType string.
 */
package life.league.carehome.data.mapper

import life.league.carehome.data.model.CareProviderResponse
import life.league.carehome.domain.model.ProviderModel
import life.league.core.model.Pricing

const val PRICE_TYPE_FREE = "Free"
const val PRICE_TYPE_COVERED = "Covered"

/**
 * The priceType must match exactly and case-sensitively. "Free" sets isFree and "Covered" sets
 * hasCoverage, and either gives a default Pricing(). A blank priceType gives null pricing with
 * both flags false.
 */
fun CareProviderResponse.toProvider() = ProviderModel(
    id = id,
    agentType = agentType,
    title = title,
    description = description,
    imageUrl = iconUrl,
    deeplinkUrl = url,
    isFree = priceType == PRICE_TYPE_FREE,
    pricing = if (priceType.isNotBlank()) Pricing() else null,
    hasCoverage = priceType == PRICE_TYPE_COVERED,
    availability = availabilityText
)

fun List<CareProviderResponse>.toProviderList(): List<ProviderModel> = map {
    it.toProvider()
}
