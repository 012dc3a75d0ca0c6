package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R

/**
 * Three receiver messages. The first sets receiver name and time. The second and third leave
 * receiver name and time at their constructor defaults. The third
 * message holds two links, one with an http scheme and one without, separated by a word, for
 * checking link detection.
 */
internal val receiverMessageLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            val receiverMessageContent = ReceiverMessageContent(
                message = "Hello! I’m Mark, your healthcare virtual assistant. I’m still learning and I’ll be able to help with more queries at a later date.",
                receiverName = "Mark the Chatbot",
                timeText = "6:51 pm",
                avatarPlaceholder = R.drawable.ic_user_avatar,
            )
            LiveChatReceiverMessage(
                onBubbleLinkClicked = {},
                messageContent = receiverMessageContent,
            )
            val receiverMessageContent2 = ReceiverMessageContent(
                message = "Hello! I’m Mark, your healthcare virtual assistant. I’m still learning and I’ll be able to help with more queries at a later date.",
                avatarPlaceholder = R.drawable.ic_user_avatar,
            )
            LiveChatReceiverMessage(
                onBubbleLinkClicked = {},
                messageContent = receiverMessageContent2,
            )
            val receiverMessageContent3 = ReceiverMessageContent(
                message = "test multiple links http://www.gogle.com separated www.google.com",
                avatarPlaceholder = R.drawable.ic_user_avatar,
            )
            LiveChatReceiverMessage(
                onBubbleLinkClicked = {},
                messageContent = receiverMessageContent3,
            )
        },
    )
}
