/*
 * Wraps another AnalyticsTracker and adds care-collection reporting on top of it. The interface
 * methods hand their arguments straight to the wrapped tracker. The trackX helpers build an event
 * and send it through track, so every event ends at the same delegate. Some events are a generic
 * AnalyticsEventDataImpl made of a name and a parameter map, and others come from the
 * Care_collectionsEvents factory. Titles and subtopics are lowercased before sending, and the only
 * field is a fixed, read-only parameter map.
 */
package life.league.carecollections.analytics

import android.net.Uri

import life.league.analytics.Care_collectionsEvents
import life.league.analytics.common.AnalyticsEventData
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.carecollections.analytics.CareCollectionAnalyticsConstants.Detail
import life.league.carecollections.analytics.CareCollectionAnalyticsConstants.ProductArea
import life.league.carecollections.analytics.CareCollectionAnalyticsConstants.ScreenName
import life.league.carecollections.analytics.CareCollectionAnalyticsConstants.SubProductArea
import life.league.core.analytics.AnalyticsTracker


class CareCollectionsAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker
) : AnalyticsTracker {

    /**
     * Fixed area and screen tags for the collection detail screen, merged into the load-error
     * event.
     */
    private val careCollectionScreenParams = mapOf(
        "product_area" to ProductArea.GET_CARE,
        "sub_product_area" to SubProductArea.CARE_COLLECTIONS,
        "screen_name" to ScreenName.CARE_COLLECTION
    )

    override fun setUserCustomDimension(name: String, value: String) {
        analyticsTracker.setUserCustomDimension(name, value)
    }

    override fun setUserId(userId: String) {
        analyticsTracker.setUserId(userId)
    }

    override fun track(event: AnalyticsEventData) {
        analyticsTracker.track(event)
    }

    /**
     * Reports a tap on a collection in the menu. The subtopic is lowercased and sent twice, as
     * sub_detail and text_detail; for example, "Mental Health" becomes "mental health" under both
     * keys.
     */
    fun trackCareCollectionClick(subtopic: String) {
        track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.CARE_COLLECTION_MENU,
                    "screen_name" to ScreenName.HEALTH_ADVICE_AND_SUPPORT,
                    "detail" to Detail.CARE_COLLECTION,
                    "sub_detail" to subtopic.lowercase(),
                    "text_detail" to subtopic.lowercase()
                )
            )
        )
    }

    fun trackCareCollectionRatingClick(
        collectionId: String,
        collectionTitle: String,
        rating: Int
    ) {
        // The rating goes as text, so 4 becomes "4", and the title is lowercased; the id is passed
        // as given.
        track(
            Care_collectionsEvents.buttonClickedCareCollectionItemTextDetailSelectExperienceRating(
                rating.toString(),
                collectionId,
                collectionTitle.lowercase()
            )
        )
    }

    fun trackCareCollectionScreenLoad(
        collectionId: String,
        collectionTitle: String
    ) {
        track(
            Care_collectionsEvents.screenLoadedCareCollectionItemScreenName(
                collectionId,
                collectionTitle.lowercase()
            )
        )
    }

    fun trackCareCollectionScreenLoadError(
        errorDetail: String
    ) {
        // Map plus returns a new map holding the three screen tags and error_detail; if a key were
        // repeated, the right-hand value would win.
        track(
            AnalyticsEventDataImpl(
                "screen loaded",
                careCollectionScreenParams + mapOf(
                    "error_detail" to errorDetail
                )
            )
        )
    }

    @Deprecated("")
    override fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        parameters: Map<String, Any?>?
    ) {
        // Deprecated interface method; forwards all five arguments unchanged.
        analyticsTracker.trackEvent(category, action, label, value, parameters)
    }

    /**
     * Menu landing-page load, with the same area and screen tags as trackCareCollectionClick but
     * no detail fields.
     */
    fun trackLandingPageScreenLoaded() {
        track(
            AnalyticsEventDataImpl(
                "screen loaded",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.CARE_COLLECTION_MENU,
                    "screen_name" to ScreenName.HEALTH_ADVICE_AND_SUPPORT
                )
            )
        )
    }

    fun trackSolutionClick(
        collectionId: String?,
        collectionTitle: String?,
        solutionTitle: String,
        solutionType: String,
        isRecommendedNextStep: Boolean
    ) {
        // Arguments are positional. A null collection id or title becomes an empty string, and the
        // boolean goes as "true" or "false". The remaining empty-string slots carry no value from
        // this call.
        track(
            Care_collectionsEvents
                .buttonClickedCareCollectionItemScreenNameNavigateToCareCollectionsSolution(
                    "",
                    solutionTitle,
                    isRecommendedNextStep.toString(),
                    "",
                    "",
                    "",
                    collectionId ?: "",
                    collectionTitle?.lowercase() ?: "",
                    "",
                    solutionType
                )
        )
    }

    override fun trackUTMTags(uri: Uri?) {
        analyticsTracker.trackUTMTags(uri)
    }

    @Deprecated("")
    override fun viewScreen(
        screenName: String,
        parameters: Map<String, Any?>?
    ) {
        analyticsTracker.viewScreen(screenName, parameters)
    }
}
