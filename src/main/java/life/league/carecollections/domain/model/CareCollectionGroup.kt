/*
 * Groups collection entries under a topic, with an empty icon by default.
 */
package life.league.carecollections.domain.model

data class CareCollectionGroup(
    val topic: String,
    val subtopics: List<CareCollectionData>,
    val icon: String = "",
)
