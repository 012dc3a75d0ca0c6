/*
 * Wraps the three assessment API flows so that each one runs upstream on the given dispatcher,
 * which is IO by default, while callers collect in their own context.
 */
package life.league.health.profile.assessment.repositories

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class AssessmentsRepository(
    private val api: AssessmentAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    internal fun completeOnboarding(moduleId: String) = api.completeOnboarding(moduleId).flowOn(dispatcher)
    internal fun exitAssessment(moduleId: String) = api.exitAssessment(moduleId).flowOn(dispatcher)
    internal fun getHealthProfileModule(
        moduleId: String
    ) = api.getHealthProfileModule(moduleId).flowOn(dispatcher)

}
