/*
 * Data class that pairs an ExitScreen with module and question identifiers, question position,
 * completion points, a retake flag and an optional redirectUrl.
 */
package life.league.health.model.assessmentmodels

import life.league.health.model.profile.ExitScreen

data class ExitScreenModel(
    val moduleType: String,
    val moduleId: String,
    val questionId: String,
    val currentQuestionNumber: Int,
    val totalQuestions: Int,
    val exitScreen: ExitScreen,
    val completionPoints: Int,
    val retakeAssessment: Boolean,
    val redirectUrl: String?
)
