/*
 * Converts domain care-collection data into UI models for the detail screen.
 * toCareCollectionUiModel maps the collection, sending each solution through the solution mapper
 * and the optional recommended solution through its own mapper. Both mappers normalize the link
 * with updateDeeplinkUrl. Only regular solutions get an indicator icon, which getIndicatorIcon
 * picks from the normalized link.
 */
package life.league.carecollections.presentation.detail

import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionSolution
import life.league.carecollections.presentation.detail.model.CareCollectionScreenUiModel
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel
import life.league.carecollections.presentation.detail.model.SolutionUiModel
import life.league.health_needs_pages.R

/**
 * enableLinkOutIcon reaches only the regular solutions and enableSquareCroppedIcon only the
 * recommended one; a null recommendedSolution stays null.
 */
internal fun CareCollectionDetailData.toCareCollectionUiModel(
    enableLinkOutIcon: Boolean,
    enableSquareCroppedIcon: Boolean
): CareCollectionScreenUiModel {

    return CareCollectionScreenUiModel(
        id = id,
        title = title,
        description = description,
        solutions = solutions.map { solution ->
            solution.toCareCollectionSolutionUiModel(enableLinkOutIcon)
        },
        recommendedSolution = recommendedSolution?.toCareCollectionRecommendedSolutionUiModel(
            enableSquareCroppedIcon = enableSquareCroppedIcon
        )
    )
}

internal fun CareCollectionSolution.toCareCollectionSolutionUiModel(
    enableLinkOutIcon: Boolean
): SolutionUiModel {
    // Normalized once so the stored url and the icon choice both see the same value.
    val deeplinkUrl = updateDeeplinkUrl(deepLinkUrl)
    return SolutionUiModel(
        title = title,
        description = description,
        imageUrl = imageUrl,
        url = deeplinkUrl,
        type = type,
        solutionIndicatorIcon = getIndicatorIcon(
            deeplinkUrl = deeplinkUrl,
            enableLinkOutIcon = enableLinkOutIcon
        )
    )
}

internal fun CareCollectionSolution.toCareCollectionRecommendedSolutionUiModel(
    enableSquareCroppedIcon: Boolean
) = RecommendedSolutionUiModel(
    title = title,
    description = description,
    imageUrl = imageUrl,
    url = updateDeeplinkUrl(deepLinkUrl),
    type = type,
    additionalDetails = emptyList(),
    enableSquareCroppedIcon = enableSquareCroppedIcon
)

internal fun getIndicatorIcon(
    deeplinkUrl: String,
    enableLinkOutIcon: Boolean
): Int {
    return if (enableLinkOutIcon && isExternalPage(deeplinkUrl)) {
        R.drawable.ic_care_collection_solution_external_linkout
    } else {
        R.drawable.ic_care_collection_solution_indicator
    }
}

// Bare "www." hosts get an https scheme; other relative links get a leading slash.
internal fun updateDeeplinkUrl(url: String): String {
    return when {
        // Returned as is, because first() in the next branches would throw on an empty string.
        url.isEmpty() -> url
        url.isNotHttpUrl() && url.first() != '/' && url.startsWith("www.") -> "https://$url"

        url.isNotHttpUrl() && url.first() != '/' -> "/$url"
        else -> url
    }
}

private fun String.isNotHttpUrl() = !startsWith("http")

private fun isExternalPage(url: String) = url.startsWith("http") || url.startsWith("www")
