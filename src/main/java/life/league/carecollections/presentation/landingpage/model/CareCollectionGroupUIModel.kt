/*
 * UI model for one topic group: its topic, its icon and its converted subtopic items.
 */
package life.league.carecollections.presentation.landingpage.model

data class CareCollectionGroupUIModel(
    val topic: String,
    val icon: String,
    val subtopics: List<CareCollectionsDataUIModel>
)
