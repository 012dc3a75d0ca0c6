/*
 * Holds one campaign as read from the API. Id, name and type are required, while the dates,
 * display texts, image references and the three component attribute blocks may be absent or null.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class CampaignApiResponse(
    val achievementsComponentAttributes: ComponentApiResponse?,
    val displayGlobalProgress: Boolean?,
    val endDate: Date?,
    val id: String,
    val name: String,
    val programHeader: String?,
    val programHeaderIcon: String?,
    val programImage: String?,
    val programRules: String?,
    val richTextDescription: String?,
    val startDate: Date?,
    val type: String,
    val bannerComponentAttributes: ComponentApiResponse?,
    val contentProviderAttributes: ComponentApiResponse?,
)
