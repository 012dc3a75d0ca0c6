/*
 * UI model for one care collection item, in which every field is a non-null String.
 */
package life.league.carecollections.presentation.landingpage.model

data class CareCollectionsDataUIModel(
    val id: String,
    val type: String,
    val title: String,
    val image: String,
    val typeformUrl: String,
    val url: String
)
