/*
 * Previews two message entries from the same agent participant, padded in a full-width column
 * under the supplied theme. The first carries a long text message and no card. The second has an
 * empty message and a card with one button. Each LoadMessages call receives its own
 * default-constructed LiveChatDrawables.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.LoadMessages
import life.league.livechat.presentation.livechat.model.ButtonUI
import life.league.livechat.presentation.livechat.model.CardUI
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun LoadMessageComponentPreviews(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.threeQuarters)
        ) {
            // Text-only entry. The sender is built from a display name plus ParticipantType.AGENT,
            // and eventId and timestamp are fixed literal strings.
            LoadMessages(
                MessageUIModel(
                    eventId = "id",
                    message =
                        "Hello! I’m Mark, your healthcare virtual assistant. I’m still learning and I’ll be able to help with more queries at a later date.",
                    sender = ChatParticipantUIModel("Mark the Chatbot", ParticipantType.AGENT),
                    timestamp = "timestamp",
                ),
                LiveChatDrawables(),
            )
            // With message set to an empty string, the card carries the content. CardUI gets a
            // heading string and a buttons list, and its single ButtonUI pairs a path-like string
            // with a label.
            LoadMessages(
                MessageUIModel(
                    eventId = "id",
                    message = "",
                    sender = ChatParticipantUIModel("Mark the Chatbot", ParticipantType.AGENT),
                    timestamp = "timestamp",
                    card =
                        CardUI(
                            "Send a message to an agent",
                            buttons =
                                listOf(
                                    ButtonUI("/example/deeplink", "Go to message center"))),
                ),
                LiveChatDrawables(),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LoadMessagesComponentPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}
