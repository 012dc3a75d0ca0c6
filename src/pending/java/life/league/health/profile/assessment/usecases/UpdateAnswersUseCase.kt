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
    moduleId: String,
    answers: Answers,
    campaignId: String,
    activityId: String,
    onSuccess: (Answers) -> Unit,
    onFailed: (AssessmentError?) -> Unit
  ) {
    // Returns at once; the outcome arrives only through the callbacks.
    healthProfileRepository.completeHealthProfileQuestion(
      questionId,
      moduleId,
      answers,
      campaignId,
      activityId,
      object : RequestCallback<CompleteQuestionResponse>() {
        override fun onFailure(errorResponse: String?) {
          // A null errorResponse passes null to onFailed, so callers must handle a missing error.
          val error = errorResponse?.toAssessmentError()
          onFailed(error)
        }

        override fun onSuccess(response: CompleteQuestionResponse) {
          // Passes on the answers from the response rather than the submitted ones.
          onSuccess(response.userQuestion.userAnswers)
        }
      }
    )
  }
}
