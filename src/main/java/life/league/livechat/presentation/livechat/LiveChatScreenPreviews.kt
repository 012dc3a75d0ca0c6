/*
 * Design-time previews of the live chat screen: a store with no side effects is paired with a
 * fixed sample state, and a public wrapper applies a chosen Genesis theme around that preview.
 */
package life.league.livechat.presentation.livechat

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.core.state.MVIStore
import life.league.livechat.configuration.LiveChat
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.livechat.model.ButtonUI
import life.league.livechat.presentation.livechat.model.CardUI
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.livechat.presentation.livechat.store.reducer.LiveChatReducer
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Preview
@Composable
internal fun LiveChatScreenPreview() {
    // Main-dispatcher scope that the preview store runs in.
    val scope = CoroutineScope(Dispatchers.Main)
    // With an empty side effect list, dispatched actions only pass through the reducer, so nothing
    // reaches the network or navigation; the reducer still reads the navigate-away flag from
    // LiveChat's component, as the container does.
    val store = MVIStore(
        scope,

        LiveChatState(),
        reducer = LiveChatReducer(LiveChat.liveChatComponent.isNavigateAwayEnabled),
        sideEffects = emptyList()
    )
    // The state drawn here is a separate literal, not the store's state, so actions dispatched
    // from the preview do not change what is shown; the sample covers an agent message and a user
    // message, each with a one-button card, plus an agent shown as typing.
    LiveChatScreen(
        state = LiveChatState(
            messages = listOf(
                MessageUIModel(
                    eventId = "eventId",
                    message = "Test Message",
                    timestamp = "Jan 1, 2021",
                    sender = ChatParticipantUIModel(
                        "Chat Bot",
                        participantType = ParticipantType.AGENT
                    ), card = CardUI(
                        title = "Card title",
                        subtitle = "card subtitle",
                        buttons = listOf(ButtonUI("deeplink", "Button label"))
                    )
                ),
                MessageUIModel(
                    eventId = "eventId2",
                    message = "Ive Fallen and I cant Get Up",
                    timestamp = "Jan 1, 2021",
                    sender = ChatParticipantUIModel(
                        "Mr Magoo",
                        participantType = ParticipantType.USER
                    ), card = CardUI(
                        title = "Card title",
                        subtitle = "card subtitle",
                        buttons = listOf(ButtonUI("deeplink", "Button label"))
                    )
                )
            ),
            typingParticipant = ChatParticipantUIModel("Name", participantType = ParticipantType.AGENT)
        ),
        store = store,
        drawables = LiveChatDrawables()
    )
}

/**
 * Public so it can be called from outside this module with any GDSTheme; it only wraps the
 * internal preview in GenesisTheme and is left out of the generated coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewLiveChatScreen(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        LiveChatScreenPreview()
    }
}
