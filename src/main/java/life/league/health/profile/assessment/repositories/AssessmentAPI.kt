package life.league.health.profile.assessment.repositories

import life.league.health.api.AssessmentsApiInterface
import life.league.health.model.profile.Module
import life.league.networking.callback.Empty
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveFlowData

/**
 * Thin wrapper over API; every assessment request here is sent authenticated (the MessageRequest
 * form of sendAndReceiveFlowData always is) and returns the result of sendAndReceiveFlowData unchanged.
 */
class AssessmentAPI(private val api: API) {

    fun getHealthProfileModule(moduleId: String) =
        api.sendAndReceiveFlowData<Module>(
            AssessmentsApiInterface.GetHealthProfileModule(moduleId)
        )

    fun completeOnboarding(id: String) = api.sendAndReceiveFlowData<Empty>(
        AssessmentsApiInterface.CompleteOnboarding(id)
    )

    fun exitAssessment(id: String) = api.sendAndReceiveFlowData<Empty>(
        AssessmentsApiInterface.ExitAssessment(id)
    )

}
