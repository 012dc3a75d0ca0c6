/*
 * Renders the live chat screen from a LiveChatState and turns every user interaction into a
 * LiveChatAction dispatched to the Store, so all screen changes come back as a new state.
 * LiveChatScreen builds the Scaffold with toolbar, input bar and snackbar host, and places a modal
 * bottom sheet layout in the body. Inside it, a crossfade switches between a loader and the
 * content, and the content is either a full-screen error view or the message thread. The snackbar
 * host state and sheet state are created once at the top and passed down. Sending errors show a
 * snackbar and are then reset in the store, and the resend sheet's visibility is kept in step with
 * a store flag.
 */
package life.league.livechat.presentation.livechat

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.state.Store
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.LiveChatAgentThinkingIndicator
import life.league.livechat.presentation.component.LiveChatClosedChat
import life.league.livechat.presentation.component.LiveChatErrorScreenView
import life.league.livechat.presentation.component.LiveChatLeavingDialog
import life.league.livechat.presentation.component.LiveChatReceiverMessage
import life.league.livechat.presentation.component.LiveChatResendMessageBottomSheet
import life.league.livechat.presentation.component.SetSnackBar
import life.league.livechat.presentation.component.LiveChatTimeStampComponent
import life.league.livechat.presentation.component.LiveChatToolbar
import life.league.livechat.presentation.component.LoadMessages
import life.league.livechat.presentation.component.LoadingView
import life.league.livechat.presentation.component.ReceiverMessageContent
import life.league.livechat.presentation.component.SendMessageComponent
import life.league.livechat.presentation.component.chipscomponent.ChipsChoiceGroup
import life.league.livechat.presentation.livechat.model.ChipsList
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.extension.navigateToUrl

/**
 * Creates the long-lived UI state holders and wires the toolbar, bottom bar and snackbar slots to
 * store actions. The body is handed to the sheet layout with the Scaffold's inner padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LiveChatScreen(
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>,
    drawables: LiveChatDrawables,
) {
    val scaffoldState = rememberScaffoldState()
    // The snackbarHost slot renders this material3 host, not the one inside scaffoldState. It is
    // also passed down to LiveChatThreads so that sending-error snackbars appear in this
    // Scaffold's slot.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // The sheet starts Hidden. It is shown only when the store sets showResendMessageSheet, as
    // done in LiveChatSheetContent.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        // Hiding the sheet also clears the resend prompt; the half-expanded state is never accepted.
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                store.dispatch(LiveChatAction.ShowResendMessageBottomSheet(false))
            }
            it != ModalBottomSheetValue.HalfExpanded
        }
    )

    // System back leaves the chat as the minimize button does. The end-chat button goes through
    // the exit dialog first.
    BackHandler {
        store.dispatch(LiveChatAction.LeaveChat)
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LiveChatToolbar(
                title = stringResource(id = R.string.liveChat_screen_toolbar_title),
                onMinimizeClicked = { store.dispatch(LiveChatAction.LeaveChat) },
                onActionClicked = {
                    store.dispatch(LiveChatAction.SetExitDialog(ExitDialogEvent.ShowExitDialog()))
                },
                secondaryButtonText = stringResource(R.string.liveChat_screen_toolbar_secondary_action),
                isEnabled = state.showEndChatButton,
                showMinimizeButton = state.isMinimizeButtonVisible,
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding()
            ) {
                // During a full-screen error the input and suggestions are dropped, matching
                // LiveChatContent, which then shows the error view instead of the thread.
                if (state.statusError !is LiveChatStatusError.FullScreenError) {
                    // Passing store.dispatch as the callback sends chip and send-message actions
                    // straight to the store.
                    SetupButtonBar(state = state, onNavigate = store.dispatch)
                }
            }
        },
        snackbarHost = {
            SetSnackBar(
                snackbarHostState = snackbarHostState,
                state = state,
                coroutineScope = scope,
                snackbarShown = {
                    store.dispatch(LiveChatAction.SnackbarShown)
                }
            )
        },
    ) { paddingValues ->

        LiveChatModalBottomSheetLayout(paddingValues, sheetState, store, state, snackbarHostState, drawables)
    }
}

/**
 * Chooses what fills the sheet layout's body once loading is over: the error view for
 * FullScreenError, otherwise the thread for any other status, including None, ChatClosed and
 * SendingMessageError.
 */
