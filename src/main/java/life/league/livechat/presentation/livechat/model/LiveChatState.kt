/*
 * Describes the whole live chat screen as one immutable value, with a default for every field, so
 * a plain constructor call gives the starting screen: no messages or input, hidden keyboard, user
 * interactions enabled, and no errors, dialogs, suggestions or processing. As a data class it gets
 * copy, so a new state can change a few fields and keep the rest.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.livechat.domain.model.IncomingMessageStyle
import life.league.livechat.domain.model.KeyboardMode

/**
 * Parcelize builds the Parcelable code from the constructor properties, so any field added here
 * must be a type it can write, such as a primitive, String, List, Parcelable or Serializable.
 */
@Parcelize
data class LiveChatState(
    val snackBarError: SnackBarError? = null,
    val toggleLoadingIndicator: Boolean = false,
    val message: String = "",
    val clearInput: Boolean = false,
    val canSendMessage: Boolean = false,
    val messages: List<MessageUIModel> = emptyList(),
    val showErrorSendingMessage: Boolean = false,
    val showMaxCharacterMessage: Boolean = false,
    val messageCharacterLimit: Int? = null,
    val incomingMessageStyle: IncomingMessageStyle = IncomingMessageStyle.DEFAULT,
    val disclaimerText: String = "",
    val keyboardMode: KeyboardMode = KeyboardMode.HIDE,
    val startedChatDate: String = "",
    val showEndChatButton: Boolean = false,
    val showSendButtonComponent: Boolean = false,
    val showResendMessageSheet: Boolean = false,
    val statusError: LiveChatStatusError = LiveChatStatusError.None,
    val exitDialogEvent: ExitDialogEvent = ExitDialogEvent.None,
    val suggestionsEvent: SuggestionEventUI = SuggestionEventUI.None,
    val showLoading: Boolean = false,
    val currentUnsentMessageId: String? = null,
    val isMinimizeButtonVisible: Boolean = false,
    val isWaitingRoom: Boolean = false,
    val typingParticipant: ChatParticipantUIModel? = null,

    /**
     * Indicates whether user interactions are enabled.
     */
    val userInteractionsEnabled: Boolean = true,

    /**
     * Indicates whether a processing operation is currently in progress.
     */
    val isProcessing: Boolean = false,

    /**
     * Optional label describing the current processing operation.
     */
    val processingLabel: String? = null
) : Parcelable
