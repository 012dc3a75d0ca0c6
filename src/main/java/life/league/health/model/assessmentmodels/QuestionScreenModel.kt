/*
 * Wraps a Question as an AssessmentContentModel whose alignment defaults to ContentAlign.TOP.
 */
package life.league.health.model.assessmentmodels

import life.league.health.model.profile.Question

data class QuestionScreenModel(
    val question: Question,
    override val alignment: ContentAlign = ContentAlign.TOP
) : AssessmentContentModel
