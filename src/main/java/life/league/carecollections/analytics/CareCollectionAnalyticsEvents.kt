/*
 * Closed set of care-collection analytics events, each carrying the data for one kind of report: a
 * loaded screen model, a load error text, a rating click, or a tap on a solution resource.
 */
package life.league.carecollections.analytics

import life.league.carecollections.presentation.detail.model.CareCollectionScreenUiModel

sealed class CareCollectionAnalyticsEvents {
    data class CareCollectionLoaded(val careCollectionUiModel: CareCollectionScreenUiModel) :
        CareCollectionAnalyticsEvents()

    data class TrackLoadedError(val errorDetail: String) : CareCollectionAnalyticsEvents()

    data class TrackRatingWidgetClick(
        val rating: Int,
        val collectionId: String,
        val collectionTitle: String
    ) : CareCollectionAnalyticsEvents()

    /**
     * Collection id and title are nullable, so a solution tap can be reported without them.
     */
    data class TrackSolutionResourceClick(
        val solutionTitle: String,
        val solutionType: String,
        val collectionId: String?,
        val collectionTitle: String?,
        val isRecommendedNextStep: Boolean
    ) : CareCollectionAnalyticsEvents()
}
