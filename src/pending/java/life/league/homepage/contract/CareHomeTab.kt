package life.league.homepage.contract

import androidx.compose.runtime.Composable
import text.UiText

interface CareHomeTab {
    val title: UiText
    val badge: UiText?
    val deepLink: String
    /**
     * Defaults to empty; implementers override only when a tag is needed.
     */
    val tag: String
        get() = ""

    @Composable
    fun Content(content: (Any) -> Unit)
}
