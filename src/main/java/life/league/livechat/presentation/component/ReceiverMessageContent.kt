/*
 * Holds display data for an incoming message: plain or rich text, sender name, avatar URL with a
 * required placeholder drawable, time label and an optional Lottie animation.
 */
package life.league.livechat.presentation.component

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

data class ReceiverMessageContent(
    val message: String? = null,
    val receiverName: String = "",
    val avatarUrl: String? = null,
    val timeText: String = "",
    val messageRichText: String? = null,
    @DrawableRes val avatarPlaceholder: Int,
    @RawRes val lottieAnimationRes: Int? = null,
)
