/*
 * Serializable campaign summary in which status and campaignType are plain Strings, and the nested
 * enums list known lowercase text values for them.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable
import java.util.Date

data class CampaignInfo(
	val id: String = "",
	val name: String = "",
	val startDate: Date = Date(0),
	val campaignType: String = "",
	val assigned: Boolean = false,
	val assignedByTitle: String = "",
	val status: String = "",
	val qualifiesForRewardProgram: Boolean = false
) : Serializable {
	enum class CampaignStatus (val text: String){
		ACTIVE      ("active"),
		UPCOMING    ("upcoming"),
		COMPLETED   ("completed"),
	}

	enum class CampaignType (val text: String){
		CHALLENGE   ("challenge"),
		OPTIN       ("opt-in"),
		SUGGESTED   ("suggested"),
	}

	companion object {
		private const val serialVersionUID: Long = 10000
	}
}
