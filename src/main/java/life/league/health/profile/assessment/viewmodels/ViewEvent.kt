/*
 * Lists the inputs an assessment screen sends: setup with its module and campaign context, answer
 * changes for one question, and the complete, back, next and close actions.
 */
package life.league.health.profile.assessment.viewmodels

import life.league.health.model.profile.Answers
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question

sealed class ViewEvent {
    data class CreateModelsAndGetCurrentScreen(
        val module: Module,
        val campaignId: String,
        val activityId: String,
        val retakeAssessment: Boolean
    ) : ViewEvent()

    data class AnswersUpdated(val question: Question, val answers: Answers) : ViewEvent()

    /**
     * Button events carry no data, so each is a single object.
     */
    object CompleteButton : ViewEvent()

    object BackButton : ViewEvent()

    object NextButton : ViewEvent()
    object Close : ViewEvent()
}
