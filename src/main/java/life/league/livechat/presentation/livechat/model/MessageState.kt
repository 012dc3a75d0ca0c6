package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Delivery state of a message the user sent; None until the agent side acknowledges it or a send
 * fails.
 */
@Parcelize
sealed class MessageState : Parcelable {
    @Parcelize
    data object None : MessageState()

    @Parcelize
    data object Delivered : MessageState()

    @Parcelize
    data object Failed : MessageState()
}
