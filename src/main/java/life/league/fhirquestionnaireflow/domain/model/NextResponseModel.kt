package life.league.fhirquestionnaireflow.domain.model

/**
 * Next request API response
 * **/
data class NextResponseModel(
    val nodeId: String,
    val completed: Boolean
)
