package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R

/**
 * Two flat receiver messages, both with only the display time string. The
 * second adds rich text containing HTML bold markup next to a message that holds a bare link.
 * Together they show how the highlighted text and link handling appear against the plain first
 * message.
 */
internal val receiverFlatMessageLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            GenesisText(text = "Flat receiver message")
            OneVerticalSpacer()
            val receiverMessageContent = ReceiverMessageContent(
                message = "Mark is comparing plan coverage details and preparing the next response.",
                receiverName = "Mark the Chatbot",
                avatarPlaceholder = R.drawable.ic_user_avatar,
                timeText = "6:51 pm",
            )
            LiveChatReceiverFlatMessage(onAction = {}, messageContent = receiverMessageContent)
            OneVerticalSpacer()
            val receiverMessageContent2 = ReceiverMessageContent(
                message = "Visit www.google.com for more details.",
                receiverName = "Mark the Chatbot",
                avatarPlaceholder = R.drawable.ic_user_avatar,
                timeText = "6:52 pm",
                messageRichText = "<b>Coverage review in progress.</b>",
            )
            LiveChatReceiverFlatMessage(onAction = {}, messageContent = receiverMessageContent2)
        },
    )
}
