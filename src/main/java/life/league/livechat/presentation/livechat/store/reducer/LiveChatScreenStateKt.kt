/*
 * Computes screen-level state changes: loading flags, errors, chat start, agent processing and
 * chat configuration. Both config actions restyle agent messages that are already shown, so old
 * and new messages match. UpdateChatConfig builds its config from the action's configs together
 * with the current style, disclaimer and keyboard mode, while SetConfigs takes them from its
 * configs alone. Actions not listed here return the state unchanged.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.domain.mapper.toLiveChatUiConfig
import life.league.livechat.domain.model.IncomingMessageStyle
import life.league.livechat.domain.model.LiveChatUiConfig
import life.league.livechat.domain.model.toUiConfig
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.livechat.presentation.livechat.store.LiveChatAction

/**
 * Packs the state's three config fields into a LiveChatUiConfig, which UpdateChatConfig uses as
 * its base.
 */
private fun LiveChatState.currentUiConfig(): LiveChatUiConfig = LiveChatUiConfig(
   incomingMessageStyle = incomingMessageStyle,
   disclaimerText = disclaimerText,
   keyboardMode = keyboardMode,
)

internal fun LiveChatState.getStateForLiveChatScreenEvent(
   action: LiveChatAction,
): LiveChatState = when (action) {
   is LiveChatAction.ShowSendButtonLoading -> copy(toggleLoadingIndicator = action.toggleLoadingIndicator)
   is LiveChatAction.SetErrorStatus -> copy(statusError = action.statusError, showLoading = false)
   is LiveChatAction.ShowTimeStampStartedChat -> copy(
      startedChatDate = action.date,
      showSendButtonComponent = true,
      showEndChatButton = true,
      showLoading = false,
   )
   is LiveChatAction.SetConfigs -> {
      val uiConfig = action.configs.toUiConfig()
      // SetConfigs restyles messages already shown, sets messageCharacterLimit and turns loading back
      // on.
      copy(
         messageCharacterLimit = action.configs.messageMaximumSize,
         messages = messages.withIncomingMessageStyle(uiConfig.incomingMessageStyle),
         incomingMessageStyle = uiConfig.incomingMessageStyle,
         disclaimerText = uiConfig.disclaimerText,
         keyboardMode = uiConfig.keyboardMode,
         showLoading = true,
      )
   }
   is LiveChatAction.UpdateChatConfig -> {
      val uiConfig = action.configs.toLiveChatUiConfig(currentUiConfig())
      // Unlike SetConfigs, this leaves messageCharacterLimit and showLoading unchanged.
      copy(
         messages = messages.withIncomingMessageStyle(uiConfig.incomingMessageStyle),
         incomingMessageStyle = uiConfig.incomingMessageStyle,
         disclaimerText = uiConfig.disclaimerText,
         keyboardMode = uiConfig.keyboardMode,
      )
   }
   is LiveChatAction.SnackbarShown -> copy(snackBarError = null)
   is LiveChatAction.OnAgentProcessing -> copy(
      isProcessing = action.isProcessing,
      processingLabel = action.label,
   )
   else -> this
}

/**
 * Only agent messages take the new style. User messages and messages without a sender are returned
 * as they are: for [agent A, user B, no-sender C], only A is copied.
 */
private fun List<MessageUIModel>.withIncomingMessageStyle(
   incomingMessageStyle: IncomingMessageStyle,
): List<MessageUIModel> = map { message ->
   when (message.sender?.participantType) {
      ParticipantType.AGENT -> message.copy(incomingMessageStyle = incomingMessageStyle)
      ParticipantType.USER -> message
      null -> message
   }
}
