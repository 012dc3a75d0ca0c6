/*
 * Holds the texts, suggestion lists, deeplinks and loading flag for an outcomes screen, and is
 * Parcelable so it can be passed in a Bundle.
 */
package life.league.health.outcomes.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field has a default, so partial construction works; only the secondary deeplink may be
 * null, and totalSuggestions is recomputed on each read, for example 3 primary and 2 secondary
 * give 5.
 */
@Parcelize
data class OutcomesScreenDataModel(
    val toolbarText: String = "",
    val title: String = "",
    val subtitle: String = "",
    val secondarySuggestionText: String = "",
    val primaryCtaText: String = "",
    val secondaryCtaText: String = "",
    val primarySuggestions: List<Suggestion> = emptyList(),
    val secondarySuggestions: List<Suggestion> = emptyList(),
    val primaryCtaDeeplink: String = "",
    val secondaryCtaDeepLink: String? = null,
    val loadingFrictionScreen: Boolean = false
) : Parcelable {

  // returns the sum of primary & secondary suggestions
  val totalSuggestions get() = primarySuggestions.size + secondarySuggestions.size
}
