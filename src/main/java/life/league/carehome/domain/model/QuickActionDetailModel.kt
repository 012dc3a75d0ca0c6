/*
 * Detail content for a quick action: title, a disclaimer with its icon, and footer text, action
 * label and URL.
 */
package life.league.carehome.domain.model

data class QuickActionDetailModel(
    val id: String,
    val title: String,
    val disclaimer: String,
    val disclaimerIconId: String,
    val footerText: String,
    val footerDescriptionText: String,
    val footerActionText: String,
    val footerUrl: String,
)
