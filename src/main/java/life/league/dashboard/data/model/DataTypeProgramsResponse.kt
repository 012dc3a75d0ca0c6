package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for data type programs
 */
@JsonClass(generateAdapter = true)
data class DataTypeProgramsResponse(
  val name: String,
  val description: String,
  val programs: List<ProgramResponse>,
  @Json(name = "number_of_available_programs")
  val programId: Int
)
