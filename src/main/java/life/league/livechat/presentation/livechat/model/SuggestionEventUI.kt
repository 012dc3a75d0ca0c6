/*
 * Models the suggestion chip states as a closed set: nothing shown, a list of chips to display, or
 * a single chosen chip to send.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
sealed class SuggestionEventUI: Parcelable {
    @Parcelize
    @Stable
    data object None : SuggestionEventUI()

    @Parcelize
    @Stable
    data class ShowSuggestions(
        val items: List<ChipUIModel> = emptyList()
    ) : SuggestionEventUI()

    @Parcelize
    @Stable
    data class SendSuggestion(
        val itemSelected: ChipUIModel
    ) : SuggestionEventUI()
}
