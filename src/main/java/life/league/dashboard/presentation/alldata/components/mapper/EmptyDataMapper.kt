/*
 * Converts an empty-state component into EmptyData. The heading is copied as title, and the
 * description and image fields are copied unchanged. Each optional button becomes
 * label-and-deeplink data, and stays null when absent.
 */
package life.league.dashboard.presentation.alldata.components.mapper

import life.league.dashboard.domain.model.ButtonAction
import life.league.dashboard.domain.model.EmptyComponent
import life.league.dashboard.presentation.metrics.detail.model.ButtonData
import life.league.dashboard.presentation.metrics.detail.model.EmptyData

fun EmptyComponent.toEmptyData(): EmptyData {
    return EmptyData(
        title = heading,
        description = description,
        imageAltText = imageAltText,
        imageUrl = imageUrl,
        primaryButton = primaryButton?.toButtonData(),
        secondaryButton = secondaryButton?.toButtonData()
    )
}

private fun ButtonAction.toButtonData(): ButtonData {
    return ButtonData(
        label = label,
        deeplink = deeplink
    )
}
