/*
 * Mutable analytics details for an assessment module; question counts and questionnaire fields
 * default to null.
 */
package life.league.health.profile.assessment.viewmodels

data class AssessmentAnalyticsData(
    var moduleId: String,
    var moduleType: String,
    var category: String?,
    var currentQuestion: Int? = null,
    var totalQuestions: Int? = null,
    var questionnaireId: String? = null,
    var questionnaireTitle: String? = null,
)
