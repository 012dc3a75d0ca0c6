/*
 * Holds a question number and total, both non-null, unlike the nullable counts in ToolbarModel.
 */
package life.league.health.model.assessmentmodels

data class TopicProgressData(
    val questionNumber: Int,
    val totalQuestions: Int
)
