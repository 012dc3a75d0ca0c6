/*
 * Holds the texts for a question container, where the link, caption and link description may be
 * null.
 */
package life.league.health.profile.assessment.ui.views

data class QuestionContainerDataModel(
  internal val headerText: String,
  internal val descriptionText: String,
  internal val linkText: String? = null,
  internal val captionText: String? = null,
  internal val linkDescription: String? = null,
)
