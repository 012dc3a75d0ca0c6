package life.league.health.profile.assessment.repositories

import life.league.health.api.AssessmentsApiInterface
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveFlowData

/**
 * Thin wrapper over API; every assessment request here sets requiresAuthentication = true and
 * returns the result of sendAndReceiveFlowData unchanged.
 */
class AssessmentAPI(private val api: API) {

    fun getHealthProfileModule(moduleId: String) =
        api.sendAndReceiveFlowData(
            AssessmentsApiInterface.GetHealthProfileModule(moduleId),
            requiresAuthentication = true
        )

    fun completeOnboarding(id: String) = api.sendAndReceiveFlowData(
        AssessmentsApiInterface.CompleteOnboarding(id),
        requiresAuthentication = true
    )

    fun exitAssessment(id: String) = api.sendAndReceiveFlowData(
        AssessmentsApiInterface.ExitAssessment(id),
        requiresAuthentication = true
    )

}
