/*
 * Wraps a NextApiResponseData under a single top-level data key.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextAPIResponse(
    val data: NextApiResponseData
)
