/*
 * Converts network responses into care collection domain models. The landing list is grouped by
 * topic, with each group's icon looked up among the associated topics, and detail responses become
 * CareCollectionDetailData with mapped solutions.
 */
package life.league.carecollections.data.mapper

import life.league.carecollections.data.model.CareCollectionsDetailResponse
import life.league.carecollections.data.model.CareCollectionsLandingDataResponse
import life.league.carecollections.data.model.CareCollectionsSolutionsResponse
import life.league.carecollections.domain.model.CareCollectionData
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.carecollections.domain.model.CareCollectionSolution

/**
 * Copies fields one to one. topic and associatedTopics are not carried over; the list grouping
 * below uses them instead.
 */
fun CareCollectionsLandingDataResponse.toCareCollectionData() = CareCollectionData(
    id = this.id,
    type = this.type,
    title = this.title,
    image = this.image,
    url = this.url,
    typeformUrl = this.typeformUrl

)

// The first solution becomes the recommended solution; the remaining ones are listed as solutions.
fun CareCollectionsDetailResponse.toCareCollectionDetailData() = CareCollectionDetailData(
    id = this.data.id,
    title = this.data.title,
    image = this.data.image,
    description = this.data.description,
    solutions = this.data.solutions.drop(1).map { it.toCareCollectionsSolutions() },
    recommendedSolution = this.data.solutions.getOrNull(0)?.toCareCollectionsSolutions()
)

/**
 * Renames image to imageUrl and url to deepLinkUrl.
 */
fun CareCollectionsSolutionsResponse.toCareCollectionsSolutions() = CareCollectionSolution(
    title = this.title,
    description = this.description,
    imageUrl = this.image,
    deepLinkUrl = this.url,
    type = this.type
)


fun List<CareCollectionsLandingDataResponse>.toCareCollectionGroup(): List<CareCollectionGroup> {
    // Maps every associated topic title to its icon across all items; on a duplicate title the
    // later icon wins.
    val topicsImage = this.map { it.associatedTopics }.flatten().associate { it.title to it.icon }

    // Groups keep first-seen topic order, so topics [A, B, A] give group A (items 1 and 3) then
    // group B (item 2). A topic with no matching associated title gets an empty icon.
    return groupBy { it.topic }.map { entry ->
        CareCollectionGroup(
            topic = entry.key,
            subtopics = entry.value.map { it.toCareCollectionData() },
            icon = topicsImage[entry.key] ?: ""
        )
    }
}
