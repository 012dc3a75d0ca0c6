/*
 * Carries topic details as an AssessmentContentModel, like QuestionScreenModel; only alignment has
 * a default, ContentAlign.TOP.
 */
package life.league.health.model.assessmentmodels

data class TopicContentModel(
    val id: String,
    val title: String,
    val topicQuestionSize: Int,
    val description: String,
    val imageId: String,
    override val alignment: ContentAlign = ContentAlign.TOP
) : AssessmentContentModel
