package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Either date may be null or absent, giving an open-ended frame.
 */
@JsonClass(generateAdapter = true)
data class TimeFrameResponse(
    @Json(name = "start_date") val startDate: Date?,
    @Json(name = "end_date") val endDate: Date?,
)
