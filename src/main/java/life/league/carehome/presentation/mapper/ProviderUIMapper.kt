/*
 * Converts domain provider models into UI models, singly or as a list, copying every field across
 * unchanged.
 */
package life.league.carehome.presentation.mapper

import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.presentation.model.ProviderUIModel

fun ProviderModel.toProviderUIModel(): ProviderUIModel {
    // Arguments are positional, so their order must match the ProviderUIModel constructor's
    // parameter order.
    return ProviderUIModel(
        id,
        agentType,
        title,
        description,
        imageUrl,
        deeplinkUrl,
        isFree,
        pricing,
        hasCoverage,
        availability,
    )
}

fun List<ProviderModel>.toProviderUIModelList(): List<ProviderUIModel> =
    this.map { it.toProviderUIModel() }
