package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only FullScreenError replaces the chat thread; the others are shown over it.
 */
@Parcelize
sealed class LiveChatStatusError : Parcelable {
    @Parcelize
    data object None : LiveChatStatusError()

    @Parcelize
    data object ChatClosed : LiveChatStatusError()

    @Parcelize
    data object SendingMessageError : LiveChatStatusError()

    @Parcelize
    data class FullScreenError(
        val errorTitle: String? = null,
        val errorMessage: String? = null,
    ) : LiveChatStatusError()

    /**
     * An open chat can still be ended by the user; a closed or unavailable one cannot.
     */
    fun canClosChat(): Boolean = this !is ChatClosed && this !is FullScreenError
}
