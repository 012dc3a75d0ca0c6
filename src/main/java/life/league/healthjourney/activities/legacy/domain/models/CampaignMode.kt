/*
 * Two campaign modes, each paired with its lowercase string form.
 */
package life.league.healthjourney.activities.legacy.domain.models

enum class CampaignMode(val string : String) {
	AUTOMATIC("automatic"),
	MANUAL("manual"),
}