@Composable
private fun LiveChatContent(
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>,
    context: Context,
    snackbarHostState: SnackbarHostState,
    drawables: LiveChatDrawables
) {
    when (state.statusError) {
        is LiveChatStatusError.FullScreenError -> LiveChatErrorScreenView(
            icon = drawables.errorScreenIcon,
            title = state.statusError.errorTitle,
            subtitle = state.statusError.errorMessage,
            onButtonClicked = { store.dispatch(LiveChatAction.SetNavigation(NavigationEventUI.NavigateBack)) },
        )
        else -> LiveChatThreads(
            context = context,
            state = state,
            store = store,
            drawables = drawables,
            snackbarHostState = snackbarHostState,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LiveChatModalBottomSheetLayout(
    padding: PaddingValues,
    sheetState: ModalBottomSheetState,
    store: Store<LiveChatState, LiveChatAction>,
    state: LiveChatState,
    snackbarHostState: SnackbarHostState,
    drawables: LiveChatDrawables,
) {
    // This scope belongs to the sheet layout and is passed to the sheet content for hide().
    val scope = rememberCoroutineScope()
    // Read here so the thread can resolve the sending-error string without its own LocalContext
    // lookup.
    val context = LocalContext.current
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            LiveChatSheetContent(scope, sheetState, state, store)
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .testTag("MessageResendSheet"),
        sheetShape = RoundedCornerShape(
            topStart = GenesisTheme.border.radius.noneSize,
            topEnd = GenesisTheme.border.radius.noneSize
        )
    ) {
        // Keyed on showLoading, so the loader and content cross-fade each time that flag flips,
        // and the content is not composed while loading.
        Crossfade(targetState = state.showLoading, label = "LiveChatScreenLoading") { isLoading ->
            if (isLoading) {
                LoadingView()
            } else {
                LiveChatContent(state, store, context, snackbarHostState, drawables)
            }
        }
    }
}

/**
 * Composes nothing unless showResendMessageSheet is true, so the sheet has no content whenever the
 * flag is false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LiveChatSheetContent(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>
) {
    if (state.showResendMessageSheet) {
        // Try again only dispatches to the store and does not call hide(). Cancel hides the sheet
        // in a coroutine, because hide() is a suspending animation.
        LiveChatResendMessageBottomSheet(
            onTryAgainSelected = { store.dispatch(LiveChatAction.OnResendMessageTryAgainSelected) },
            onCancelSelected = { scope.launch { sheetState.hide() } },
        )
        // The sheet opens once each time the store flag is set. It closes through hide(), and the
        // move to Hidden clears the flag in confirmValueChange.
        LaunchedEffect(Unit) { sheetState.show() }
    }
}

/**
 * Draws the thinking animation only while isProcessing is true. The label is passed through as-is,
 * empty or not.
 */
@Composable
private fun LiveChatThinkingIndicator(state: LiveChatState) {
    if (state.isProcessing) {
        LiveChatAgentThinkingIndicator(
            label = state.processingLabel,
            rawResId = R.raw.livechat_thinking_indicator,
            modifier = Modifier.testTag("ThinkingIndicator")
        )
    }
}

/**
 * Shows the thread as one LazyColumn: a date header item, one item per message, then typing and
 * thinking items. It also auto-scrolls, turns sending errors into a snackbar and hosts the exit
 * dialog.
 */
@Composable
internal fun LiveChatThreads(
    context: Context,
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>,
    drawables: LiveChatDrawables,
    snackbarHostState: SnackbarHostState
) {
    val scrollState = rememberLazyListState()
    // Counts messages plus one for each extra that is present, to find the scroll target. Example:
    // 4 messages with only a start date gives 5, and the scroll goes to index 4, the last message,
    // since the header is index 0.
    val itemCount =
        state.messages.size +
            (if (state.startedChatDate.isNotEmpty()) 1 else 0) +
            (if (state.typingParticipant != null) 1 else 0) +
            (if (state.isProcessing) 1 else 0) +
            (if (state.processingLabel.isNotNullOrEmpty()) 1 else 0)

    // Restarts only when one of these keys changes. A message replaced in place with the same
    // count does not trigger a scroll, and itemCount is the value from the composition that
    // launched the effect.
    LaunchedEffect(
        state.messages.size,
        state.typingParticipant,
        state.isProcessing,
        state.processingLabel
    ) {
        // Skips scrolling for an empty count, where itemCount - 1 would be -1.
        if (itemCount > 0) {
            scrollState.animateScrollToItem(itemCount - 1)
        }
    }

    // showSnackbar suspends until the snackbar is dismissed or times out, so the status goes back
    // to None only after it has been shown. That reset changes the key, letting a later
    // SendingMessageError start this effect again.
    LaunchedEffect(key1 = state.statusError) {
        if (state.statusError is LiveChatStatusError.SendingMessageError) {
            showSnackbar(context, snackbarHostState)
            store.dispatch(LiveChatAction.SetErrorStatus(LiveChatStatusError.None))
        }
    }
    LazyColumn(
        modifier = Modifier
            .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one)
            .fillMaxSize()
            .testTag("MessageList"),
        state = scrollState
    ) {
        // Always emitted, even with no start date, in which case it renders nothing. Index 0
        // therefore stays the header.
        item {
            if (state.startedChatDate.isNotEmpty()) {
                LiveChatTimeStampComponent(date = state.startedChatDate)
                ThreeQuartersVerticalSpacer()
            }
        }
        // eventId is the item key, so it must be unique across messages; LazyColumn rejects
        // duplicate keys.
        items(
            state.messages,
            key = {
                it.eventId
            }
        ) {
            // Links found in a message go through navigateToUrl with navigationFromMessage = true.
            // Suggestion chip links use that extension's default for this flag.
            LoadMessages(
                itemValue = it,
                liveChatDrawables = drawables,
                onMessageAction = { messageState, messageId ->
                    store.dispatch(
                        LiveChatAction.OnMessageBubbleClicked(messageState, messageId)
                    )
                },
                onLinkClick = { url ->
                    store.dispatch.navigateToUrl(url, navigationFromMessage = true)
                },
                onCarouselNavigation = { action ->
                    store.dispatch(
                        LiveChatAction.OnCarouselArrowClicked(action)
                    )
                }
            )
        }
        // The typing and thinking items are always present and render nothing when inactive.
        item {
            LiveChatTypingIndicator(state, drawables)
        }
        item {
            LiveChatThinkingIndicator(state)
        }
    }

    // Placed outside the list, so the dialog shows no matter where the thread is scrolled.
    SetExitDialog(state, store)
}

/**
 * Draws a receiver-style bubble for the participant now typing, using the participant's name and
 * icon. The agent avatar drawable is the placeholder, and a typing animation plays in place of
 * text.
 */
@Composable
private fun LiveChatTypingIndicator(state: LiveChatState, drawables: LiveChatDrawables) {
    state.typingParticipant?.let { participant ->
        val receiverMessageContent = ReceiverMessageContent(
            receiverName = participant.name,
            avatarUrl = participant.icon,
            avatarPlaceholder = drawables.agentAvatar,
            lottieAnimationRes = R.raw.livechat_typing_indicator,
        )
        LiveChatReceiverMessage(
            messageContent = receiverMessageContent,
            modifier = Modifier.testTag("TypingIndicator")
        )
    }
}

/**
 * Shows the leaving dialog while exitDialogEvent is ShowExitDialog. Dismissing sets DismissDialog,
 * and confirming passes the URL carried by that event into EndChatConfirmed.
 */
@Composable
internal fun SetExitDialog(
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>
) {
    if (state.exitDialogEvent is ExitDialogEvent.ShowExitDialog) {
        LiveChatLeavingDialog(
            onDismiss = { store.dispatch(LiveChatAction.SetExitDialog(ExitDialogEvent.DismissDialog)) },
            onDiscardConfirmed = {
                store.dispatch(
                    LiveChatAction.EndChatConfirmed(
                        (state.exitDialogEvent as ExitDialogEvent.ShowExitDialog).url
                    )
                )
            }
        )
    }
}

/**
 * Builds the area above the keyboard: suggestion chips, then either the closed-chat notice or the
 * message input. Nothing is shown while the resend sheet is up.
 */
@Composable
private fun SetupButtonBar(
    state: LiveChatState,
    onNavigate: (LiveChatAction) -> Unit
) {
    if (!state.showResendMessageSheet) {
        Column {
            val suggestionsEvent = state.suggestionsEvent
            if (suggestionsEvent is SuggestionEventUI.ShowSuggestions) {
                val chipsList = ChipsList(suggestionsEvent.items)
                ChipsChoiceGroup(
                    list = chipsList,
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.threeQuarters,
                        end = GenesisTheme.spacing.threeQuarters
                    ),
                    onClickSuggestion = { itemSelected ->
                        if (itemSelected.link != null) {
                            onNavigate.navigateToUrl(itemSelected.link.deeplink)
                        } else {
                            onNavigate(LiveChatAction.OnSetSuggestion(SuggestionEventUI.SendSuggestion(itemSelected)))
                        }
                    }
                )
            }
            // A closed chat always replaces the input, whatever showSendButtonComponent says.
            if (state.statusError == LiveChatStatusError.ChatClosed) {
                LiveChatClosedChat(
                    title = stringResource(R.string.liveChat_chat_closed),
                )
            } else if (state.showSendButtonComponent) {
                SendMessageComponent(state = state, dispatch = onNavigate)
            }
        }
    }
}

/**
 * Shows the sending-error message for a short duration, suspending the caller until the snackbar
 * leaves the screen.
 */
private suspend fun showSnackbar(
    context: Context,
    snackbarHostState: SnackbarHostState
) {
    snackbarHostState.showSnackbar(
        context.getString(R.string.liveChat_screen_error_sending_message_title),
        duration = SnackbarDuration.Short
    )
}
