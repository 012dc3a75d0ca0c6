/*
 * Copies the node id and completion flag from a response's data into a NextResponseModel.
 */
package life.league.fhirquestionnaireflow.data.mapper

import life.league.fhirquestionnaireflow.data.model.NextAPIResponse
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel

internal fun NextAPIResponse.toNextResponseModel() = NextResponseModel(
    nodeId = data.nodeId,
    completed = data.completed
)
