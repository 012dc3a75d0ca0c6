package life.league.health.profile.assessment.usecases

import life.league.health.model.assessmentmodels.AssessmentError
import life.league.health.model.assessmentmodels.toAssessmentError
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.health.repository.HealthProfileRepository
import life.league.networking.callback.RequestCallback

class UpdateAnswersUseCase(val healthProfileRepository: HealthProfileRepository) {
  internal operator fun invoke(
    questionId: String,
    questionnaireId: String,
    answers: Answers,
    campaignId: String,
    activityId: String,
    onSuccess: (Answers) -> Unit,
    onFailure: (AssessmentError?) -> Unit
  ) {
    // Returns at once; the outcome arrives only through the callbacks.
    healthProfileRepository.completeHealthProfileQuestion(
      questionId,
      questionnaireId,
      answers,
      campaignId,
      activityId,
      object : RequestCallback<CompleteQuestionResponse>() {
        override fun onFailure(errorResponse: String?) {
          // A null errorResponse passes null to onFailure, so callers must handle a missing error.
          val error = errorResponse?.toAssessmentError()
          onFailure(error)
        }

        override fun onSuccess(response: CompleteQuestionResponse) {
          // Passes on the answers from the response rather than the submitted ones, or the
          // submitted ones when the response holds none.
          onSuccess(response.userQuestion.userAnswers ?: answers)
        }
      }
    )
  }
}
